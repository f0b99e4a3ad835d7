/*
 * Groups device, email, timezone, location and verification code values under one read-only data
 * field.
 */
package com.velmetor.locationtracker.request

data class VerifyRequest(
    val data: Data
) {
    data class Data(
        val auth_provider: String,
        val deviceId: String,
        val deviceToken: String,
        val deviceType: String,
        val email: String,
        val langType: String,
        val timezone: String,
        val latitude: String,
        val longitude: String,
        val verificationCode: String
    )
}
