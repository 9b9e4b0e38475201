// Stand-in for Play services' RemoteCall under its obfuscated method name.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import api.ApiClient;

public interface i_2 {
    void b(ApiClient client, TaskCompletionSource source);
}
