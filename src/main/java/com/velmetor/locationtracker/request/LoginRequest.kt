/*
 * Nests email and password credentials with device details, string coordinates and timezone under
 * a single data field.
 */
package com.velmetor.locationtracker.request

data class LoginRequest(
    val data: Data
){
    data class Data(
        val langType: String,
        val deviceId: String,
        val deviceToken: String,
        val deviceType: String,
        val email: String,
        val password: String,
        val latitude: String,
        val longitude: String,
        val timezone: String,
    )
}
