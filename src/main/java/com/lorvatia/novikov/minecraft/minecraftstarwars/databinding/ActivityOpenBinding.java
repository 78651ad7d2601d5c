/*
 * Wraps the activity_open layout: two RelativeLayout buttons, two frame containers and the
 * included empty toolbar. inflate creates the tree and hands its root to bind, which resolves each
 * view by id in order, builds the nested toolbar binding, and constructs the object only if
 * nothing is missing.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public final class ActivityOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonBack;

  @NonNull
  public final RelativeLayout buttonOpen;

  /**
   * Holds the nested binding of the included toolbar, built from the view with id
   * customToolbarEmpty.
   */
  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  @NonNull
  public final FrameLayout viewAdsFullOpen;

  @NonNull
  public final FrameLayout viewAdsOpen;

  /**
   * Private, so only bind produces instances, and every field is non-null once a binding exists.
   */
  private ActivityOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonBack, @NonNull RelativeLayout buttonOpen,
      @NonNull CustomToolbarEmptyBinding customToolbarEmpty,
      @NonNull FrameLayout viewAdsFullOpen, @NonNull FrameLayout viewAdsOpen) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonOpen = buttonOpen;
    this.customToolbarEmpty = customToolbarEmpty;
    this.viewAdsFullOpen = viewAdsFullOpen;
    this.viewAdsOpen = viewAdsOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned; when attachToParent is true, the
    // root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.activity_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // id is set before each lookup so the code after the label knows which view was missing.
      id = R.id.buttonBack;
      RelativeLayout buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonOpen;
      RelativeLayout buttonOpen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpen == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // Reached only when the toolbar view was found, so the nested bind gets a non-null view.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      id = R.id.view_ads_full_open;
      FrameLayout viewAdsFullOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFullOpen == null) {
        break missingId;
      }

      id = R.id.view_ads_open;
      FrameLayout viewAdsOpen = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsOpen == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityOpenBinding((ConstraintLayout) rootView, buttonBack, buttonOpen,
          binding_customToolbarEmpty, viewAdsFullOpen, viewAdsOpen);
    }
    // For example, if view_ads_open is absent, the four earlier lookups succeed, id ends as
    // R.id.view_ads_open, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
