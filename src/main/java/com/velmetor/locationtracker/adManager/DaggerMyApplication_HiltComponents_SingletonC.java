/*
 * Wires up the app-wide object graph. Builder takes the ApplicationContextModule, and
 * SingletonCImpl builds one chain of providers from it. The inject methods hand its instances to
 * MyApplication and, through ServiceCImpl, to ClapDetectionService and LocationService. The
 * providers are linked in the constructor but create nothing until their first get(), which
 * happens at injection. Service components hold no state of their own and read every instance from
 * the singleton, so a notification object injected into a service is the same one the application
 * holds.
 */
package com.velmetor.locationtracker.adManager;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.velmetor.locationtracker.service.core.notification.ClapNotification;
import com.velmetor.locationtracker.service.core.notification.LocationNotification;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideAndroidLocationProviderFactory;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideClapNotificationFactory;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideLocationManagerFactory;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideLocationNotificationFactory;
import com.velmetor.locationtracker.service.core.provide.ApplicationModule_ProvideNotificationManagerFactory;
import com.velmetor.locationtracker.service.core.service.ClapDetectionService;
import com.velmetor.locationtracker.service.core.service.ClapDetectionService_MembersInjector;
import com.velmetor.locationtracker.service.core.service.LocationService;
import com.velmetor.locationtracker.service.core.service.LocationService_MembersInjector;
import com.velmetor.locationtracker.service.core.util.AndroidLocationProvider;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MyApplication's singleton component. Every ApplicationModule binding is @Singleton, so each
 * factory is wrapped once in DoubleCheck and all injections share one instance.
 */
@DaggerGenerated
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * No instances; the component is reached only through builder().
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws on null here, when the module is set, rather than later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      // build() throws if applicationContextModule was never set, since every provider starts from
      // the Application that module supplies.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The service is required by the builder but not kept. ServiceCImpl receives only the
      // singleton, so every service instance gets the same objects.
      return new ServiceCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private ServiceCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectClapDetectionService(ClapDetectionService clapDetectionService) {
      // ClapDetectionService receives only its notification; it gets no location objects from
      // here.
      ClapDetectionService_MembersInjector.injectClapNotification(clapDetectionService, singletonCImpl.provideClapNotificationProvider.get());
    }

    @Override
    public void injectLocationService(LocationService locationService) {
      // LocationService asks for a LocationProvider; AndroidLocationProvider is the one bound.
      LocationService_MembersInjector.injectNotification(locationService, singletonCImpl.provideLocationNotificationProvider.get());
      LocationService_MembersInjector.injectLocation(locationService, singletonCImpl.provideAndroidLocationProvider.get());
    }
  }

  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Lets serviceComponentBuilder pass this singleton to each new ServiceCBuilder.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final Provider<Application> provideApplicationProvider;

    private final Provider<NotificationManager> provideNotificationManagerProvider;

    private final Provider<LocationNotification> provideLocationNotificationProvider;

    private final Provider<ClapNotification> provideClapNotificationProvider;

    private final Provider<LocationManager> provideLocationManagerProvider;

    private final Provider<FusedLocationProviderClient> provideFusedLocationProviderClientProvider;

    private final Provider<AndroidLocationProvider> provideAndroidLocationProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      // The Application provider is not wrapped in DoubleCheck, so each get() asks the module
      // again. Every provider below is built on it.
      this.provideApplicationProvider = ApplicationContextModule_ProvideApplicationFactory.create(applicationContextModule);
      // Each provider is assigned before any factory that takes it. Factories receive Providers
      // rather than values, so nothing is created in this constructor.
      this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideNotificationManagerFactory.create(provideApplicationProvider));
      // Both notification types are given the one NotificationManager provider assigned above.
      this.provideLocationNotificationProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationNotificationFactory.create(provideApplicationProvider, provideNotificationManagerProvider));
      this.provideClapNotificationProvider = DoubleCheck.provider(ApplicationModule_ProvideClapNotificationFactory.create(provideApplicationProvider, provideNotificationManagerProvider));
      this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerFactory.create(provideApplicationProvider));
      this.provideFusedLocationProviderClientProvider = DoubleCheck.provider(ApplicationModule_ProvideFusedLocationProviderClientFactory.create(provideApplicationProvider));
      // AndroidLocationProvider receives both the platform LocationManager and the
      // FusedLocationProviderClient, each a single shared instance.
      this.provideAndroidLocationProvider = DoubleCheck.provider(ApplicationModule_ProvideAndroidLocationProviderFactory.create(provideApplicationProvider, provideLocationManagerProvider, provideFusedLocationProviderClientProvider));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
      // The application receives the same two notification objects that ServiceCImpl later injects
      // into the services, because both read these DoubleCheck providers.
      MyApplication_MembersInjector.injectNotification(myApplication, provideLocationNotificationProvider.get());
      MyApplication_MembersInjector.injectClapNotification(myApplication, provideClapNotificationProvider.get());
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Each call makes a new builder. Only the service passed to it differs, and build() drops
      // that service.
      return new ServiceCBuilder(singletonCImpl);
    }
  }
}
