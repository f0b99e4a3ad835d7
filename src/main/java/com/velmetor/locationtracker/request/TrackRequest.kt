/*
 * Nests language, phone, token and an isCoin flag held as string.
 */
package com.velmetor.locationtracker.request

data class TrackRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val phone: String,
        val token: String,
        val isCoin: String
    )
}
