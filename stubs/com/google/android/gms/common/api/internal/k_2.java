// Stand-in for an obfuscated Play services type that is only a constructor parameter here.
package com.google.android.gms.common.api.internal;

public class k_2 {
}
