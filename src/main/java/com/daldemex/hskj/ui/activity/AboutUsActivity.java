/*
 * Screen showing the about text through the shared text screen.
 */
package com.daldemex.hskj.ui.activity;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.TextActivity;

public class AboutUsActivity extends TextActivity {
    public AboutUsActivity() {
        super(R.string.about_text);
    }
}
