/*
 * A view binding for ad_yandex_unified_dialog whose root is a Yandex NativeAdView, and which
 * exposes only that root. Both inflate overloads end in bind, which wraps the root view.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;
import com.yandex.mobile.ads.nativeads.NativeAdView;

public final class AdYandexUnifiedDialogBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  private AdYandexUnifiedDialogBinding(@NonNull NativeAdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdYandexUnifiedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdYandexUnifiedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ad_yandex_unified_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdYandexUnifiedDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a NativeAdView.
    return new AdYandexUnifiedDialogBinding((NativeAdView) rootView);
  }
}
