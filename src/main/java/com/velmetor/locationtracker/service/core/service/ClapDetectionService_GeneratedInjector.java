/*
 * Declares the Hilt entry point in the service component that the component uses to fill a
 * ClapDetectionService instance's injected fields.
 */
package com.velmetor.locationtracker.service.core.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClapDetectionService.class)
@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
public interface ClapDetectionService_GeneratedInjector {
  void injectClapDetectionService(ClapDetectionService clapDetectionService);
}
