/*
 * Nests ticket title, description, language type and token under a data field.
 */
package com.velmetor.locationtracker.request

data class SetTicketRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var title: String,
        var description: String
    )
}
