package com.velmetor.locationtracker.request

data class SignupRequest(
    val data: Data
) {
    /**
     * phone_code carries the plus sign, for example "+91"; county_code_name is the country's ISO
     * code, as in ProfileRequest.
     */
    data class Data(
        val langType: String,
        val email: String,
        val name: String,
        val password: String,
        val phone: String,
        val phone_code: String,
        val county_code_name: String
    )
}
