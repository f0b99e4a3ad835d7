package com.velmetor.locationtracker.adManager;

import com.velmetor.locationtracker.service.core.service.ClapDetectionService_GeneratedInjector;
import com.velmetor.locationtracker.service.core.service.LocationService_GeneratedInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of MyApplication's graph. DaggerMyApplication_HiltComponents_SingletonC
 * implements them.
 */
public final class MyApplication_HiltComponents {
  private MyApplication_HiltComponents() {
  }

  /**
   * The application's component. Services reach their component through
   * serviceComponentBuilder(), which ServiceComponentManager looks up on the application.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One per service instance, built from the singleton component.
   */
  public abstract static class ServiceC implements ClapDetectionService_GeneratedInjector,
      LocationService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
