// Stand-in for an obfuscated LiveData build (a the data lock, f the pending value, k NOT_SET, e setValue).
package androidx.lifecycle;

public class A_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value;

    /**
     * Only stores the value; LiveData.setValue also checks for the main thread and notifies
     * observers.
     */
    public void e(Object newValue) {
        value = newValue;
    }
}
