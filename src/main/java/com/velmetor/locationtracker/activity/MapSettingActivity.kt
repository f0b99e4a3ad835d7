/*
 * Lets the user choose one of four map types (normal, hybrid, satellite, terrain) with switches,
 * and saves the choice as a string under Const.mapSetting through pref. Each switch's click
 * listener unchecks the other three so that at most one stays on, and writes the preference only
 * when its own switch ends up checked. onResume reads the saved string back to check the matching
 * switch, and also shows a large native ad. Leaving the screen by the back image or the system
 * back shows an interstitial ad.
 */
package com.velmetor.locationtracker.activity

import android.os.Bundle
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMapSettingBinding
import com.velmetor.locationtracker.utils.Const

class MapSettingActivity : BaseActivity() {
    val b: ActivityMapSettingBinding by lazy { ActivityMapSettingBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        clickEvent()
    }

    /**
     * The four listeners follow one pattern and differ only in which switch they own and the
     * string they save. Turning the owning switch off leaves all four unchecked but does not touch
     * the preference, so the earlier choice stays saved.
     */
    private fun clickEvent() {
        b.switchNormalMap.setOnClickListener {
            if (b.switchNormalMap.isChecked) {
                b.switchNormalMap.isChecked = true
                b.switchHybridMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
                b.switchTerrainMap.isChecked = false
                // This literal must match a case in onResume's when, or reopening the screen falls
                // back to satellite.
                setMapValue("normal")
            } else {
                b.switchHybridMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
                b.switchTerrainMap.isChecked = false
            }
        }
        b.switchHybridMap.setOnClickListener {
            if (b.switchHybridMap.isChecked) {
                b.switchHybridMap.isChecked = true
                b.switchNormalMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
                b.switchTerrainMap.isChecked = false
                setMapValue("hybrid")
            } else {
                b.switchNormalMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
                b.switchTerrainMap.isChecked = false
            }
        }
        b.switchSatelliteMap.setOnClickListener {
            if (b.switchSatelliteMap.isChecked) {
                b.switchSatelliteMap.isChecked = true
                b.switchNormalMap.isChecked = false
                b.switchHybridMap.isChecked = false
                b.switchTerrainMap.isChecked = false
                setMapValue("satellite")
            } else {
                b.switchNormalMap.isChecked = false
                b.switchHybridMap.isChecked = false
                b.switchTerrainMap.isChecked = false
            }
        }
        b.switchTerrainMap.setOnClickListener {
            if (b.switchTerrainMap.isChecked) {
                b.switchTerrainMap.isChecked = true
                b.switchNormalMap.isChecked = false
                b.switchHybridMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
                setMapValue("terrain")
            } else {
                b.switchNormalMap.isChecked = false
                b.switchHybridMap.isChecked = false
                b.switchSatelliteMap.isChecked = false
            }
        }
        // Routed through onBackPressed so the back image also triggers the interstitial below.
        b.backImg.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the four listeners call this, so checkId is always "normal", "hybrid", "satellite" or
     * "terrain".
     */
    private fun setMapValue(checkId: String) {
        pref.setString(Const.mapSetting, checkId)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the ad is requested while this activity finishes.
        InterAds(activity).interAds(activity)
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showLargeNative(activity)
        // Only the matching switch is set to checked; the others keep their layout state. Any
        // string outside the four names goes to the else branch, which checks satellite.
        when (pref.getString(Const.mapSetting).toString()) {
            "normal" -> {
                b.switchNormalMap.isChecked = true
            }
            "terrain" -> {
                b.switchTerrainMap.isChecked = true
            }
            "hybrid" -> {
                b.switchHybridMap.isChecked = true
            }
            "satellite" -> {
                b.switchSatelliteMap.isChecked = true
            }
            else -> {
                b.switchSatelliteMap.isChecked = true
            }
        }
    }
}
