/*
 * Dagger factory that gets a NotificationManager from ApplicationModule.INSTANCE for the
 * Application its provider yields. The notification factories in this package take a
 * NotificationManager provider as one of their inputs.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    // No caching happens here: each call resolves the Application and calls the module method
    // again.
    return provideNotificationManager(applicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(Application application) {
    // A null from the module method throws NullPointerException here, so a missing
    // NotificationManager fails at provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideNotificationManager(application));
  }
}
