/*
 * Writes a ClapNotification into a ClapDetectionService's clapNotification field. injectMembers
 * gets a value from the provider and passes it to the static setter, which assigns the field
 * directly.
 */
package com.velmetor.locationtracker.service.core.service;

import com.velmetor.locationtracker.service.core.notification.ClapNotification;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClapDetectionService_MembersInjector implements MembersInjector<ClapDetectionService> {
  /**
   * Called once on every injectMembers call. Whether each call returns a new ClapNotification
   * depends on how the provider is bound.
   */
  private final Provider<ClapNotification> clapNotificationProvider;

  public ClapDetectionService_MembersInjector(
      Provider<ClapNotification> clapNotificationProvider) {
    this.clapNotificationProvider = clapNotificationProvider;
  }

  public static MembersInjector<ClapDetectionService> create(
      Provider<ClapNotification> clapNotificationProvider) {
    return new ClapDetectionService_MembersInjector(clapNotificationProvider);
  }

  @Override
  public void injectMembers(ClapDetectionService instance) {
    injectClapNotification(instance, clapNotificationProvider.get());
  }

  /**
   * Static, so a caller that already holds a ClapNotification can assign it without a provider.
   * The annotation names the target field.
   */
  @InjectedFieldSignature("com.velmetor.locationtracker.service.core.service.ClapDetectionService.clapNotification")
  public static void injectClapNotification(ClapDetectionService instance,
      ClapNotification clapNotification) {
    instance.clapNotification = clapNotification;
  }
}
