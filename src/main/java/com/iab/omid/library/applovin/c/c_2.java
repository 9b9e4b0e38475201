/*
 * Collects each window's root view that holds an active ad session's view. a() gathers those roots
 * once each, ordered by the float that f.a returns, and the five-argument a() hands each root to
 * the callback together with the wrapped walker.
 */
package com.iab.omid.library.applovin.c;

import android.view.View;

import com.iab.omid.library.applovin.d.f;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

public class c_2 implements a_2 {
    private final a_2 a;

    @Override
    public JSONObject a(View view) {
        // Ignores the view; every root gets the same result, built from four zero arguments.
        return com.iab.omid.library.applovin.d.b_2.a(0, 0, 0, 0);
    }

    public c_2(a_2 walker) {
        this.a = walker;
    }

    public ArrayList<View> a() {
        ArrayList<View> arrayList = new ArrayList<>();
        com.iab.omid.library.applovin.b.a_2 sessionRegistry = com.iab.omid.library.applovin.b.a_2.a();
        if (sessionRegistry != null) {
            Collection<com.iab.omid.library.applovin.adsession.a_2> sessions = sessionRegistry.c();
            // The identity map removes duplicate roots by reference, so two sessions in one window
            // yield one entry. A null registry leaves the list empty.
            IdentityHashMap identityHashMap = new IdentityHashMap((sessions.size() * 2) + 3);
            for (com.iab.omid.library.applovin.adsession.a_2 session : sessions) {
                View adView = session.e();
                if (adView != null && f.c(adView)) {
                    View rootView = adView.getRootView();
                    if (rootView != null && !identityHashMap.containsKey(rootView)) {
                        identityHashMap.put(rootView, rootView);
                        float zIndex = f.a(rootView);
                        // Keep the root views sorted by ascending z value
                        int size = arrayList.size();
                        // Insertion sort that walks back past entries with a larger value, so
                        // equal values stay in arrival order. Example: values 2, 0, 1 end up as
                        // [0, 1, 2].
                        while (size > 0 && f.a(arrayList.get(size - 1)) > zIndex) {
                            size--;
                        }
                        arrayList.add(size, rootView);
                    }
                }
            }
        }
        return arrayList;
    }

    @Override
    public void a(View view, JSONObject state, a_2.a_3 callback, boolean flag, boolean forwardedFlag) {
        // The given view and boolean flag are unused, and forwardedFlag is passed through
        // unchanged.
        for (View rootView : a()) {
            callback.a(rootView, this.a, state, forwardedFlag);
        }
    }
}
