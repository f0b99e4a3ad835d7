/*
 * Hilt entry point installed in the singleton component, through which that component injects the
 * fields of the MyApplication instance.
 */
package com.velmetor.locationtracker.adManager;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = MyApplication.class
)
@GeneratedEntryPoint
public interface MyApplication_GeneratedInjector {
  /**
   * Takes an existing MyApplication and fills its injected fields; it does not create the object.
   */
  void injectMyApplication(MyApplication myApplication);
}
