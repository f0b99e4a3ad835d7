/*
 * Holds a list of user profile records along with a message, a status and a page count, all stored
 * as mutable strings.
 */
package com.velmetor.locationtracker.response

/**
 * totalPages is a String, so callers must parse it before doing any page arithmetic.
 */
data class GetAllUserProfileResponse(
    var data: List<Data>,
    var message: String,
    var totalPages: String,
    var status: String
) {
    /**
     * Latitude and longitude are also strings; equals, hashCode and copy cover every property,
     * since all are constructor parameters.
     */
    data class Data(
        var address: String,
        var allNotification: String,
        var ambulance: String,
        var createdDate: String,
        var email: String,
        var emergencyNumber: String,
        var forgotCode: String,
        var gender: String,
        var id: String,
        var image: String,
        var isSocialConnect: String,
        var latitude: String,
        var longitude: String,
        var name: String,
        var password: String,
        var phone: String,
        var police: String,
        var profileStatus: String,
        var profileimage: String,
        var refferalCode: String,
        var role: String,
        var status: String,
        var thumbprofileimage: String,
        var timezone: String,
        var updatedDate: String,
        var verificationCode: String,
        var zipcode: String
    )
}
