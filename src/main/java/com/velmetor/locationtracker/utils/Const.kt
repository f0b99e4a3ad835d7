/*
 * Keeps app-wide strings in one singleton. Most entries hold a value equal to their own name, so
 * they can serve as keys. A few entries (status, onBoardingScreenShow, the temp fields and
 * mapSetting) hold mutable state in process memory that any reader of Const shares. The
 * geolocation URL is assembled from the build config base URL and the Places key.
 */
package com.velmetor.locationtracker.utils

import com.velmetor.locationtracker.BuildConfig

object Const {
    const val GOOGLE_MAP_API_KEY_FOR_PLACE = "YOUR_GOOGLE_MAPS_API_KEY"
    var status: String? = null
    const val sendTrackRequest = "sendTrackRequest"
    const val sendTrackRequestAccept = "sendTrackRequestAccept"
    const val userData="userData"
    const val role="role"
    const val langType="1"//language selection
    var onBoardingScreenShow:Boolean=false //track  onBoarding screen show
    val isFirstTime: String ="isFirstTime"
    /**
     * Unlike the const entries, these key strings are var, so assigning one changes the key for
     * every later reader.
     */
    var deviceToken:String="deviceToken"
    var deviceType:String="2"
    var token:String="token"
    var address:String="address"
    var id:String="id"
    var isWelcome:String="isWelcome"
    var trackID:String="trackID"
    var latitude:String="latitude"
    var longitude:String="longitude"
    var notificationReadUnread:String="notificationReadUnread"
    var profileStatus:String="profileStatus"
    var timezone:String="timezone"
    var location:String="location"
    var socialAuthID:String="socialAuthID"
    var socialName:String="socialName"
    var socialEmail:String="socialEmail"
    var socialAuthProvider:String="socialAuthProvider"
    var socialImage:String="socialImage"
    var socialFName:String="socialFName"
    var socialLName:String="socialLName"
    var authId:String="authId"
    var notificationCheck:String= "notificationCheck"
    /**
     * Built once when Const is first accessed, as base URL + "geolocation/v1/geolocate?key=" + the
     * key; later runtime reassignment is seen by all readers.
     */
    var LocationNotAllowThenGetLatLng=BuildConfig.GOOGLE_APIS_URL+"geolocation/v1/geolocate?key=$GOOGLE_MAP_API_KEY_FOR_PLACE"
    var senderName:String= "senderName"
    var receiverName:String= "receiverName"
    var isAutoSignup:String= "isAutoSignup"
    var state:String="state"
    var long:String="long"
    var privacy:String="privacy"
    var date:String="date"
    var soundName:String="soundName"
    var soundUri:String="soundUri"
    var vibrationName:String="vibrationName"
    var vibrationValue:String="vibrationValue"
    var flashName:String="flashName"
    var flashValue:String="flashValue"
    var isActive:String="isActive"
    var isSound:String="isSound"
    var isFlash:String="isFlash"
    var isVibrate:String="isVibrate"
    /**
     * The temp fields start empty and keep values only in memory, so they reset when the process
     * restarts.
     */
    var tempName:String=""
    var tempCountryCode:String=""
    var tempMobileNumber:String=""
    var tempEmail:String=""
    var tempPassword:String=""
    /**
     * Holds a value rather than a key: it starts as "normal" and can be reassigned at runtime.
     */
    var mapSetting:String="normal"
    var disclosureDialogShow:String="disclosureDialogShow"//to track shown disclosure dialog

}
