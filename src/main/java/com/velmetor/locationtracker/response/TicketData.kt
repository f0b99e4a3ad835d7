/*
 * Holds one ticket's fields as mutable Strings, so dates, ids and priority are text and need
 * parsing before any comparison or arithmetic.
 */
package com.velmetor.locationtracker.response

/**
 * Equality, hashCode and copy cover all seventeen properties.
 */
data class TicketData(
    var closedDate: String,
    var createdDate: String,
    var createdDateInword: String,
    var createdDateSimple:String,
    var description: String,
    var email: String,
    var id: String,
    var name: String,
    var priority: String,
    var reopenDate: String,
    var status: String,
    var ticketCategoryId: String,
    var ticketCategoryName: String,
    var title: String,
    var updatedDate: String,
    var updatedDateInword: String,
    var userId: String
)
