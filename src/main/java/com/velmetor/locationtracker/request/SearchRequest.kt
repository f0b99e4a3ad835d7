/*
 * Wraps a paged search query under a mutable data property.
 */
package com.velmetor.locationtracker.request

data class SearchRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var search: String,
        var page: Int,
        var limit: String
    )
}
