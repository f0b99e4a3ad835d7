/*
 * Dagger factory for ClapNotification. get draws an Application and a NotificationManager from
 * their providers and hands both to ApplicationModule.INSTANCE.provideClapNotification. The static
 * provide method can also be called directly with ready instances, and it throws if the module
 * returns null. The factory keeps no instance, so any Singleton reuse depends on whatever wraps
 * it.
 */
package com.velmetor.locationtracker.service.core.provide;

import android.app.Application;
import android.app.NotificationManager;

import com.velmetor.locationtracker.service.core.notification.ClapNotification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideClapNotificationFactory implements Factory<ClapNotification> {
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public ApplicationModule_ProvideClapNotificationFactory(
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public ClapNotification get() {
    // Both providers are asked on every call, and nothing is cached here.
    return provideClapNotification(applicationProvider.get(), notificationManagerProvider.get());
  }

  public static ApplicationModule_ProvideClapNotificationFactory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    return new ApplicationModule_ProvideClapNotificationFactory(applicationProvider, notificationManagerProvider);
  }

  public static ClapNotification provideClapNotification(Application application,
      NotificationManager notificationManager) {
    // A null from the module method becomes a NullPointerException here, rather than a null
    // injected later.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideClapNotification(application, notificationManager));
  }
}
