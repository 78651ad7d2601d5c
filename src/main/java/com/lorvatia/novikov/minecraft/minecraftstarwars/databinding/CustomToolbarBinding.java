/*
 * Binding base for custom_toolbar that exposes its search EditText, which CustomToolbarBindingImpl
 * looks up by id. Both bind overloads hand the view and the layout id to ViewDataBinding.bind,
 * which passes them on to the data-binding mapper.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchViewMainMenu;

  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchViewMainMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchViewMainMenu = searchViewMainMenu;
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the mapper returns a binding of another type.
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
