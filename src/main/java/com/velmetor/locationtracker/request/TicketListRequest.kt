/*
 * Nests language, token and paging values inside one mutable data wrapper.
 */
package com.velmetor.locationtracker.request

data class TicketListRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var page:Int,
        var limit: String,
    )
}
