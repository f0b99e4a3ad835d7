/*
 * Nests guest signup device details, coordinates and timezone under one data field, every value
 * held as a string.
 */
package com.velmetor.locationtracker.request

data class GuestSignupRequest(
    val data: Data
){
    data class Data(
        val langType: String,
        val latitude: String,
        val longitude: String,
        val timezone: String,
        val deviceId: String,
        val deviceType: String,
        val deviceToken: String
    )
}
