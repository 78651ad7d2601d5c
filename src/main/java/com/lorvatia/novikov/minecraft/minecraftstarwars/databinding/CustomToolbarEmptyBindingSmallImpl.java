package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The small size variant of custom_toolbar_empty: the same views as the default layout. */
public class CustomToolbarEmptyBindingSmallImpl extends CustomToolbarEmptyBindingImpl {
  public CustomToolbarEmptyBindingSmallImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
