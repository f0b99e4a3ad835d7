/*
 * Captures a message and the LocationService so that one of two static LocationService tasks can
 * run later, on whatever thread executes this Runnable.
 */
package com.velmetor.locationtracker.service;

public final class ServiceCallbackRunnable implements Runnable {
    public final int action;
    public final String message;
    public final LocationService service;

    public ServiceCallbackRunnable(String message, LocationService service, int action) {
        this.action = action;
        this.message = message;
        this.service = service;
    }

    // Runs the service task selected by action.
    @Override
    public final void run() {
        if (this.action == 0) {
            LocationService.runFirstTask(this.message, this.service);
        } else {
            LocationService.runSecondTask(this.message, this.service);
        }
    }
}
