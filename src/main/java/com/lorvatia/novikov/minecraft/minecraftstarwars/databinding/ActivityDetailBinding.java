/*
 * Wraps the activity_detail layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each required view by id in a fixed order, wraps the included toolbar in its own
 * binding, and hands everything to the private constructor. The object holds no state beyond these
 * references, each set once. If any required view is absent, bind throws before an object exists,
 * so a partly filled binding is never returned.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public final class ActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonInstall;

  /**
   * Holds the nested binding for the included toolbar, not the raw View found under that id; reach
   * the toolbar's inner views through this object.
   */
  @NonNull
  public final CustomToolbarThisBackBinding customToolbarBack;

  /**
   * imageInfo1 through imageInfo8 are eight separate lookups; adding or removing one means
   * changing the field, the constructor parameter and assignment, and the matching block and
   * argument in bind together.
   */
  @NonNull
  public final ImageView imageInfo1;

  @NonNull
  public final ImageView imageInfo2;

  @NonNull
  public final ImageView imageInfo3;

  @NonNull
  public final ImageView imageInfo4;

  @NonNull
  public final ImageView imageInfo5;

  @NonNull
  public final ImageView imageInfo6;

  @NonNull
  public final ImageView imageInfo7;

  @NonNull
  public final ImageView imageInfo8;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final FrameLayout viewAdsFullDetail;

  @NonNull
  public final FrameLayout viewAdsFullDetailBack;

  /**
   * Only bind calls this, so every public field is non-null once a caller sees the object.
   * Argument order must match the call in bind exactly, since many parameters share a type and a
   * swap would still compile.
   */
  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonInstall, @NonNull CustomToolbarThisBackBinding customToolbarBack,
      @NonNull ImageView imageInfo1, @NonNull ImageView imageInfo2,
      @NonNull ImageView imageInfo3, @NonNull ImageView imageInfo4, @NonNull ImageView imageInfo5,
      @NonNull ImageView imageInfo6, @NonNull ImageView imageInfo7, @NonNull ImageView imageInfo8,
      @NonNull ImageView imageView, @NonNull LinearLayout linearInfo,
      @NonNull TextView textViewDescription, @NonNull FrameLayout viewAds,
      @NonNull FrameLayout viewAdsFullDetail, @NonNull FrameLayout viewAdsFullDetailBack) {
    this.rootView = rootView;
    this.buttonInstall = buttonInstall;
    this.customToolbarBack = customToolbarBack;
    this.imageInfo1 = imageInfo1;
    this.imageInfo2 = imageInfo2;
    this.imageInfo3 = imageInfo3;
    this.imageInfo4 = imageInfo4;
    this.imageInfo5 = imageInfo5;
    this.imageInfo6 = imageInfo6;
    this.imageInfo7 = imageInfo7;
    this.imageInfo8 = imageInfo8;
    this.imageView = imageView;
    this.linearInfo = linearInfo;
    this.textViewDescription = textViewDescription;
    this.viewAds = viewAds;
    this.viewAdsFullDetail = viewAdsFullDetail;
    this.viewAdsFullDetailBack = viewAdsFullDetailBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attach, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout root itself rather than parent; attaching happens in the separate
    // addView below.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a view already inflated from activity_detail elsewhere, for example by a
   * fragment or adapter.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that
      // failed.
      id = R.id.buttonInstall;
      RelativeLayout buttonInstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonInstall == null) {
        break missingId;
      }

      id = R.id.customToolbarBack;
      View customToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarBack == null) {
        break missingId;
      }
      // The nested toolbar binding is built only after its root view is confirmed non-null.
      CustomToolbarThisBackBinding binding_customToolbarBack = CustomToolbarThisBackBinding.bind(customToolbarBack);

      id = R.id.imageInfo1;
      ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo1 == null) {
        break missingId;
      }

      id = R.id.imageInfo2;
      ImageView imageInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo2 == null) {
        break missingId;
      }

      id = R.id.imageInfo3;
      ImageView imageInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo3 == null) {
        break missingId;
      }

      id = R.id.imageInfo4;
      ImageView imageInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo4 == null) {
        break missingId;
      }

      id = R.id.imageInfo5;
      ImageView imageInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo5 == null) {
        break missingId;
      }

      id = R.id.imageInfo6;
      ImageView imageInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo6 == null) {
        break missingId;
      }

      id = R.id.imageInfo7;
      ImageView imageInfo7 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo7 == null) {
        break missingId;
      }

      id = R.id.imageInfo8;
      ImageView imageInfo8 = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo8 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.view_ads;
      FrameLayout viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.view_ads_full_detail;
      FrameLayout viewAdsFullDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFullDetail == null) {
        break missingId;
      }

      id = R.id.view_ads_full_detail_back;
      FrameLayout viewAdsFullDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFullDetailBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, a failure apart
      // from the missing-id path.
      return new ActivityDetailBinding((ConstraintLayout) rootView, buttonInstall,
          binding_customToolbarBack, imageInfo1, imageInfo2, imageInfo3, imageInfo4, imageInfo5,
          imageInfo6, imageInfo7, imageInfo8, imageView, linearInfo, textViewDescription, viewAds,
          viewAdsFullDetail, viewAdsFullDetailBack);
    }
    // Reached only by a break. If imageInfo3 is missing, the lookups for buttonInstall,
    // customToolbarBack, imageInfo1 and imageInfo2 succeed, id is left as R.id.imageInfo3, and
    // getResourceName turns it into a full name of the form package:id/imageInfo3.
    String missingId = rootView.getResources().getResourceName(id);
    // Views found before the break are dropped, and only the first missing id is reported even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
