// Stand-in for Play services' ListenerHolder.ListenerKey (obfuscated form): the key of a listener.
package com.google.android.gms.common.api.internal;

public class f {
    public final Object listener;

    public f(Object listener) {
        this.listener = listener;
    }
}
