// Stand-in for Play services' location callback holder: request is the pending current-location call.
package locationapi;

public class LocationCallbackHolder {
    public CurrentLocationListener request;
}
