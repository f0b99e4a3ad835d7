/*
 * Wraps the language type and token in a nested Data object.
 */
package com.velmetor.locationtracker.request

data class GetProfileRequest (val data: Data) {
    data class Data
        (
        val langType : String,
        val token : String
    )
}
