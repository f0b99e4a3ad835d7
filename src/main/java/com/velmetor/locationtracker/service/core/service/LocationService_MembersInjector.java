/*
 * Fills LocationService's two injected fields, notification and location, from their providers.
 * injectMembers asks the notification provider first and the location provider second. It assigns
 * each value through a static setter that writes the field directly. create is a factory
 * equivalent to the constructor.
 */
package com.velmetor.locationtracker.service.core.service;

import com.velmetor.locationtracker.service.core.notification.LocationNotification;
import com.velmetor.locationtracker.service.core.util.LocationProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  /**
   * Supplies the LocationNotification written to the notification field on every injectMembers
   * call.
   */
  private final Provider<LocationNotification> notificationProvider;

  /**
   * Supplies the LocationProvider value written to the location field.
   */
  private final Provider<LocationProvider> locationProvider;

  public LocationService_MembersInjector(Provider<LocationNotification> notificationProvider,
      Provider<LocationProvider> locationProvider) {
    this.notificationProvider = notificationProvider;
    this.locationProvider = locationProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<LocationNotification> notificationProvider,
      Provider<LocationProvider> locationProvider) {
    return new LocationService_MembersInjector(notificationProvider, locationProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    injectNotification(instance, notificationProvider.get());
    injectLocation(instance, locationProvider.get());
  }

  /**
   * Static, so a caller that already holds a value can assign it without a provider. The
   * annotation records the target field's full name.
   */
  @InjectedFieldSignature("com.velmetor.locationtracker.service.core.service.LocationService.location")
  public static void injectLocation(LocationService instance, LocationProvider location) {
    instance.location = location;
  }

  @InjectedFieldSignature("com.velmetor.locationtracker.service.core.service.LocationService.notification")
  public static void injectNotification(LocationService instance,
      LocationNotification notification) {
    instance.notification = notification;
  }
}
