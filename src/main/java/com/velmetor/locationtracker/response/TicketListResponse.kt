/*
 * Wraps a list of TicketData; totalPages is a String, not a number.
 */
package com.velmetor.locationtracker.response

data class TicketListResponse(
    var `data`: List<TicketData>,
    var message: String,
    var status: String,
    var totalPages: String
)
