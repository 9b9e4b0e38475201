// Stand-in for Play services' telemetry service proxy.
package telemetry;

import binder.BaseProxy;

public class TelemetryService extends BaseProxy {
}
