/*
 * Wraps language type, device type and email strings inside one nested Data object.
 */
package com.velmetor.locationtracker.request

data class ForgotPwdRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val deviceType: String,
        val email: String
    )
}
