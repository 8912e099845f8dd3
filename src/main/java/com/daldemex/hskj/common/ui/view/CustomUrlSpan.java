/*
 * A link span whose click opens its url inside the app's web page screen, in place of the default
 * URLSpan handling, passing it under the "url" extra that screen reads.
 */
package com.daldemex.hskj.common.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.style.URLSpan;
import android.view.View;

import com.daldemex.hskj.ui.activity.WebpageActivity;

public class CustomUrlSpan extends URLSpan {
    private final Context context;

    public CustomUrlSpan(Context context, String url) {
        super(url);
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, WebpageActivity.class).putExtra("url", getURL()));
    }
}
