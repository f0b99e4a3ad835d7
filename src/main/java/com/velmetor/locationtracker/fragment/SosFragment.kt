/*
 * Places phone calls to the ambulance, emergency and police numbers kept in the saved login data.
 * onResume parses the stored userData JSON into LoginResponse and copies each non-empty number
 * into a field; each card's click dials its field with ACTION_CALL when CALL_PHONE is granted, or
 * asks for that permission otherwise. Because the fields are refreshed on every resume, numbers
 * changed in the saved data take effect the next time this screen is shown.
 */
package com.velmetor.locationtracker.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.FragmentSosBinding
import com.velmetor.locationtracker.response.LoginResponse

class SosFragment : BaseFragment() {

    lateinit var binding: FragmentSosBinding
    lateinit var loginResponse: LoginResponse
    var perms : Array<String> = arrayOf<String>(Manifest.permission.CALL_PHONE)

    var ambulance = ""
    var emergency = ""
    var police = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentSosBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        clickEvent()
    }

    private fun initViews() {

    }

    private fun clickEvent() {
        binding.cvAmbulance.setOnClickListener {

            // ACTION_CALL dials at once without a dialer screen, which is why CALL_PHONE must be
            // granted first; when it is not, this tap only requests it and no call is placed.
            if (checkPermission()) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$ambulance")
                startActivity(intent)
                InterAds(activity).interAds(activity)

            } else reqPermission()

        }

        binding.cvEmergency.setOnClickListener {
            if (checkPermission()) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$emergency")
                startActivity(intent)
                InterAds(activity).interAds(activity)

            } else reqPermission()
        }

        binding.cvPolice.setOnClickListener {
            if (checkPermission()) {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:$police")
                startActivity(intent)
                InterAds(activity).interAds(activity)

            } else reqPermission()
        }
    }


    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showLargeNative(activity)

        // Parsing is skipped when nothing is stored; Gson fills LoginResponse from the JSON saved
        // under the same key.
        if (pref.getString("userData") != "") {
            val json: String = pref.getString("userData")!!
            loginResponse = Gson().fromJson(json, LoginResponse::class.java)

            // An empty stored number leaves the field at its previous value, so a number read on
            // an earlier resume stays in use.
            if (loginResponse.data.ambulance.length > 0)
                this.ambulance = loginResponse.data.ambulance
            if (loginResponse.data.emergencyNumber.length > 0)
                this.emergency = loginResponse.data.emergencyNumber
            if (loginResponse.data.police.length > 0)
                this.police = loginResponse.data.police
        }
    }

    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(activity,Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
    }

    private fun reqPermission() {

        // Request code 101 identifies this request in any permission result callback.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CALL_PHONE), 101)
    }

}
