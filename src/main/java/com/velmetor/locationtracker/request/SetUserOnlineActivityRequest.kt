/*
 * Wraps only language type and token, as read-only values, under data.
 */
package com.velmetor.locationtracker.request

data class SetUserOnlineActivityRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String
    )
}
