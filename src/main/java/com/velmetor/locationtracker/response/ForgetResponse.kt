/*
 * Holds a reply carrying one email beside message and status strings.
 */
package com.velmetor.locationtracker.response

data class ForgetResponse(

    var `data`: Data,

    var message: String,

    var status: String

    ) {
    data class Data(

        var email: String

    )
}
