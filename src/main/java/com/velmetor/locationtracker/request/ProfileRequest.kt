/*
 * Carries user profile and emergency-contact details inside a single immutable data payload.
 */
package com.velmetor.locationtracker.request

data class ProfileRequest(
    val data: Data
) {
    /**
     * Every value is a String, including coordinates and the isAddCoin flag, so callers must
     * format numbers and flags themselves.
     */
    data class Data(
        val langType: String,
        val token: String,
        val phone_code: String,
        val county_code_name: String,
        val email: String,
        val ambulance: String,
        val emergencyNumber: String,
        val gender: String,
        val image: String,
        val latitude: String,
        val longitude: String,
        val name: String,
        val phone: String,
        val police: String,
        val profileStatus: String,
        val zipcode: String,
        val isAddCoin: String
    )
}
