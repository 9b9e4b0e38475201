// Stand-in for a Play services App Set ID client pair (obfuscated): d is the fallback client.
package com.google.android.gms.internal.ads;

public class kl {
    public Object d;
}
