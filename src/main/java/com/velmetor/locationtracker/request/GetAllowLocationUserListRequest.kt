/*
 * Nests language type and token under data, with every property a var so each can be reassigned
 * after construction.
 */
package com.velmetor.locationtracker.request

data class GetAllowLocationUserListRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String
    )
}
