/*
 * Shows the page whose url arrives in the "url" extra, the key used by the item lists and by the
 * link spans.
 */
package com.daldemex.hskj.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.daldemex.hskj.common.ui.BaseActivity;

public class WebpageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webview = new WebView(this);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl(getIntent().getStringExtra("url"));
        // There is no vb, so this web view becomes the whole screen.
        setContentView(webview);
    }
}
