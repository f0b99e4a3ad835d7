/*
 * Nests only a language type and token under one data field.
 */
package com.velmetor.locationtracker.request

data class LangTokenRequest(
    val data: Data
){
    data class Data(
        val langType: String,
        val token: String
    )
}
