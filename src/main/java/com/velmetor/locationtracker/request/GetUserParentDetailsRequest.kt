/*
 * Holds the language type, parent id and token in a nested Data object with changeable fields.
 */
package com.velmetor.locationtracker.request

data class GetUserParentDetailsRequest (var data: Data) {
    data class Data
        (

        var langType : String,
        var parentId : String,
        var token : String
    )
}
