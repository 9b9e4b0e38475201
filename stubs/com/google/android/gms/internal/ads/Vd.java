// Stand-in for material's SnackbarManager (package-private there) as its R8 build names it: c()
// getInstance, f pauses and g restores the timeout of a bar's callback.
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public final class Vd {
    private static final Vd INSTANCE = new Vd();
    private final Set<Object> paused = new HashSet<>();

    public static Vd c() {
        return INSTANCE;
    }

    public synchronized void f(Object callback) {
        paused.add(callback);
    }

    public synchronized void g(Object callback) {
        paused.remove(callback);
    }
}
