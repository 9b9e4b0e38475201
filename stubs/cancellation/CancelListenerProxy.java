// Stand-in for Play services' ICancelToken proxy.
package cancellation;

import binder.BaseProxy;

public class CancelListenerProxy extends BaseProxy implements CancelListener {
}
