/*
 * Wraps dashboard parameters in one Data object, holding position, limit and distance as strings.
 */
package com.velmetor.locationtracker.request

data class DashboardRequest (
    val data:Data
){
    data class Data(
        val langType: String,
        val latitude: String,
        val longitude: String,
        val limit: String,
        val miles: String,
        val phoneList: List<String>,
        val token:String
    )
}
