/*
 * Shows one fixed web page in an embedded WebView with JavaScript on and mixed content allowed.
 * Taps on links are never followed inside that view. A link is opened in WebpageActivity, passed
 * as the "url" extra, only when its fifth character is 's'; any other link is dropped. The client
 * is chosen by API level because the overload taking WebResourceRequest exists from API 24 (N) on.
 */
package com.daldemex.hskj.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldemex.hskj.common.ui.BaseFragment;
import com.daldemex.hskj.databinding.FragmentLifeBinding;
import com.daldemex.hskj.ui.activity.WebpageActivity;

public class LifeFragment extends BaseFragment {
    public FragmentLifeBinding vb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // controller may be null; light status-bar icons are requested only when it exists.
        if(controller != null) {
            controller.setAppearanceLightStatusBars(true);
        }
        initWebView();
        return root;
    }

    private void initWebView() {
        WebView webview = vb.lifeWebview;
        // Lets a secure page load insecure subresources instead of having them blocked.
        webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.loadUrl("https://cpu.baidu.com/1022/YOUR_APP_ID?scid=83905");

        webview.setWebChromeClient(new WebChromeClient());
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    if(request.getUrl().toString().charAt(4) != 's') {
                        return true;
                    }
                    // 当打开链接时候，就会调用这里
                    Intent intent = new Intent(getContext(), WebpageActivity.class);
                    intent.putExtra("url", request.getUrl().toString());
                    startActivity(intent);
                    return true; // 返回Fals表示在当前的webview打开,返回值为True则不会在当前webview打开，如果没有做处理那么将不会做出响应
                }

            });
        } else {
            // Before API 24 the same rule is applied to the plain URL string that this overload
            // receives.
            webview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if(url.charAt(4) != 's') {
                        return true;
                    }
                    // 当打开链接时候，就会调用这里
                    Intent intent = new Intent(getContext(), WebpageActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true; // 返回Fals表示在当前的webview打开,返回值为True则不会在当前webview打开，如果没有做处理那么将不会做出响应
                }

            });
        }

    }
}
