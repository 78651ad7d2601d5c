/*
 * Concrete custom_toolbar binding: finds the searchView_MainMenu field under the root and passes
 * it to the base with zero observed fields.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {
  public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.searchView_MainMenu));
  }
}
