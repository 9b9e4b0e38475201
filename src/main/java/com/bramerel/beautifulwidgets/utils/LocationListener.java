/*
 * Receives the result of a location request: either the coordinates as latitude then longitude, or
 * a failure that carries no detail.
 */
package com.bramerel.beautifulwidgets.utils;

public interface LocationListener {
    void onLocation(double[] coordinates);

    void onFailure();
}
