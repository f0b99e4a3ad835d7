/*
 * Wraps a single TicketData alongside message and status strings.
 */
package com.velmetor.locationtracker.response

data class TicketDetailResponse(
    val `data`: TicketData,
    val message: String,
    val status: String
)
