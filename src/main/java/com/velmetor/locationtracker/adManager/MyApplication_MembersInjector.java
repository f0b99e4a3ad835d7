/*
 * Fills the two injectable fields of MyApplication, notification and clapNotification, from the
 * providers given at construction. injectMembers asks each provider for a value and writes it
 * through a static setter, so whether a fresh or a shared object arrives depends on how that
 * provider is bound. The class holds no other state and can inject any number of instances.
 */
package com.velmetor.locationtracker.adManager;

import com.velmetor.locationtracker.service.core.notification.ClapNotification;
import com.velmetor.locationtracker.service.core.notification.LocationNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Kept as a Provider rather than a value, so get() is called again on every injectMembers call
   * instead of once at construction.
   */
  private final Provider<LocationNotification> notificationProvider;

  private final Provider<ClapNotification> clapNotificationProvider;

  public MyApplication_MembersInjector(Provider<LocationNotification> notificationProvider,
      Provider<ClapNotification> clapNotificationProvider) {
    this.notificationProvider = notificationProvider;
    this.clapNotificationProvider = clapNotificationProvider;
  }

  /**
   * Static factory with the same effect as the constructor, for callers that build injectors
   * through create.
   */
  public static MembersInjector<MyApplication> create(
      Provider<LocationNotification> notificationProvider,
      Provider<ClapNotification> clapNotificationProvider) {
    return new MyApplication_MembersInjector(notificationProvider, clapNotificationProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // notification is set before clapNotification; if the first get() throws, the second field is
    // never written.
    injectNotification(instance, notificationProvider.get());
    injectClapNotification(instance, clapNotificationProvider.get());
  }

  @InjectedFieldSignature("com.velmetor.locationtracker.adManager.MyApplication.notification")
  public static void injectNotification(MyApplication instance,
      LocationNotification notification) {
    // Writes the field directly, so the field must be visible to this class in the same package;
    // the annotation above names the exact field this setter targets.
    instance.notification = notification;
  }

  @InjectedFieldSignature("com.velmetor.locationtracker.adManager.MyApplication.clapNotification")
  public static void injectClapNotification(MyApplication instance,
      ClapNotification clapNotification) {
    instance.clapNotification = clapNotification;
  }
}
