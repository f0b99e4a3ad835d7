/*
 * Holds one feedback entry with its rating, dates and user fields, wrapped with a message and a
 * status; every property is reassignable.
 */
package com.velmetor.locationtracker.response

data class FeedbackResponse(
    var `data`: Data,
    var message: String,
    var status: String,
) {
    data class Data(
        var createdDate: String,
        var feedback: String,
        var id: String,
        var rating: String,
        var status: String,
        var updatedDate: String,
        var userFullName: String,
        var userId: String,
    )
}
