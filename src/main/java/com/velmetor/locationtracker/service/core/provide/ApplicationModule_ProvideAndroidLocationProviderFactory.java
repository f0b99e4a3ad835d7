/*
 * Dagger factory that builds an AndroidLocationProvider. It pulls an Application, a
 * LocationManager and a FusedLocationProviderClient from their providers and passes them to
 * ApplicationModule.INSTANCE. get resolves all three dependencies on every call and delegates to
 * the static provide method, which rejects a null result. The Singleton scope metadata describes
 * the binding, but this factory itself stores nothing, so each get calls the module method again.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.velmetor.locationtracker.service.core.util.AndroidLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAndroidLocationProviderFactory implements Factory<AndroidLocationProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  public ApplicationModule_ProvideAndroidLocationProviderFactory(
      Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    this.applicationProvider = applicationProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
  }

  @Override
  public AndroidLocationProvider get() {
    // Providers are resolved in parameter order, application first, so a failure in an earlier
    // provider stops the later ones from being asked.
    return provideAndroidLocationProvider(applicationProvider.get(), locationManagerProvider.get(), fusedLocationProviderClientProvider.get());
  }

  public static ApplicationModule_ProvideAndroidLocationProviderFactory create(
      Provider<Application> applicationProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider) {
    return new ApplicationModule_ProvideAndroidLocationProviderFactory(applicationProvider, locationManagerProvider, fusedLocationProviderClientProvider);
  }

  public static AndroidLocationProvider provideAndroidLocationProvider(Application application,
      LocationManager locationManager, FusedLocationProviderClient fusedLocationProviderClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideAndroidLocationProvider(application, locationManager, fusedLocationProviderClient));
  }
}
