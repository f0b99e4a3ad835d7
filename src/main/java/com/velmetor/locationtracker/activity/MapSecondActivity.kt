/*
 * Shows a map with two markers, the device's stored location read from preferences and a tracked
 * person's location passed in intent extras. It also draws a driving route between them and offers
 * a button that opens turn-by-turn navigation in the Google Maps app. onCreate inflates the
 * layout, then initViews waits for the map. The map callback adds the markers, reverse-geocodes
 * the person's position into the header, builds a Directions API URL and starts GetDirection.
 * GetDirection fetches and parses the route off the UI thread, posts the distance text, decodes
 * each step's encoded polyline and draws one blue line in onPostExecute. The latitude and
 * longitude fields are shared: geocoding overwrites them, and the navigation button reads them
 * later.
 */
package com.velmetor.locationtracker.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Geocoder
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.gson.Gson
import com.velmetor.locationtracker.BuildConfig
import com.velmetor.locationtracker.R
import com.velmetor.locationtracker.customAds.CustomNativeAds
import com.velmetor.locationtracker.customAds.InterAds
import com.velmetor.locationtracker.databinding.ActivityMapSecondBinding
import com.velmetor.locationtracker.response.GoogleMapDTO
import com.velmetor.locationtracker.utils.Const
import com.velmetor.locationtracker.utils.GPSTracker

