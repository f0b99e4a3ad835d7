/*
 * Wraps token, langType and trackRequestId under a mutable data property.
 */
package com.velmetor.locationtracker.request

data class SetStopTrackLocationRequest(
    var data: Data
) {
    data class Data(
        var langType: String,
        var token: String,
        var trackRequestId: String
    )
}
