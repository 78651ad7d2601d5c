/*
 * Wraps the activity_download layout in an object whose public fields point straight at its
 * buttons, texts, image, frame containers and included toolbar. inflate builds the tree and passes
 * the root to bind. bind looks up every required view in declaration order and stops at the first
 * one missing. A binding is created only when all lookups succeed, and its fields never change
 * afterwards.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public final class ActivityDownloadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind guarantees it is a ConstraintLayout or fails with a cast exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout buttonDown;

  @NonNull
  public final RelativeLayout buttonLink;

  @NonNull
  public final RelativeLayout buttonNext;

  /**
   * Nested binding for the included empty toolbar, built from the view found under
   * R.id.customToolbarEmpty rather than storing that View itself.
   */
  @NonNull
  public final CustomToolbarEmptyBinding customToolbarEmpty;

  @NonNull
  public final ImageView imageViewDown;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final TextView textNext;

  @NonNull
  public final FrameLayout viewAdsDown;

  @NonNull
  public final FrameLayout viewAdsFullDown;

  @NonNull
  public final FrameLayout viewAdsFullDownBack;

  /**
   * Private so that bind is the only way in; three RelativeLayout and three TextView parameters
   * sit side by side, so keep their order identical to the call in bind.
   */
  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout buttonDown, @NonNull RelativeLayout buttonLink,
      @NonNull RelativeLayout buttonNext, @NonNull CustomToolbarEmptyBinding customToolbarEmpty,
      @NonNull ImageView imageViewDown, @NonNull TextView textDown, @NonNull TextView textLoad,
      @NonNull TextView textNext, @NonNull FrameLayout viewAdsDown,
      @NonNull FrameLayout viewAdsFullDown, @NonNull FrameLayout viewAdsFullDownBack) {
    this.rootView = rootView;
    this.buttonDown = buttonDown;
    this.buttonLink = buttonLink;
    this.buttonNext = buttonNext;
    this.customToolbarEmpty = customToolbarEmpty;
    this.imageViewDown = imageViewDown;
    this.textDown = textDown;
    this.textLoad = textLoad;
    this.textNext = textNext;
    this.viewAdsDown = viewAdsDown;
    this.viewAdsFullDown = viewAdsFullDown;
    this.viewAdsFullDownBack = viewAdsFullDownBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root by hand, so
    // the returned root is always the layout's own top view; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first required view not found.
    int id;
    missingId: {
      // id tracks the current lookup; when a block breaks out, the code after the label reads the
      // id of the view that was not found.
      id = R.id.buttonDown;
      RelativeLayout buttonDown = ViewBindings.findChildViewById(rootView, id);
      if (buttonDown == null) {
        break missingId;
      }

      id = R.id.buttonLink;
      RelativeLayout buttonLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonLink == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      RelativeLayout buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.customToolbarEmpty;
      View customToolbarEmpty = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarEmpty == null) {
        break missingId;
      }
      // Runs only once customToolbarEmpty is known to be non-null, so the nested bind never
      // receives null.
      CustomToolbarEmptyBinding binding_customToolbarEmpty = CustomToolbarEmptyBinding.bind(customToolbarEmpty);

      id = R.id.imageViewDown;
      ImageView imageViewDown = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDown == null) {
        break missingId;
      }

      id = R.id.textDown;
      TextView textDown = ViewBindings.findChildViewById(rootView, id);
      if (textDown == null) {
        break missingId;
      }

      id = R.id.textLoad;
      TextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.textNext;
      TextView textNext = ViewBindings.findChildViewById(rootView, id);
      if (textNext == null) {
        break missingId;
      }

      id = R.id.view_ads_down;
      FrameLayout viewAdsDown = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsDown == null) {
        break missingId;
      }

      id = R.id.view_ads_full_down;
      FrameLayout viewAdsFullDown = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFullDown == null) {
        break missingId;
      }

      id = R.id.view_ads_full_down_back;
      FrameLayout viewAdsFullDownBack = ViewBindings.findChildViewById(rootView, id);
      if (viewAdsFullDownBack == null) {
        break missingId;
      }

      // The cast of rootView can fail independently of the lookups if the layout's root is not a
      // ConstraintLayout.
      return new ActivityDownloadBinding((ConstraintLayout) rootView, buttonDown, buttonLink,
          buttonNext, binding_customToolbarEmpty, imageViewDown, textDown, textLoad, textNext,
          viewAdsDown, viewAdsFullDown, viewAdsFullDownBack);
    }
    // Turns the int id into its resource name for the message; for example, a missing textLoad
    // gives a name ending in id/textLoad, while buttonDown through textDown were already found and
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
