package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The large size variant of custom_toolbar_empty: the same views as the default layout. */
public class CustomToolbarEmptyBindingLargeImpl extends CustomToolbarEmptyBindingImpl {
  public CustomToolbarEmptyBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
