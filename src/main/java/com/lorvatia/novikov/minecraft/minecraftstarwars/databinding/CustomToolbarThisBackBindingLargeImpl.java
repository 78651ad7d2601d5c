package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The large size variant of custom_toolbar_this_back: the same views as the default layout. */
public class CustomToolbarThisBackBindingLargeImpl extends CustomToolbarThisBackBindingImpl {
  public CustomToolbarThisBackBindingLargeImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
