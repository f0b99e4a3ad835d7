/*
 * Dagger factory for LocationNotification. get asks its two providers for an Application and a
 * NotificationManager and passes them to ApplicationModule.INSTANCE.provideLocationNotification.
 * The static method can also be called directly with instances already in hand. In either path a
 * null result is turned into an exception, and no instance is kept between calls.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;
import android.app.NotificationManager;

import com.velmetor.locationtracker.service.core.notification.LocationNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideLocationNotificationFactory implements Factory<LocationNotification> {
  private final Provider<Application> applicationProvider;

  /**
   * Resolved on every get, after the application provider.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  public ApplicationModule_ProvideLocationNotificationFactory(
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public LocationNotification get() {
    return provideLocationNotification(applicationProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvideLocationNotificationFactory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApplicationModule_ProvideLocationNotificationFactory(applicationProvider, notificationManagerProvider);
  }

  public static LocationNotification provideLocationNotification(Application application,
      NotificationManager notificationManager) {
    // checkNotNullFromProvides throws NullPointerException on a null module result, instead of
    // letting it reach an injection site.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideLocationNotification(application, notificationManager));
  }
}
