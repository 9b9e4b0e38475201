/*
 * Plays one of two roles, chosen by the constructor: a connectivity monitor or a one-shot
 * current-location request. The one-argument constructor sets up the location role, with a
 * TaskDispatcher as callback and a Handler as handler. The three-argument constructor sets up the
 * monitor role, with a ConnectivityReceiver as callback, listener holding a value provider and
 * handler holding the network listener. register, unregister and isConnected cast the shared
 * fields to the monitor-role types, and requestLocation casts them to the location-role types, so
 * an instance only works with the methods that match how it was built. In the location role, flag,
 * handler and callback are shared with LocationCallbackAdapter to race the location result against
 * a ten second timeout.
 */
package com.bramerel.beautifulwidgets.utils;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.manager.ConnectivityMonitor;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import api.ServiceClient;
import app.appset.TaskDispatcher;
import cache.CachedSupplier;
import callbacks.CurrentLocationCall;
import fused.LocationServiceClient;
import fused.TaskForwarder;
import handlers.MessageCallback;
import location.PriorityValidator;
import monitor.NetworkMonitor;
import providers.ValueProvider;
import receivers.ConnectivityReceiver;
import sheet.SheetRunnable;

public final class ConnectivityLocator implements NetworkMonitor {
    public boolean flag;
    public final Object callback;
    public final Context context;
    public final Object handler;
    public Object listener;

    public ConnectivityLocator(Context context) {
        this.callback = new TaskDispatcher(this, 25);
        this.context = context;
        this.handler = new Handler(new MessageCallback(this, 4));
    }

    @Override
    public boolean register() {
        // flag records the connectivity state before the receiver starts delivering changes.
        this.flag = isConnected();
        try {
            this.context.registerReceiver((ConnectivityReceiver) this.callback, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
            return true;
        } catch (SecurityException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to register", e);
            }
            return false;
        }
    }

    @Override
    public void unregister() {
        this.context.unregisterReceiver((ConnectivityReceiver) this.callback);
    }

    public void requestLocation(LocationListener locationListener) {
        this.listener = locationListener;
        // A result of 0 is PackageManager.PERMISSION_GRANTED, and either fine or coarse permission
        // is enough.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
            boolean gpsEnabled = false;
            boolean networkEnabled = false;
            try {
                gpsEnabled = locationManager.isProviderEnabled("gps");
            } catch (Exception e) {
                // the provider counts as disabled
            }
            try {
                networkEnabled = locationManager.isProviderEnabled("network");
            } catch (Exception e2) {
                // the provider counts as disabled
            }
            // If both providers are off, or both checks throw, the request fails at once and no
            // timeout is posted.
            if (!gpsEnabled && !networkEnabled) {
                locationListener.onFailure();
                return;
            }
            // flag is cleared before the timeout is posted, because the adapter ignores results
            // while flag is set.
            this.flag = false;
            // gives up on the request after ten seconds
            ((Handler) this.handler).postDelayed((TaskDispatcher) this.callback, 10000L);
            Api.ApiOptions serviceOptions = Api.ApiOptions.NO_OPTIONS;
            GoogleApi.Settings serviceSettings = GoogleApi.Settings.DEFAULT_SETTINGS;
            Api api = LocationServiceClient.API;
            ServiceClient serviceClient = new LocationServiceClient(this.context, api, serviceOptions, serviceSettings);
            NeverCancelToken neverCancelToken = new NeverCancelToken();
            // Priority 100 is the high-accuracy level. A cached fix up to 60000 ms old may be
            // returned, and the request's own duration is unbounded, so only the ten second
            // timeout limits it.
            PriorityValidator.validate(100);
            CurrentLocationRequest currentLocationRequest = new CurrentLocationRequest.Builder().setMaxUpdateAgeMillis(60000L).setGranularity(0).setPriority(100).setDurationMillis(Long.MAX_VALUE).build();
            SheetRunnable sheetRunnable = new SheetRunnable();
            sheetRunnable.flag = true;
            sheetRunnable.code = 2415;
            sheetRunnable.action = new CurrentLocationCall(4, currentLocationRequest, neverCancelToken);
            Task task = serviceClient.execute(0, sheetRunnable.build());
            // The completion source gets the never-cancel token. Success and failure each go to a
            // separate adapter bound to this locator.
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource(neverCancelToken);
            task.continueWith(new TaskForwarder(taskCompletionSource));
            taskCompletionSource.getTask().addOnSuccessListener(new LocationCallbackAdapter(this)).addOnFailureListener(new LocationCallbackAdapter(this));
            return;
        }
        // With neither permission granted, the listener fails at once.
        locationListener.onFailure();
    }

    public boolean isConnected() {
        NetworkInfo activeNetworkInfo;
        try {
            // Any RuntimeException while reading the network state is logged and counted as
            // connected, so a failed check does not report the network as lost.
            activeNetworkInfo = ((ConnectivityManager) ((CachedSupplier) this.listener).get()).getActiveNetworkInfo();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", 5)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            return true;
        }
        // A null active network counts as disconnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public ConnectivityLocator(Context context, ValueProvider valueProvider, ConnectivityMonitor.ConnectivityListener networkStateListener) {
        this.callback = new ConnectivityReceiver(this, 10);
        // The application context is kept instead of the caller's, so the monitor does not hold a
        // short-lived component.
        this.context = context.getApplicationContext();
        this.listener = valueProvider;
        this.handler = networkStateListener;
    }
}
