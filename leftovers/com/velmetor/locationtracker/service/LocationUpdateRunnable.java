/*
 * Packages a location, a message, a coordinate pair and the service into a Runnable, so that one
 * of two LocationService$onStartCommand$1 handlers can later run with those values. Which handler
 * runs is fixed by the constructor used: the location-first constructor sets action 0 and the
 * message-first one sets action 1.
 */
package com.velmetor.locationtracker.service;

import android.location.Location;

public final class LocationUpdateRunnable implements Runnable {
    public final int action;
    public final Location location;
    public final String message;
    public final double latitude;
    public final double longitude;
    public final LocationService service;

    public LocationUpdateRunnable(Location location, String message, double latitude, double longitude,
            LocationService service) {
        this.action = 0;
        this.location = location;
        this.message = message;
        this.latitude = latitude;
        this.longitude = longitude;
        this.service = service;
    }

    // Runs the location handler selected by the constructor that was used.
    @Override
    public final void run() {
        if (this.action == 0) {
            LocationService$onStartCommand$1.handleLocationPrimary(this.location, this.message, this.latitude,
                    this.longitude, this.service);
            return;
        }
        LocationService$onStartCommand$1.handleLocationSecondary(this.location, this.message, this.latitude,
                this.longitude, this.service);
    }

    /**
     * Takes the same values as the first constructor in a different parameter order. That order
     * alone tells the two apart, so swapping which constructor a caller uses changes which handler
     * runs.
     */
    public LocationUpdateRunnable(String message, double latitude, double longitude, LocationService service,
            Location location) {
        this.action = 1;
        this.message = message;
        this.latitude = latitude;
        this.longitude = longitude;
        this.service = service;
        this.location = location;
    }
}
