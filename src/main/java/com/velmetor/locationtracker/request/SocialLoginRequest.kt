package com.velmetor.locationtracker.request

data class SocialLoginRequest(
    val data: Data
) {
    /**
     * isBlank is "1" when no email is sent and "0" otherwise; image is the uploaded media name.
     */
    data class Data(
        val authId: String,
        val authProvider: String,
        val deviceId: String,
        val deviceToken: String,
        val deviceType: String,
        val isBlank: String,
        val langType: String,
        val name: String,
        val email: String,
        val timezone: String,
        val image: String,
        val latitude: String,
        val longitude: String
    )
}
