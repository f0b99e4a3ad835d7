/*
 * Dagger factory that obtains a LocationManager from ApplicationModule.INSTANCE, using the
 * Application supplied by its provider.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideLocationManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    // The Application is pulled fresh on every call and nothing is stored, so each get call
    // reaches the module method.
    return provideLocationManager(applicationProvider.get());
  }

  public static ApplicationModule_ProvideLocationManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideLocationManagerFactory(applicationProvider);
  }

  public static LocationManager provideLocationManager(Application application) {
    // Throws NullPointerException when the module method yields null, so a missing LocationManager
    // fails at provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocationManager(application));
  }
}
