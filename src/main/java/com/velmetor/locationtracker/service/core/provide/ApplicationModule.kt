/*
 * Tells Hilt how to build the system services and helpers that the service layer injects. The
 * NotificationManager provided here is handed to both notification classes.
 * AndroidLocationProvider is built from the LocationManager and FusedLocationProviderClient
 * bindings below, so all three share one instance each per process.
 */
package com.velmetor.locationtracker.service.core.provide

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.velmetor.locationtracker.service.core.notification.ClapNotification
import com.velmetor.locationtracker.service.core.notification.LocationNotification
import com.velmetor.locationtracker.service.core.util.AndroidLocationProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * App-wide bindings; each is created once per process.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {

    @Provides
    @Singleton
    fun provideNotificationManager(application: Application): NotificationManager {
        // getSystemService returns a plain Object for a service name, so the cast picks the
        // manager type.
        return application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    @Singleton
    fun provideLocationNotification(
        application: Application,
        notificationManager: NotificationManager
    ): LocationNotification {
        // Receives the singleton NotificationManager above rather than looking it up again.
        return LocationNotification(application, notificationManager)
    }

    @Provides
    @Singleton
    fun provideClapNotification(
        application: Application,
        notificationManager: NotificationManager
    ): ClapNotification {
        // Built from the same two dependencies as LocationNotification, so both post through one
        // NotificationManager.
        return ClapNotification(application, notificationManager)
    }

    @Provides
    @Singleton
    fun provideLocationManager(application: Application): LocationManager {
        // Only this singleton is given to AndroidLocationProvider below.
        return application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideFusedLocationProviderClient(application: Application): FusedLocationProviderClient {
        // The fused client is tied to the Application context, so it does not hold an Activity.
        return LocationServices.getFusedLocationProviderClient(application)
    }

    @Provides
    @Singleton
    fun provideAndroidLocationProvider(
        application: Application,
        locationManager: LocationManager,
        fusedLocationProviderClient: FusedLocationProviderClient
    ): AndroidLocationProvider {
        // Hilt resolves all three arguments from this module before calling this, so the provider
        // never sees a missing dependency.
        return AndroidLocationProvider(application, locationManager, fusedLocationProviderClient)
    }
}
