/*
 * Wraps the activity_main layout, exposing two ad banner views from different SDKs, their
 * container, a list view, a nested constraint layout and the included toolbar as typed fields.
 * Inflation goes through bind, which resolves each view by id in order and throws on the first one
 * missing. All fields are final and set only by the private constructor.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.lorvatia.novikov.minecraft.minecraftstarwars.R;
import com.yandex.mobile.ads.banner.BannerAdView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Banner view from the AppLovin MAX SDK, looked up by the id applovinBanner.
   */
  @NonNull
  public final MaxAdView applovinBanner;

  /**
   * Banner view from the Yandex Mobile Ads SDK; its layout id is banner_ad_view, so search the
   * layout under that name, not the field name.
   */
  @NonNull
  public final BannerAdView bannerAdView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Nested binding for the included toolbar; the raw View found by id is not kept.
   */
  @NonNull
  public final CustomToolbarBinding customToolbar;

  @NonNull
  public final RecyclerView rvPost;

  @NonNull
  public final FrameLayout viewAdsFull;

  /**
   * Only bind calls this; the two FrameLayout parameters are adjacent to differently typed ones,
   * but keep the order matching the call in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaxAdView applovinBanner, @NonNull BannerAdView bannerAdView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CustomToolbarBinding customToolbar, @NonNull RecyclerView rvPost,
      @NonNull FrameLayout viewAdsFull) {
    this.rootView = rootView;
    this.applovinBanner = applovinBanner;
    this.bannerAdView = bannerAdView;
    this.bannerContainer = bannerContainer;
    this.constraintLayout2 = constraintLayout2;
    this.customToolbar = customToolbar;
    this.rvPost = rvPost;
    this.viewAdsFull = viewAdsFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root; addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // Lookups run in the order listed, and id is reassigned before each one so a failure reports
      // exactly that view.
      id = R.id.applovinBanner;
      MaxAdView applovinBanner = ViewBindings.findChildViewById(rootView, id);
      if (applovinBanner == null) {
        break missingId;
      }

      id = R.id.banner_ad_view;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built only after confirming the included view exists.
      CustomToolbarBinding binding_customToolbar = CustomToolbarBinding.bind(customToolbar);

      id = R.id.rvPost;
      RecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.view_ads_full;
      FrameLayout viewAdsFull = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFull == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws if the layout root is of another class.
      return new ActivityMainBinding((ConstraintLayout) rootView, applovinBanner, bannerAdView,
          bannerContainer, constraintLayout2, binding_customToolbar, rvPost, viewAdsFull);
    }
    // Only a break reaches here; for example, if rvPost is missing, id still holds R.id.rvPost and
    // the message ends with its full resource name in package:id/rvPost form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
