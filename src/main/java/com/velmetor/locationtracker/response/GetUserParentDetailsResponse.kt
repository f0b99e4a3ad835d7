/*
 * Models a response carrying a message, a status and one nested Data record; every property is
 * mutable and non-null.
 */
package com.velmetor.locationtracker.response

data class GetUserParentDetailsResponse(
    var data: Data,
    var message: String,
    var status: String
) {
    /**
     * All fields are Strings, so speed and the dates must be parsed before any arithmetic or
     * ordering.
     */
    data class Data(
        var createdDate: String,
        var id: String,
        var isRequest: String,
        var name: String,
        var parentUserId: String,
        var profileimage: String,
        var speed: String,
        var status: String,
        var thumbprofileimage: String,
        var updatedDate: String,
        var userId: String
    )
}
