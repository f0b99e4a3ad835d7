package com.velmetor.locationtracker.response

/**
 * The signed-in user, as returned by login, verify, socialLogin, guestSignup and the profile calls.
 * It is also stored whole as JSON under the "userData" pref.
 */
data class LoginResponse(
    val `data`: Data,
    val message: String,
    val status: String
) {
    /**
     * profileStatus "2" means the profile is complete; isAutoSignup "1" marks a guest.
     */
    data class Data(
        val token: String,
        val id: String,
        val isAutoSignup: String,
        val profileStatus: String,
        val subscriptionName: String,
        val name: String,
        val email: String,
        val profileimage: String,
        val gender: String,
        val emergencyNumber: String,
        val ambulance: String,
        val police: String,
        val phone_code: String,
        val phone: String,
        val role: String
    )
}
