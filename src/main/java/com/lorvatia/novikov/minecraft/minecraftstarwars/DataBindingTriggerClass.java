package com.lorvatia.novikov.minecraft.minecraftstarwars;

/**
 * This is used internally by data binding to trigger preferredClassToUse between different modules and dependencies.
 */
public class DataBindingTriggerClass {
}
