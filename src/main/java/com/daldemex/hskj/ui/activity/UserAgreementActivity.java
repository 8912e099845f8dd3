package com.daldemex.hskj.ui.activity;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.TextActivity;

/**
 * Screen showing the service agreement text through the shared text screen.
 */
public class UserAgreementActivity extends TextActivity {
    public UserAgreementActivity() {
        super(R.string.agreement_text);
    }
}
