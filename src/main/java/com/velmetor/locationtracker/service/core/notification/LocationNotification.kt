/*
 * Registers a notification channel and builds a notification bound to it. Both use CHANNEL_ID, so
 * on Android 8 and later createChannel must run before the built notification is posted.
 */
package com.velmetor.locationtracker.service.core.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.velmetor.locationtracker.R

/**
 * The ongoing notification LocationService shows while it is in the foreground.
 */
class LocationNotification(
    private val application: Application,
    private val manager: NotificationManager
) {

    fun createChannel() {
        // IMPORTANCE_LOW posts without sound. Calling this again with the same id does not create
        // a second channel.
        val channel = NotificationChannel(CHANNEL_ID, "Location", NotificationManager.IMPORTANCE_LOW)
        manager.createNotificationChannel(channel)
    }

    fun createNotification(): Notification {
        // The title is read from resources each time this is called. setOngoing keeps the user
        // from swiping the notification away.
        return NotificationCompat.Builder(application, CHANNEL_ID)
            .setContentTitle(application.getString(R.string.tracking_location))
            .setSmallIcon(R.drawable.noti_icon)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "location"
    }
}
