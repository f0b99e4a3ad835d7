/*
 * Nests an email, verification code and language type under one data field, with no token.
 */
package com.velmetor.locationtracker.request

data class CheckForgotCodeRequest(
    val data: Data
) {
    data class Data(
        val email: String,
        val langType: String,
        val verificationCode: String
    )
}
