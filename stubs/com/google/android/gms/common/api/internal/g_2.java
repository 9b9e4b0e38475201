// Stand-in for Play services' ListenerHolder.Notifier under its obfuscated method name.
package com.google.android.gms.common.api.internal;

public interface g_2 {
    void g(Object listener);
}
