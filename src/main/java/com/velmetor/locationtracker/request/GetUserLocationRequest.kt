/*
 * Wraps the language type, token and track request id in a nested Data object whose fields stay
 * changeable.
 */
package com.velmetor.locationtracker.request

data class GetUserLocationRequest (var data: Data) {
    data class Data
        (
        var langType : String,
        var token : String,
        var trackRequestId :  String

    )
}
