/*
 * Collects a feedback message and hands it to a mail app. The form is built in code, so there is
 * no vb and the base sets no content.
 */
package com.daldemex.hskj.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.BaseActivity;

public class FeedbackActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText message = new EditText(this);
        Button send = new Button(this);
        send.setText(R.string.feedback_send);
        send.setOnClickListener(v -> {
            // Trimming makes input made only of whitespace count as empty.
            String text = message.getText().toString().trim();
            if (text.isEmpty()) {
                // Empty input only shows a toast and starts nothing.
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            // SENDTO with a mailto uri limits the choice to mail apps; the recipient comes from a
            // string resource and the message goes in as the body text.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_TEXT, text));
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Message field first, send button second: code that finds them by child index depends on
        // this order.
        root.addView(message);
        root.addView(send);
        setContentView(root);
    }
}
