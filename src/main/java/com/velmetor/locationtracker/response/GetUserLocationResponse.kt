/*
 * Mutable holder for a reply that carries only a message and a status string.
 */
package com.velmetor.locationtracker.response

data class GetUserLocationResponse(
    var message: String,
    var status: String
)
