/*
 * Wraps a single read-only response string and holds no other state.
 */
package com.velmetor.locationtracker.response

data class LocationResponse(
    val response: String,
)
