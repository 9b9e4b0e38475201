// Stand-in for Play services' location defaults: the default granularity of a location request.
package location;

import com.google.android.gms.location.Granularity;

public final class LocationDefaults {
    public static int defaultValue = Granularity.GRANULARITY_PERMISSION_LEVEL;
}
