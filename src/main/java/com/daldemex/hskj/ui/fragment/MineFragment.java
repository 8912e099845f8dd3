/*
 * Profile tab showing the avatar and nickname from DataManager's user info, the number of
 * collected news items, the number of visited video items, and six rows that each open their own
 * activity. onCreateView wires the clicks and fills every value once. onResume refreshes only the
 * two counts, so changes made in the collection or record screens show on return, while avatar and
 * name keep the values read when the view was built.
 */
package com.daldemex.hskj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daldemex.hskj.common.data.AvatarManager;
import com.daldemex.hskj.common.data.DataManager;
import com.daldemex.hskj.common.data.NewsItem;
import com.daldemex.hskj.common.data.UserInfo;
import com.daldemex.hskj.common.data.VideoItem;
import com.daldemex.hskj.common.ui.BaseFragment;
import com.daldemex.hskj.databinding.FragmentMineBinding;
import com.daldemex.hskj.ui.activity.AboutUsActivity;
import com.daldemex.hskj.ui.activity.FeedbackActivity;
import com.daldemex.hskj.ui.activity.MyCollectionActivity;
import com.daldemex.hskj.ui.activity.PrivacyAgreementActivity;
import com.daldemex.hskj.ui.activity.ReadRecordActivity;
import com.daldemex.hskj.ui.activity.UserAgreementActivity;

public class MineFragment extends BaseFragment {
    public FragmentMineBinding vb;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Light status-bar icons are requested only when a controller exists.
        if(controller != null) {
            controller.setAppearanceLightStatusBars(true);
        }
        setupButtons();
        setupUserInfo();
        setupCollectionCount();
        setupReadRecordCount();
        return root;
    }

    @Override
    public void onResume() {
        // On first display onResume follows onCreateView, so both counts are queried twice then.
        super.onResume();
        setupCollectionCount();
        setupReadRecordCount();
    }

    /**
     * Each listener starts its activity from getActivity() with no extras, so the target screens
     * receive no data from here.
     */
    void setupButtons() {
        vb.myCollection.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), MyCollectionActivity.class);
            startActivity(intent);
        });

        vb.readRecord.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), ReadRecordActivity.class);
            startActivity(intent);
        });

        vb.aboutUs.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), AboutUsActivity.class);
            startActivity(intent);
        });

        vb.privacyPolicy.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), PrivacyAgreementActivity.class);
            startActivity(intent);
        });

        vb.serviceRegulations.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), UserAgreementActivity.class);
            startActivity(intent);
        });

        vb.helpAndFeedback.setOnClickListener(v->{
            Intent intent = new Intent(getActivity(), FeedbackActivity.class);
            startActivity(intent);
        });
    }
    void setupUserInfo() {
        UserInfo userInfo = DataManager.get().getUserInfo();
        // The stored avatar index is turned into a drawable resource through AvatarManager before
        // being shown.
        vb.avatar.setImageResource(AvatarManager.getAvatarResId(getContext(), userInfo.getAvatarIndex()));
        vb.userName.setText(userInfo.getNickName());
    }
    private void setupCollectionCount() {
        // The count is the size of the list returned for NewsItem. Integer.toString is needed
        // because setText with an int would be taken as a string resource ID.
        int count = DataManager.get().queryCollectedItems(NewsItem.class).size();
        vb.myCollectionNum.setText(Integer.toString(count));
    }
    private void setupReadRecordCount() {
        // The record count comes from visited VideoItem entries, not from news items as the
        // collection count does.
        int count = DataManager.get().queryVisitedItems(VideoItem.class).size();
        vb.readRecordNum.setText(Integer.toString(count));
    }
}
