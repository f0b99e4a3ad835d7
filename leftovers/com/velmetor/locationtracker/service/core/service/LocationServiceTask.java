package com.velmetor.locationtracker.service.core.service;

/**
 * One Runnable class carries either service call, chosen by the action code fixed at construction.
 */
public final class LocationServiceTask implements Runnable {
    public final int action;
    public final LocationService service;

    public LocationServiceTask(LocationService service, int action) {
        this.action = action;
        this.service = service;
    }

    // Action 0 runs the primary service action; any other value runs the secondary one.
    @Override // java.lang.Runnable
    public final void run() {
        // The service is passed on unchecked, so a null one reaches the static action unchanged.
        switch (this.action) {
            case 0:
                LocationService.runPrimaryAction(this.service);
                return;
            default:
                LocationService.runSecondaryAction(this.service);
                return;
        }
    }
}
