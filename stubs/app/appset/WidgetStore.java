// Stand-in for Play services' App Set ID store (play-services-appset is not on the class path).
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;

public final class WidgetStore {
    public Object context;

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }
}
