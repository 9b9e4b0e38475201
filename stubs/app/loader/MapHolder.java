// Stand-in for a library holder of a map that CallbackDispatcher copies.
package app.loader;

import java.util.HashMap;
import java.util.Map;

public class MapHolder {
    public final Map values = new HashMap();
}
