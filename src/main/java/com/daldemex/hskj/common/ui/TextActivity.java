/*
 * Shows one string resource as the whole screen. Subclasses pass the id from a public no-argument
 * constructor, which the system needs in order to create them.
 */
package com.daldemex.hskj.common.ui;

import android.os.Bundle;
import android.widget.TextView;

public class TextActivity extends BaseActivity {
    private final int textId;

    protected TextActivity(int textId) {
        this.textId = textId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(textId);
        setContentView(text);
    }
}
