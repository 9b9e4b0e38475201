package com.bramerel.beautifulwidgets.adapter;

import options.OptionType;

public final class ItemTypeOptions implements OptionType {

    /**
     * These constants have no state and differ only by identity, so compare them with ==.
     */
    public static final ItemTypeOptions OPTION_A = new ItemTypeOptions();
    public static final ItemTypeOptions OPTION_B = new ItemTypeOptions();
    public static final ItemTypeOptions OPTION_C = new ItemTypeOptions();

}
