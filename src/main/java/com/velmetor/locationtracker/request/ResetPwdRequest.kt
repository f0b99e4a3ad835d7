/*
 * Wraps language type, email and new password inside one data payload.
 */
package com.velmetor.locationtracker.request

data class ResetPwdRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val email: String,
        val newPassword: String
    )
}
