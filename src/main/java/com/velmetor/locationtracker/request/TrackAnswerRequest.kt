/*
 * Wraps a token, track request id and answer inside read-only data.
 */
package com.velmetor.locationtracker.request

data class TrackAnswerRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val trackRequestId: String,
        val answer:String,
    )
}
