// Stand-in for lifecycle's CreationExtras (lifecycle 2.5+).
package app.viewmodel;

import java.util.HashMap;
import java.util.Map;

public class CreationExtras {
    public final Map<Object, Object> map = new HashMap<>();
}
