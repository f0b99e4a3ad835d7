/*
 * Wraps the language type, key and token in a nested Data object.
 */
package com.velmetor.locationtracker.request

data class GetPollRequest (val data: Data) {
    data class Data
        (
        val langType : String,
        val key:String,
        val token : String
    )
}
