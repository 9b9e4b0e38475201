// Stand-in for an obfuscated Play services API connection: c the client, e() drops the connection.
package com.google.android.gms.common.api.internal;

import api.ApiClient;

public class m_2 {
    public ApiClient c;

    public void e() {
        c.disconnect("connection suspended");
    }
}
