// Stand-in for an obfuscated ProcessLifecycleOwner build (lifecycle-process is not on the class path):
// c resumed and b started counters, d pause sent, e stop sent, g the registry.
package androidx.lifecycle;

public class G_2 {
    public int c, b;
    public boolean d, e;
    public LifecycleRegistry g;
}
