/*
 * Nests address, latitude and longitude as strings, with language type and token, under data.
 */
package com.velmetor.locationtracker.request

data class SetUserLatlongRequest(
    var data: Data
) {
    data class Data(
        var address: String,
        var langType: String,
        var latitude: String,
        var longitude: String,
        var token: String
    )
}
