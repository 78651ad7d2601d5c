/*
 * Concrete custom_toolbar_empty binding: finds goBackEmpt and postName under the root and passes
 * them to the base with zero observed fields; the large and small variants reuse it.
 */
package com.lorvatia.novikov.minecraft.minecraftstarwars.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lorvatia.novikov.minecraft.minecraftstarwars.R;

public class CustomToolbarEmptyBindingImpl extends CustomToolbarEmptyBinding {
  public CustomToolbarEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.goBackEmpt), root.findViewById(R.id.postName));
  }
}
