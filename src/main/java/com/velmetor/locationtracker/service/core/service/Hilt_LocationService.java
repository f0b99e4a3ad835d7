/*
 * Base for LocationService, a LifecycleService, that creates a Hilt ServiceComponentManager only
 * when it is first needed. In onCreate it injects fields from that component before
 * LifecycleService's own onCreate runs, so the subclass sees them set.
 */
package com.velmetor.locationtracker.service.core.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Checked once without the lock and again inside it, so concurrent first calls create only one
    // manager. The volatile field keeps later reads free of the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so any second call, including one from an overriding
    // onCreate, does nothing.
    if (!injected) {
      injected = true;
      ((LocationService_GeneratedInjector) generatedComponent()).injectLocationService(UnsafeCasts.<LocationService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
