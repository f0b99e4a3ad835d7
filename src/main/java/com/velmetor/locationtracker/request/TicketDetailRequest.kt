/*
 * Wraps language type, token and ticket ID strings under data.
 */
package com.velmetor.locationtracker.request

data class TicketDetailRequest(
    val data: Data
) {
    data class Data(
        val langType: String,
        val token: String,
        val ticketId: String
    )
}
