/*
 * Shows the user's current position as markers on a Google map. maps() first checks that the GPS
 * provider is on and offers the system settings if it is not. getLocation then checks permission,
 * reads a fix from GPSTracker and asks the map fragment for its map, and onMapReady draws the
 * position. When the fix reads as latitude 0.0, callApiForLatLong posts to a server on a worker
 * thread. applyLatLong then replaces the coordinates on the UI thread and requests the map again,
 * so onMapReady redraws. The String fields latitude/longitude and lat/lon carry the position
 * between these steps.
 */
package com.velmetor.locationtracker.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityCurrentLocationBinding
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.GPSTracker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class CurrentLocationActivity : BaseActivity(), OnMapReadyCallback {
    var mapFragment: SupportMapFragment? = null
    var tracker: GPSTracker? = null
    var isCurrent = false
    /**
     * Request code passed to requestPermissions and matched in onPermissionGranted so that
     * getLocation resumes.
     */
    private val REQUEST_LOCATION = 1
    var lat: String? = null
    var lon: String? = null
    var latitude: String? = null
    var mMap: GoogleMap? = null
    var longitude: String? = null
    var locationManager: LocationManager? = null
    val b by lazy { ActivityCurrentLocationBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(b.root)

        b.backImg.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        maps()
    }

    private fun maps() {

        // The saved coordinates are only a starting value. onMapReady runs only after getMapAsync,
        // and getLocation and applyLatLong each call it after setting fresh coordinates.
        latitude = pref.getString(Const.latitude)
        longitude = pref.getString(Const.longitude)
        isCurrent = true
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        tracker = GPSTracker(this)
        locationManager = activity.getSystemService(LOCATION_SERVICE) as LocationManager
        if (!locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onGPS()
        } else {
            getLocation()
        }
    }

    private fun getLocation() {
        // The request is made only when both fine and coarse permissions are missing. With only
        // coarse granted, the code goes on to read the tracker.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION
            )


        } else {
            if (tracker!!.canGetLocation()) {
                latitude = tracker!!.latitude.toString()
                longitude = tracker!!.longitude.toString()
                lat = latitude
                lon = longitude
                mapFragment?.getMapAsync(this)
                // GPSTracker's double 0.0 becomes the string "0.0", which is treated as no usable
                // fix and starts the server lookup. The map is still requested first with the zero
                // position.
                if (lat.equals("0.0")) {
                    callApiForLatLong()
                }

            } else {
                Toast.makeText(
                    activity,
                    "Unable to find location.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.mapType = utils.mapType(pref.getString(Const.mapSetting))
        googleMap.uiSettings.isZoomControlsEnabled = true
        googleMap.uiSettings.isRotateGesturesEnabled = true
        googleMap.uiSettings.isScrollGesturesEnabled = true
        googleMap.uiSettings.isTiltGesturesEnabled = true
        mMap!!.uiSettings.isZoomControlsEnabled = true
        // latitude and longitude are parsed from strings here, so they must hold numbers by the
        // time the map is ready.
        val placel = LatLng(latitude!!.toDouble(), longitude!!.toDouble())
        mMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(placel, 15f))
        // Clearing before adding stops repeated onMapReady calls, such as the one after
        // applyLatLong, from stacking markers.
        mMap!!.clear()
        val drawable = ContextCompat.getDrawable(activity, R.drawable.location_img_insidemap)
        val icon = getMarkerIconFromDrawable(drawable!!)
        mMap!!.addMarker(
            MarkerOptions().position(
                (LatLng(
                    latitude!!.toDouble(),
                    longitude!!.toDouble()
                ))
            ).title(loginResponse.data.name).icon(icon).anchor(
                0.5f,
                0.5f
            )
        )
        // Every shown assignment sets lat/lon equal to latitude/longitude, so this second marker
        // lands on the same point as the first.
        mMap!!.addMarker(
            MarkerOptions().position(
                LatLng(
                    lat!!.toDouble(),
                    lon!!.toDouble()
                )
            ).title("").icon(
                icon
            ).anchor(0.5f, 0.5f)
        )
        mMap!!.setOnMapClickListener { lng: LatLng -> lng.latitude }
    }


    /**
     * Map markers take a BitmapDescriptor, not a Drawable, so the drawable is rendered into an
     * ARGB_8888 bitmap of its intrinsic size: a 48×48 drawable gives a 48×48 bitmap. The 0.5
     * anchors then centre it on the position.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap =
            Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    private fun callApiForLatLong() {
        val postdata = JSONObject()

        val client = OkHttpClient()
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // The body is an empty JSON object, "{}".
        val body: RequestBody = RequestBody.create(mediaType, postdata.toString())
        val request: Request = Request.Builder()
            .url(Const.LocationNotAllowThenGetLatLng)
            .post(body)
            .build()

        // OkHttp's execute blocks, and Android forbids network calls on the main thread, so the
        // request runs on a plain Thread.
        Thread(Runnable {
            runLocationRequest(client, request, this)
        }).start()
    }


    /**
     * Expects an object with "lat" and "lng"; getString also returns numeric values as text. If
     * "lng" is missing, latitude has already been replaced, while longitude, lat and lon keep
     * their old values.
     */
    private fun applyLatLong(obj: JSONObject) {
        try {
            latitude = obj.getString("lat")
            longitude = obj.getString("lng")

            lat = latitude
            lon = longitude
            mapFragment?.getMapAsync(this)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        InterAds(activity).interAds(activity)
    }


    /**
     * Back and outside touches can't dismiss the dialog. Yes opens the system location settings
     * and No only closes the dialog.
     */
    private fun onGPS() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage("Please Enable GPS Location").setCancelable(false)
            .setPositiveButton("Yes") { _, _ ->
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton("No") { di, _ -> di.cancel() }
        val alert = builder.create()
        alert.show()
    }

    override fun onResume() {
        super.onResume()
        CustomNativeAds(activity).showBanner(activity)
    }

    override fun onPermissionGranted(requestCode: Int) {
        if (requestCode == REQUEST_LOCATION) getLocation()
    }


    companion object {
        /**
         * Runs on the worker thread. It executes the call, expects a top-level "location" object
         * in the response and posts applyLatLong to the UI thread, because the fields and the map
         * belong to that thread. Any failure, including a missing body or key, is printed and
         * otherwise ignored, and the map keeps showing the zero position.
         */
        private fun runLocationRequest(
            client: OkHttpClient,
            request: Request,
            currentLocationActivity: CurrentLocationActivity
        ) {
            try {
                val response = client.newCall(request).execute()
                val responseStr = response.body!!.string()
                val mainObject = JSONObject(responseStr)
                val locationObj = mainObject.getJSONObject("location")
                currentLocationActivity.activity.runOnUiThread(Runnable {
                    currentLocationActivity.applyLatLong(
                        locationObj
                    )
                })
            } catch (e: Exception) {
                e.printStackTrace()
                e.toString()
            }
        }
    }
}
