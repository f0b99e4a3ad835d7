/*
 * Declares an empty marker class whose annotation records MyApplication as the Hilt root, with
 * HiltAndroidApp as the root annotation. Hilt's annotation processing reads this data when it
 * builds the application's components.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * The root and originating root name the same class and package, so this root is its own origin.
 */
@AggregatedRoot(
    root = "com.velmetor.locationtracker.adManager.MyApplication",
    originatingRoot = "com.velmetor.locationtracker.adManager.MyApplication",
    originatingRootPackage = "com.velmetor.locationtracker.adManager",
    originatingRootSimpleNames = { "MyApplication" },
    rootPackage = "com.velmetor.locationtracker.adManager",
    rootSimpleNames = { "MyApplication" },
    rootAnnotation = HiltAndroidApp.class
)
public class _com_velmetor_locationtracker_adManager_MyApplication {
}
