/*
 * Holds a reply with a list of entries plus message, status and totalPages, all kept as strings.
 */
package com.velmetor.locationtracker.response

data class GetAllowLocationUserListResponse(

    var data: List<Data>,

    var message: String,

    var status: String,

    var totalPages: String

) {
    /**
     * Each entry keeps ids, dates and coordinates as strings, so latitude and longitude need
     * parsing before any numeric use.
     */
    data class Data(

        var createdDate: String,

        var friendId: String,

        var fullname: String,

        var phoneNumber: String,

        var id: String,

        var latitude: String,

        var longitude: String,

        var profileImage: String,

        var status: String,

        var thumbprofileimage: String,

        var updatedDate: String,

        var userId: String


    )
}
