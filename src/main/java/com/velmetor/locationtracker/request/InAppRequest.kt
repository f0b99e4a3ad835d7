/*
 * Nests a purchase receipt, plan id, token and language under data.
 */
package com.velmetor.locationtracker.request

data class InAppRequest(
    val data: Data
){
    data class Data(
        val langType: String,
        val token: String,
        val receipt: String,
        val plan_id: String,
    )
}
