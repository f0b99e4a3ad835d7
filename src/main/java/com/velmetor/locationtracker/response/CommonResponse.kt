/*
 * Carries message, data and status, all as plain strings, with no logic.
 */
package com.velmetor.locationtracker.response

data class CommonResponse(
    val message: String,
    val data: String,
    val status: String
)
