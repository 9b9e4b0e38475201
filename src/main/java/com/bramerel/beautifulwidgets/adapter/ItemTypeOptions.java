/*
 * Three distinct constants of a final class with no fields, so they can be told apart only by
 * reference identity.
 */
package com.bramerel.beautifulwidgets.adapter;

public final class ItemTypeOptions {

    public static final ItemTypeOptions OPTION_A = new ItemTypeOptions();
    public static final ItemTypeOptions OPTION_B = new ItemTypeOptions();
    public static final ItemTypeOptions OPTION_C = new ItemTypeOptions();

}
