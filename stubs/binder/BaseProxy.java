// Stand-in for Play services' binder proxy base (com.google.android.gms.internal.base.zaa).
package binder;

import android.os.IBinder;
import android.os.Parcel;

public class BaseProxy {
    public String descriptor;
    public IBinder remote;

    public Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
