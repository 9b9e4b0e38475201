/*
 * Singleton that passes each volume change to every active ad session's state publisher and calls
 * into TreeWalker on visibility changes. a(Context) must run before b() or c(), since both use the
 * object it builds.
 */
package com.iab.omid.library.applovin.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.applovin.a.c_2;
import com.iab.omid.library.applovin.a.d_2;
import com.iab.omid.library.applovin.a.e_2;
import com.iab.omid.library.applovin.walking.TreeWalker;

public class f implements c_2, b_2.a_2 {
    /**
     * Lazy instance that a() creates with a fresh registry and factory.
     */
    private static f a;
    private final e_2 c;
    private final com.iab.omid.library.applovin.a.b_2 d;
    private d_2 e;
    private a_2 f;
    /**
     * Last volume received. d() returns it, and it is 0 until set.
     */
    private float b = 0.0f;

    public f(e_2 factory, com.iab.omid.library.applovin.a.b_2 registry) {
        this.c = factory;
        this.d = registry;
    }

    public static f a() {
        if (a == null) {
            com.iab.omid.library.applovin.a.b_2 registry = new com.iab.omid.library.applovin.a.b_2();
            e_2 factory = new e_2();
            a = new f(factory, registry);
        }
        return a;
    }

    private a_2 e() {
        if (this.f == null) {
            this.f = a_2.a();
        }
        return this.f;
    }

    @Override
    public void a(float volume) {
        this.b = volume;
        // The volume is stored first, so d() already reflects it while the sessions are updated.
        for (com.iab.omid.library.applovin.adsession.a_2 adSession : e().c()) {
            adSession.getAdSessionStatePublisher().a(volume);
        }
    }

    @Override
    public void a(boolean visible) {
        if (visible) {
            TreeWalker.getInstance().a();
        } else {
            TreeWalker.getInstance().c();
        }
    }

    public void a(Context context) {
        com.iab.omid.library.applovin.a.a_2 settings = this.d.a();
        // new Handler() binds to the looper of the calling thread, and this object is passed on as
        // the callback.
        this.e = this.c.a(new Handler(), context, settings, this);
    }

    /**
     * Registers this as b_2's listener before calling its b(), then calls TreeWalker's a() and
     * e.a(). c() calls the matching counterparts.
     */
    public void b() {
        b_2.a().a(this);
        b_2.a().b();
        TreeWalker.getInstance().a();
        this.e.a();
    }

    public void c() {
        TreeWalker.getInstance().b();
        b_2.a().c();
        this.e.b();
    }

    public float d() {
        return this.b;
    }
}
