/*
 * Binding base for custom_toolbar_empty that holds its back image and post-name text.
 * CustomToolbarEmptyBindingImpl finds both by id, and its large and small subclasses reuse that
 * lookup. The bind overloads send the view and layout id through ViewDataBinding.bind and cast the
 * result.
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

public abstract class CustomToolbarEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goBackEmpt;

  @NonNull
  public final TextView postName;

  protected CustomToolbarEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goBackEmpt, TextView postName) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are fixed at construction and never looked up again.
    this.goBackEmpt = goBackEmpt;
    this.postName = postName;
  }

  @NonNull
  public static CustomToolbarEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToolbarEmptyBinding)bind(component, view, R.layout.custom_toolbar_empty);
  }
}
