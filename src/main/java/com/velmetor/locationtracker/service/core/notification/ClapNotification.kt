/*
 * Creates the notification channel and builds the ongoing, low-importance clap-detection
 * notification. Both use CHANNEL_ID, so createChannel must run before the notification is posted.
 */
package com.velmetor.locationtracker.service.core.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.velmetor.locationtracker.R

/**
 * The ongoing notification ClapDetectionService shows while it listens for claps.
 */
class ClapNotification(
    private val application: Application,
    private val manager: NotificationManager
) {

    fun createChannel() {
        // NotificationChannel needs API 26 or later; IMPORTANCE_LOW shows the notification without
        // sound.
        val channel = NotificationChannel(CHANNEL_ID, "Clap detection", NotificationManager.IMPORTANCE_LOW)
        manager.createNotificationChannel(channel)
    }

    fun createNotification(): Notification {
        // setOngoing keeps the user from swiping the notification away while it is shown.
        return NotificationCompat.Builder(application, CHANNEL_ID)
            .setContentTitle("Clap detection is on")
            .setSmallIcon(R.drawable.noti_icon)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "clap"
    }
}
