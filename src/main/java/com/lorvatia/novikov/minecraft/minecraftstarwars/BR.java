package com.lorvatia.novikov.minecraft.minecraftstarwars;

/**
 * DataBinding generated resource class. Contains different resources information that
 * was used in data binding.
 */
public class BR {
  /**
   * Id 0 is also the only entry in DataBinderMapperImpl's BR id lookup.
   */
  public static final int _all = 0;
}
