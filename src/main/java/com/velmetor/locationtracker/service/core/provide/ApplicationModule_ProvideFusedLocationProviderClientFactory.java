/*
 * Dagger factory that turns the Application from its provider into a FusedLocationProviderClient
 * through ApplicationModule.INSTANCE. checkNotNullFromProvides rejects a null result.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // Each get fetches the Application again and calls the module method anew. Reuse under
    // Singleton scope must come from whatever wraps this factory.
    return provideFusedLocationProviderClient(applicationProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(applicationProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      Application application) {
    // Also usable without a Provider when an Application is already in hand; a null module result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideFusedLocationProviderClient(application));
  }
}
