/*
 * Hosts the bottom navigation and a consent prompt shown over a cover view. onCreate connects
 * navView to the nav host's controller, asks for external-storage write permission, then prepares
 * the prompt. Consent is recorded as the existence of a private file "agree" and is checked on
 * each creation. Once consent exists or agree is tapped, a 3-second timer hides the cover and
 * shows the navigation bar; tapping disagree ends the process. onDestroy cancels the timer.
 */
package com.daldemex.hskj.ui.activity;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.BaseActivity;
import com.daldemex.hskj.common.ui.view.CustomUrlSpan;
import com.daldemex.hskj.common.utils.PermissionUtils;
import com.daldemex.hskj.databinding.ActivityMainBinding;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class MainActivity extends BaseActivity {
    /**
     * Dereferenced right after super.onCreate, so it must already be assigned when that call
     * returns.
     */
    public ActivityMainBinding vb;
    public boolean isVideo = false;
    private CountDownTimer timer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup goes through the nav_host_fragment view, so the content view has to be set by
        // this point.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(vb.navView, navController);
        requestPermissions();
        setupPromptWindow();
    }

    /**
     * The timer is created once and reused; a later call calls start again on the same countdown.
     * It runs 3000 ms with 1000 ms ticks that do nothing, so only onFinish acts, about 3 seconds
     * after start.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new CountDownTimer(3000, 1000) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    vb.cover.setVisibility(View.GONE);
                    vb.navView.setVisibility(View.VISIBLE);
                }
            };
        }
        timer.start();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from changing views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }



    void requestPermissions() {
        PermissionUtils.PermissionsManager permissionsManager = new PermissionUtils.PermissionsManager(this);
        permissionsManager.requestPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    void setupPromptWindow() {
        interceptHyperLink(vb.promptTips);
        // On agree the prompt is hidden first, then the countdown starts, then the flag file is
        // written so later launches skip the prompt.
        vb.agree.setOnClickListener(v -> {
            vb.promptLayer.setVisibility(View.GONE);
            startTimer();
            setAgree();
        });
        vb.disagree.setOnClickListener(v->{
            System.exit(0);
        });
        // Already agreed: the countdown starts at once and the prompt stays hidden. Otherwise the
        // prompt is shown and the cover stays until agree is tapped.
        boolean agreed = checkAgree();
        if(agreed) {
            startTimer();
        }
        vb.promptLayer.setVisibility(agreed?View.GONE:View.VISIBLE);
    }
    /**
     * The result depends only on whether the file opens. setAgree writes an empty file, so
     * readLine returns null and the method still returns true. A missing file, or any other
     * exception, gives false.
     */
    public boolean checkAgree() {
        try {
            FileInputStream input = this.openFileInput("agree");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(input));

            String data = bufferedReader.readLine(); // 每次读取一行数据
            System.out.println("Data: " + data);

            input.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
    public void setAgree() {
        try {
            // MODE_PRIVATE creates or truncates the file. Closing the writer without writing
            // leaves an empty file, and its existence is all checkAgree needs.
            FileOutputStream out = this.openFileOutput("agree", Context.MODE_PRIVATE);
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out));
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    private void interceptHyperLink(TextView textView) {
        // LinkMovementMethod makes the spans in the text respond to taps; it is set even when no
        // span is replaced.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urlSpans = sp.getSpans(0, end, URLSpan.class);
            // With no URL spans the text is left as it is and setText is not called.
            if (urlSpans.length == 0) {
                return ;
            }
            //循环遍历并拦截 所有http://开头的链接
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // Offsets are read from sp but applied to style, which works because style is a copy
            // of the same text with identical positions.
            for (URLSpan urlSpan : urlSpans) {
                String url = urlSpan.getURL();
                if (url.indexOf("http://") == 0) {
                    System.out.println("url: "+url);
                    CustomUrlSpan customSpan = new CustomUrlSpan(this, url);
                    style.removeSpan(urlSpan);
                    style.setSpan(customSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // The rebuilt text replaces the original, so the CustomUrlSpan objects only take
            // effect from this point on.
            textView.setText(style);
        }
    }
}
