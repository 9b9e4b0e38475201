// Stand-in for Play services' ApiException as obfuscated code reads it (status.statusCode).
package api;

public class ApiException extends Exception {
    public final Status status;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        status = new Status(statusCode);
    }

    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