import java.util.Locale

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class MapSecondActivity : BaseActivity() {
    /**
     * Taken from the PRE_SCR extra; when true, a back press returns RESULT_OK with "result" = 1 to
     * the caller.
     */
    var preScreen = false
    /**
     * Inflated lazily on first access, which happens in onCreate's setContentView before any view
     * is touched.
     */
    val b by lazy { ActivityMapSecondBinding.inflate(layoutInflater) }
    /**
     * Starts as the stored location from preferences; a successful geocode later replaces it with
     * the tracked person's geocoded coordinates.
     */
    var latitude = ""
    var userLatitude = ""
    var longitude = ""
    var userLongitude = ""
    var address = ""
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var apartment: String? = null
    var name = ""
    var lat: String? = null
    var lon: String? = null
    var tracker: GPSTracker? = null
    private val REQUEST_LOCATION = 1
    var phoneNo = ""
    private fun initViews() {
        b.icChatParticipate.btnProfile.visibility = View.INVISIBLE
        b.icChatParticipate.tvHead.setText("Track Direction")
        latitude = pref.getString(Const.latitude).toString()
        longitude = pref.getString(Const.longitude).toString()
        userLatitude = intent.getStringExtra(Latitude).toString()
        userLongitude = intent.getStringExtra(Longitude).toString()
        name = intent.getStringExtra(NAME).toString()
        phoneNo = (intent.getStringExtra(PHONE_NUM) as String?).toString()
        b.txtNumber.setText(phoneNo)
        preScreen = intent.getBooleanExtra(PRE_SCR, false)
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync {
            googleMap = it
            googleMap.mapType = utils.mapType(pref.getString(Const.mapSetting))
            googleMap.uiSettings.isZoomControlsEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            // The stored location; it becomes the route's start point below.
            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())

            //drawable to bitmap descriptor
            val icon = ContextCompat.getDrawable(activity, R.drawable.ic_user_location)
            val markImg = getMarkerIconFromDrawable(icon!!)

            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude.toDouble(), longitude.toDouble()))
                    .title(loginResponse.data.name)
                    .icon(markImg)
                    .anchor(0.5f, 0.5f));
            marker?.showInfoWindow()

            googleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng, 15f
                )
            )
            // Runs after the first marker and latLng were built from the preference values,
            // because this call overwrites latitude and longitude.
            getCompleteAddressString(userLatitude.toDouble(), userLongitude.toDouble())


            val origin = LatLng(userLatitude.toDouble(), userLongitude.toDouble())
            if(origin.equals(null)){
                Toast.makeText(activity, "User Location Not Found", Toast.LENGTH_SHORT).show()
            }

            //drawable to bitmap descriptor
            val mIcon = ContextCompat.getDrawable(activity, R.drawable.location_img_insidemap)
            val mMarkImg = getMarkerIconFromDrawable(mIcon!!)
            val mMarker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(userLatitude.toDouble(), userLongitude.toDouble()))
                    .title(name)
                    .icon(mMarkImg)
                    .anchor(0.5f, 0.5f));
            mMarker?.showInfoWindow()

            //Get Routes
            val url =getDirectionURL(latLng, origin);
            val getDirection = GetDirection(url)
            // AsyncTask runs doInBackground on a worker thread, then onPostExecute on the UI
            // thread, where the polyline is added.
            getDirection.execute()
        }
    }

    /**
     * POSTs an empty JSON object to a fixed endpoint on a new thread, reads the "location" object
     * and hands it to the UI thread. A network error, a null body or a missing key is printed and
     * dropped, leaving the fields unchanged.
     */
    private fun callApiForLatLong() {
        var jsonObject = JSONObject()
        val client = OkHttpClient()
        val JSON = "application/json; charset=utf-8".toMediaType()
        var reqBody = jsonObject.toString().toRequestBody(JSON)
        val request = Request.Builder()
            .url(Const.LocationNotAllowThenGetLatLng)
            .post(reqBody)
            .build()
        val thread = Thread(
            Runnable {
                try {
                    val response = client.newCall(request).execute()
                        ?.body?.string()
                    var obj = JSONObject(response!!)
                    obj = obj.getJSONObject("location")
                    activity.runOnUiThread(Runnable {
                        applyLatLongResponse(obj)
                    })
                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                    ex.toString()
                }
            }

        )
        thread.start()
    }

    /**
     * Copies "lat" and "lng" as strings into both field pairs; if a key is missing, lines before
     * the failing one have already been applied.
     */
    private fun applyLatLongResponse(obj: JSONObject) {
        try {
            latitude = obj.getString("lat")
            longitude = obj.getString("lng")
            lat = latitude
            lon = longitude
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
    }

    /**
     * If neither fine nor coarse location is granted, only fine location is requested. Otherwise
     * it reads the tracker's current position into the fields.
     */
    fun getLocation() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION
            )
        } else run {

            if (tracker!!.canGetLocation()) {
                latitude = tracker!!.latitude.toString()
                longitude = tracker!!.longitude.toString()
                lat = latitude
                lon = longitude
                b.txtHead.text = address
                // This is a substring test, so it matches "0.0" and also values such as "30.05";
                // any match asks the server for a position.
                if(lat?.contains("0.0") == true){
                    callApiForLatLong()
                }
            } else {
                Toast.makeText(activity, "Unable to find location.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    lateinit var googleMap: GoogleMap
    /**
     * Looks up at most one address for the point and fills address, apartment, city, state and zip
     * code. It then rewrites latitude and longitude with the address's own coordinates. An empty
     * result list throws at index 0 and is caught, leaving everything unchanged.
     */
    private fun getCompleteAddressString(
        LATITUDE: Double,
        LONGITUDE: Double
    ): String {
        val geocoder = Geocoder(activity, Locale.getDefault())
        try {
            val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
            if (addresses != null) {
                address = addresses[0].getAddressLine(0)
                apartment = addresses[0].subLocality
                city = addresses[0].locality
                state = addresses[0].adminArea
                zipCode = addresses[0].postalCode
                val strReturnedAddress = StringBuilder()
                // Each address line is followed by a comma; with one line "Main St" the header
                // shows "Main St,".
                for (i in 0..addresses[0].maxAddressLineIndex) {
                    strReturnedAddress.append(addresses[0].getAddressLine(i))
                        .append(",")
                }
                address = strReturnedAddress.toString()
                b.txtHead.text = address
                latitude = addresses[0].latitude.toString()
                longitude = addresses[0].longitude.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return address
    }

    //Method for getting route string
    private fun getDirectionURL(origin: LatLng, dest: LatLng): String {
       // For example, origin (1.5, 2.5) and destination (3.0, 4.0) produce
       // "...origin=1.5,2.5&destination=3.0,4.0&sensor=false&key=..." after the configured base
       // URL.
       return BuildConfig.GOOGLE_MAPS_URL + "maps/api/directions/json?"+
                "origin=" + origin.latitude + "," + origin.longitude +
                "&destination=" + dest.latitude + "," + dest.longitude +"&sensor=false" +
                 "&key=" + Const.GOOGLE_MAP_API_KEY_FOR_PLACE
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB bitmap for use as a marker icon. A
     * drawable without an intrinsic size reports -1, and createBitmap rejects that.
     */
    private fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(
            0,
            0,
            drawable.intrinsicWidth,
            drawable.intrinsicHeight
        )
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Inner class, so it can reach the activity's binding, name, googleMap and runOnUiThread.
     */
    inner class GetDirection(val url : String) : AsyncTask<Void , Void, List<List<LatLng>>>(){
        @RequiresApi(Build.VERSION_CODES.M)
        override fun doInBackground(vararg params: Void?): List<List<LatLng>> {
            // If the request or parsing fails anywhere below, the result stays empty and an empty
            // polyline is added.
            val result =  ArrayList<List<LatLng>>()
            try{
                val client =OkHttpClient()
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()
                val data = response.body!!.string()

                val gson = Gson()
                val mapObj = gson.fromJson(data, GoogleMapDTO::class.java)//data convert GoogleMapDTO class

                val path =  ArrayList<LatLng>()
                // Only the first route and its first leg are read; if the response has no routes,
                // indexing throws and is caught below.
                val distance = mapObj.routes[0].legs[0].distance.text
                //set distance field
                runOnUiThread {
                    // Posted before decoding, so the distance text appears even if a later step
                    // fails.
                    b.txtReset.setText(name + " is far from you " + mapObj.routes[0].legs[0].distance.text)
                }

                // Appends every step's decoded points in order, giving one continuous path for the
                // leg.
                for(j in 0 until (mapObj!!.routes[0].legs[0].steps.size)){
                    path.addAll(decodePolyline(mapObj!!.routes[0].legs[0].steps[j].polyline.points))
                }
                result.add(path)
            }catch (e:Exception){
                e.printStackTrace()
            }
            return result
        }
        /**
         * Runs on the UI thread. The loop sets the same style on each pass and adds every inner
         * list to a single options object, so all paths become one polyline.
         */
        override fun onPostExecute(result: List<List<LatLng>>) {
            val lineoption = PolylineOptions()
            for(i in result.indices){
                lineoption.jointType(JointType.ROUND)
                lineoption.addAll(result[i])
                lineoption.width(8f)
                lineoption.color(ContextCompat.getColor(
                    activity, R.color.blue))
                lineoption.geodesic(true);
            }
            googleMap.addPolyline(lineoption)
        }
    @RequiresApi(Build.VERSION_CODES.M)
    private fun stylePolyline(polyline: Polyline?) {
        val polylineOpt = PolylineOptions()
        polylineOpt.color(Color.RED)
        polylineOpt.width(5f)
        polyline?.let {
                it.startCap = RoundCap()
                it.jointType = JointType.ROUND
            }
        }
    }
    /**
     * Decodes the Encoded Polyline format into points, where each coordinate is a delta from the
     * previous one, scaled by 1E5. For example, "A@" gives a latitude delta of +1 and a longitude
     * delta of -1, which is the point (0.00001, -0.00001).
     */
    fun decodePolyline(encoded: String): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded.length
        var lat = 0
        var lng = 0

        while (index < len) {
            var b: Int
            var shift = 0
            var result = 0
            do {
                // Each character minus 63 carries 5 data bits in its low bits; the 0x20 bit says
                // another chunk follows. Chunks are joined low bits first.
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            // The lowest bit holds the sign: an even result like 2 gives +1, while an odd result
            // like 1 gives (0).inv() = -1.
            val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            // Running totals turn the deltas into absolute values; lat and lng here are local and
            // shadow the fields.
            lat += dlat

            shift = 0
            result = 0
            do {
                b = encoded[index++].code - 63
                result = result or (b and 0x1f shl shift)
                shift += 5
            } while (b >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            val p = LatLng(
                lat.toDouble() / 1E5,
                lng.toDouble() / 1E5
            )
            poly.add(p)
        }

        return poly
    }
    private fun clickEvent() {
        b.icChatParticipate.btnBack.setOnClickListener {
            onBackPressed()
        }
        b.btnNavigation.setOnClickListener {
            // The installed check comes first, because getApplicationInfo below throws for a
            // package that is not present.
            if (isAppInstalled(
                    activity,
                    "com.google.android.apps.maps"
                )) {
                val applicationInfo =
                    activity.packageManager.getApplicationInfo(
                        "com.google.android.apps.maps", 0
                    )
                if (applicationInfo.enabled) {
                    // Uses the shared fields, which after a successful geocode hold the tracked
                    // person's address coordinates, and otherwise the stored location.
                    val uri = "google.navigation:q=" + latitude + "," + longitude

                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    intent.setPackage("com.google.android.apps.maps")
                    startActivity(intent)
                    // The interstitial is requested after the navigation intent has started.
                    InterAds(activity).interAds(activity)
                } else {
                    utils.showToast("Please enable maps application")
                }
            } else {
                utils.showToast("Please install map application")
            }
        }
    }

    /**
     * Treats any lookup that does not throw as installed; a null package name skips the lookup and
     * also returns true.
     */
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        return try {
            packageName?.let {
                context.packageManager.getApplicationInfo(it, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, because findFragmentById needs the map fragment in the
        // inflated layout.
        setContentView(b.root)
        initViews()
        clickEvent()
    }



    override fun onResume() {
        super.onResume()
        // Requested on every resume, including returns from the navigation app.
        CustomNativeAds(activity).showBanner(activity)
    }

    override
    fun onBackPressed() {
        // The result is set before finish so the caller receives it; otherwise the caller sees the
        // default result.
        if (preScreen) {
            val intent = Intent()
            intent.putExtra("result", 1)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
        InterAds(activity).interAds(activity)
    }

    /**
     * Intent extra keys that callers use to pass the person's coordinates, name, phone number and
     * the pre-screen flag.
     */
    companion object {
        const val Latitude = "Latitude"
        const val Longitude = "Longitude"
        const val NAME = "NAME"
        const val PHONE_NUM = "PHONE_NUM"
        const val PRE_SCR = "PRE_SCR"
    }


}
