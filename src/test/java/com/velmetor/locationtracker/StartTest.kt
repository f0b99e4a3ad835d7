/*
 * Checks what a fresh install starts with. The application object holds both notification helpers
 * and there are two channels. The launch routes to the terms screen, and the stored ads model has
 * ads turned on.
 */
package com.velmetor.locationtracker

import android.app.NotificationManager
import com.velmetor.locationtracker.activity.TermsConditionActivity
import com.velmetor.locationtracker.adManager.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun freshInstallIsInjectedStoresTheAdsModelAndRoutesToTheTerms() {
        val application = app as MyApplication
        assertNotNull(application.notification)
        assertNotNull(application.clapNotification)
        assertEquals(2, app.getSystemService(NotificationManager::class.java).notificationChannels.size)

        assertEquals(TermsConditionActivity::class.java.name, launch().component!!.className)
        assertTrue(application.getAdResponseData(app)!!.adsOnOff)
    }
}
