/*
 * Nests parent user id, name, image and speed as strings, plus language type and token.
 */
package com.velmetor.locationtracker.request

data class SetUserParentRequest(
    var data: Data
) {
    data class Data(
        var image: String,
        var langType: String,
        var name: String,
        var parentUserId: String,
        var speed: String,
        var token: String
    )
}
