/*
 * Gives typed access to the views of the fragment_mine layout, so callers avoid repeated lookups
 * by ID. Either inflate overload builds the view tree and passes its root to bind, which looks up
 * twelve child views by ID and fails at once if any is absent. The result is immutable, and
 * getRoot returns the outer ConstraintLayout that the caller attaches or returns as a fragment's
 * view.
 */
package com.daldemex.hskj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daldemex.hskj.R;
import com.daldemex.hskj.common.ui.view.RoundImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final LinearLayout helpAndFeedback;

  @NonNull
  public final LinearLayout myCollection;

  @NonNull
  public final TextView myCollectionNum;

  @NonNull
  public final CardView myTab;

  @NonNull
  public final CardView others;

  @NonNull
  public final LinearLayout privacyPolicy;

  @NonNull
  public final LinearLayout readRecord;

  @NonNull
  public final TextView readRecordNum;

  @NonNull
  public final LinearLayout serviceRegulations;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view; that is why each field can be declared non-null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull RoundImageView avatar, @NonNull LinearLayout helpAndFeedback,
      @NonNull LinearLayout myCollection, @NonNull TextView myCollectionNum,
      @NonNull CardView myTab, @NonNull CardView others, @NonNull LinearLayout privacyPolicy,
      @NonNull LinearLayout readRecord, @NonNull TextView readRecordNum,
      @NonNull LinearLayout serviceRegulations, @NonNull TextView userName) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.helpAndFeedback = helpAndFeedback;
    this.myCollection = myCollection;
    this.myCollectionNum = myCollectionNum;
    this.myTab = myTab;
    this.others = others;
    this.privacyPolicy = privacyPolicy;
    this.readRecord = readRecord;
    this.readRecordNum = readRecordNum;
    this.serviceRegulations = serviceRegulations;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout parameters are not resolved against a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view manually afterwards. The parent
    // is still passed so the root gets layout parameters matching that container, and inflate
    // returns the root itself rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.about_us;
      LinearLayout aboutUs = rootView.findViewById(id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.help_and_feedback;
      LinearLayout helpAndFeedback = rootView.findViewById(id);
      if (helpAndFeedback == null) {
        break missingId;
      }

      id = R.id.my_collection;
      LinearLayout myCollection = rootView.findViewById(id);
      if (myCollection == null) {
        break missingId;
      }

      id = R.id.my_collection_num;
      TextView myCollectionNum = rootView.findViewById(id);
      if (myCollectionNum == null) {
        break missingId;
      }

      id = R.id.my_tab;
      CardView myTab = rootView.findViewById(id);
      if (myTab == null) {
        break missingId;
      }

      id = R.id.others;
      CardView others = rootView.findViewById(id);
      if (others == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      LinearLayout privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.read_record;
      LinearLayout readRecord = rootView.findViewById(id);
      if (readRecord == null) {
        break missingId;
      }

      id = R.id.read_record_num;
      TextView readRecordNum = rootView.findViewById(id);
      if (readRecordNum == null) {
        break missingId;
      }

      id = R.id.service_regulations;
      LinearLayout serviceRegulations = rootView.findViewById(id);
      if (serviceRegulations == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast relies on the layout's root element being a ConstraintLayout.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUs, avatar, helpAndFeedback,
          myCollection, myCollectionNum, myTab, others, privacyPolicy, readRecord, readRecordNum,
          serviceRegulations, userName);
    }
    // getResourceName turns the numeric ID into a readable "package:id/name" form for the message,
    // for example the form of about_us when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
