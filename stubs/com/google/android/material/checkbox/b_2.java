// Stand-in for material's MaterialCheckBox fields as its R8 build names them (private there): p the
// button icon tint list, t the current checked-state set.
package com.google.android.material.checkbox;

import android.content.res.ColorStateList;

public class b_2 {
    public ColorStateList p;
    public int[] t;
}
