/*
 * Holds the status and message strings of one reply.
 */
package com.velmetor.locationtracker.response

data class TrackRequestResponse(
    val status: String,
    val message: String
)
