// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served here); only the
// offline-signal code merged into WidgetRefresher uses it, and nothing calls that.
package com.google.android.gms.internal.ads;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

/** Bundle and offline-statistics table helpers. */
public final class H_2 {
    private static final String[] STATISTICS = {"failed_requests", "total_requests", "last_successful_request_time", "completed_requests"};

    public static Bundle g(Bundle bundle, String key) {
        Bundle child = bundle == null ? null : bundle.getBundle(key);
        return child == null ? new Bundle() : child;
    }

    public static Cursor g0(SQLiteDatabase db, int statistic) {
        return db.query("offline_signal_statistics", new String[]{"value"}, "statistic_name = ?", new String[]{STATISTICS[statistic]}, null, null, null);
    }

    public static int d(SQLiteDatabase db, int statistic) {
        try (Cursor cursor = g0(db, statistic)) {
            return cursor.moveToNext() ? cursor.getInt(cursor.getColumnIndexOrThrow("value")) : 0;
        }
    }

    public static void k0(SQLiteDatabase db, String statistic) {
        ContentValues values = new ContentValues();
        values.put("value", 0);
        db.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{statistic});
    }
}
