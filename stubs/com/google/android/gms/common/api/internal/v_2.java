// Stand-in for an obfuscated Play services sign-in connection: i receives the connection result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class v_2 {
    public Listener i;

    public interface Listener {
        void b(ConnectionResult result);
    }
}
