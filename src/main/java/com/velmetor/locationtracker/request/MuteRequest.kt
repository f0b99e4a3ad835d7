/*
 * Holds a group id, language type and token in a mutable data payload.
 */
package com.velmetor.locationtracker.request

data class MuteRequest(
    var data: Data
) {
    data class Data(
        var groupId: String,
        var langType: String,
        var token: String
    )
}
