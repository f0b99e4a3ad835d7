/*
 * Opens the configured redirect page in a custom tab as a full-screen ad on only some calls. Each
 * call re-reads the configuration through MyApplication and advances the shared
 * MyApplication.count_click counter, which persists across instances. The page opens when the
 * counter is a multiple of interCount.
 */
package com.velmetor.locationtracker.customAds

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.adManager.MyApplication

class InterAds(activity: Activity) {

    /**
     * The context must be non-null, because the !! on it throws before any configuration check.
     */
    fun interAds(context: Activity?) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(
            ContextCompat.getColor(
                context!!,
                R.color.adMainColor
            )
        )

        // This is null when there is no application instance or no data, and then the whole let
        // block is skipped without counting.
        var adsOnOff = MyApplication.instance?.getAdResponseData(context)?.adsOnOff

        adsOnOff?.let {
            if (adsOnOff == true) {

                val fullScreen =
                    MyApplication.instance?.getAdResponseData(context)?.fullScreenOnOff

                fullScreen?.let {

                    if (fullScreen == true) {
                        // The count rises only when both adsOnOff and fullScreenOnOff are true.
                        // With interCount 3, the page opens on counts 3, 6, 9 and so on. An
                        // interCount of 0 never opens it.
                        MyApplication.count_click++

                        // Open the redirect page once every interCount clicks
                        if (MyApplication.instance?.getAdResponseData(context)!!.interCount.let { it != 0 && MyApplication.count_click % it == 0 })
                        {
                            // An empty or null redirectUrl skips opening the page, even though the
                            // counter has already advanced for this call.
                            val redirectUrl = MyApplication.instance?.getAdResponseData(context)?.redirectUrl

                            redirectUrl?.let {
                                if (redirectUrl.isNotEmpty()) {
                                    val customTabsIntent: CustomTabsIntent = builder.build()
                                    MyApplication.openCustomTab(context, customTabsIntent, Uri.parse(MyApplication.instance?.getAdResponseData(context)?.redirectUrl))
                                }
                            }
                        }

                    }
                }


            }
        }

    }
}
