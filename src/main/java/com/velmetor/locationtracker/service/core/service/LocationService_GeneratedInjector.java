/*
 * Declares the Hilt entry point in the service component. Its single method fills a
 * LocationService's injected fields from that component.
 */
package com.velmetor.locationtracker.service.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationService.class)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface LocationService_GeneratedInjector {
  void injectLocationService(LocationService locationService);
}
