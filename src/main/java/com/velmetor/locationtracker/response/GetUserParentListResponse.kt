/*
 * Models a paged reply that holds a list of Data entries plus message, status and totalPages, with
 * totalPages kept as a string.
 */
package com.velmetor.locationtracker.response

data class GetUserParentListResponse(
    var data: List<Data>,
    var message: String,
    var status: String,
    var totalPages: String
) {
    /**
     * Each entry keeps every value, speed included, as raw text.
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
