/*
 * Nests group id, language type and token under data, with var properties that can be reassigned
 * after construction.
 */
package com.velmetor.locationtracker.request

data class GetChatGroupDetailsRequest(
    var data: Data
) {
    data class Data(
        var groupId: String,
        var langType: String,
        var token: String
    )
}
