// Stand-in for Play services' Api.Client / BaseGmsClient (connection to a Play services service).
package api;

public class ApiClient {
    public boolean connected;
    public Object service;

    /**
     * Ignores reason and only clears connected; service keeps its value, while Play services'
     * disconnect drops the service.
     */
    public void disconnect(String reason) {
        connected = false;
    }

    public Object getService() {
        return service;
    }
}
