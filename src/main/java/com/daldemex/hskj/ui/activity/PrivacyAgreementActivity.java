package com.daldemex.hskj.ui.activity;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.TextActivity;

/**
 * Screen showing the privacy text through the shared text screen.
 */
public class PrivacyAgreementActivity extends TextActivity {
    public PrivacyAgreementActivity() {
        super(R.string.privacy_text);
    }
}
