/*
 * Wraps a String speed with token and langType under data.
 */
package com.velmetor.locationtracker.request

data class SendOverSpeedAlertRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val speed: String,
        val token: String
    )
}
