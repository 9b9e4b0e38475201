/*
 * Interface with no methods, so implementing it only tags a type.
 */
package functional;

public interface Marker {
}
