/*
 * Wraps location details (address parts, coordinates and langType), every value a String, inside
 * one data property.
 */
package com.velmetor.locationtracker.request

data class SaveAdvFailLocationRequest(
    val data: Data
) {
    data class Data(
        val address: String,
        val city: String,
        val country: String,
        val langType: String,
        val latitiude: String,
        val longitude: String,
        val state: String,
        val zipcode: String,
    )
}
