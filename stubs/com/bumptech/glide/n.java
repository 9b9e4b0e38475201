// Stand-in for an obfuscated Glide RequestManager build: d is its lifecycle, m adds a listener.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class n {
    public final Lifecycle d = new Lifecycle();

    public static final class Lifecycle {
        public final List<n> listeners = new ArrayList<>();

        public void m(n manager) {
            listeners.add(manager);
        }
    }
}
