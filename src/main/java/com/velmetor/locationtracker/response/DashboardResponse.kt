/*
 * Holds a dashboard reply as plain immutable values: a list of Data entries plus message, status
 * and a page count, with no parsing or checks.
 */
package com.velmetor.locationtracker.response

/**
 * totalPages is a String, so paging code must parse it before any numeric comparison.
 */
data class DashboardResponse(
    val data: List<Data>,
    val message: String,
    val status: String,
    val totalPages: String
) {
    /**
     * Each entry keeps coordinates and dates as raw strings, so callers convert latitude and
     * longitude before using them as numbers.
     */
    data class Data(
        val contact: String,
        val createdDate: String,
        val email: String,
        val friendId: String,
        val friendUserId: String,
        val fullname: String,
        val id: String,
        val name: String,
        val latitude: String,
        val longitude: String,
        val profileimage: String,
        val status: String,
        val thumbprofileimage: String,
        val updatedDate: String,
        val userId: String
    )
}
