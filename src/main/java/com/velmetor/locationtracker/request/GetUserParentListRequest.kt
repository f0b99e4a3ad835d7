/*
 * Holds the language type, limit, page and token, all as strings, in a changeable nested Data
 * object.
 */
package com.velmetor.locationtracker.request

data class GetUserParentListRequest (var data: Data) {

    data class Data
        (

        var langType : String,
        var limit : String,
        var page : String,
        var token : String
    )
}
