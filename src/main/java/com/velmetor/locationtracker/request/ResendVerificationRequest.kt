/*
 * Wraps a language type and an email address in one data payload.
 */
package com.velmetor.locationtracker.request

data class ResendVerificationRequest(
    val data: Data
) {
    data class Data(
        val langType: Int,
        val email: String
    )
}
