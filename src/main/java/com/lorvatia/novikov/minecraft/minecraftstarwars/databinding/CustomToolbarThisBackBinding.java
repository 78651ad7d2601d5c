/*
 * Binding base for custom_toolbar_this_back that holds its back image goBack and post-name text,
 * which subclasses supply through the protected constructor. bind, with or without a component,
 * sends the view and layout id through ViewDataBinding.bind and casts what comes back to this
 * type.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public abstract class CustomToolbarThisBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView postName;

  protected CustomToolbarThisBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBack, TextView postName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goBack = goBack;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarThisBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarThisBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper hands back a binding of another type.
    return (CustomToolbarThisBackBinding)bind(component, view, R.layout.custom_toolbar_this_back);
  }
}
