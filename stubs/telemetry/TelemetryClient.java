// Stand-in for Play services' telemetry client (its service is a TelemetryService).
package telemetry;

import api.ApiClient;

public class TelemetryClient extends ApiClient {
}
