/*
 * Startup screen that, when a network connection exists, fetches Firebase Remote Config and parses
 * its "NewModel" JSON into an UpdateModel. It hands that model to the application instance, then
 * calls checkProfileStatus. onCreate initialises Firebase before the fetch. Without a network, or
 * if the fetch fails, a toast is shown and the screen stays put.
 */
package com.velmetor.locationtracker.activity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.adManager.MyApplication
import com.velmetor.locationtracker.customAds.UpdateModel
import com.velmetor.locationtracker.databinding.ActivitySplashBinding
import java.util.Objects

class SplashActivity : BaseActivity() {
    val b: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * True only when the connectivity service is present and its active network reports connected;
     * a null active network gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE)
        if (connectivityManager is ConnectivityManager) {
            val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            return networkInfo?.isConnected == true
        }
        return false
    }

    private fun remoteData() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A one-second minimum interval lets fetchAndActivate go to the server on nearly every
            // launch instead of reusing cached values.
            minimumFetchIntervalInSeconds = 1
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Bundled XML defaults apply to keys the server has not supplied.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val modelJson = remoteConfig.getString("NewModel")
                    val gson = Gson()
                    // Gson maps the JSON string onto UpdateModel. If parsing yields null, the
                    // result is still handed to the application, but navigation is skipped.
                    val responseModel = gson.fromJson(modelJson, UpdateModel::class.java)
                    MyApplication.instance?.setAdResponseData(activity, responseModel)
                    Objects.toString(responseModel)

                    if (responseModel != null) {
                        checkProfileStatus()
                    }
                } else {
                    // No retry is offered, so the user must reopen the app.
                    Toast.makeText(this, "Please try again to open app", Toast.LENGTH_LONG)
                        .show()
                }
            }
    }

    private fun remoteNetworkCheck() {
        if (isNetworkAvailable()) {
            remoteData()

        } else {
            Toast.makeText(this, "Please connect to the internet", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)
        FirebaseApp.initializeApp(activity)
        remoteNetworkCheck()
    }
}
