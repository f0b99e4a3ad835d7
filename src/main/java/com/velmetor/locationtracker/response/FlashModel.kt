/*
 * Pairs a name string with a value string; both properties are reassignable.
 */
package com.velmetor.locationtracker.response

data class FlashModel(
    var name: String,
    var value: String,
)
