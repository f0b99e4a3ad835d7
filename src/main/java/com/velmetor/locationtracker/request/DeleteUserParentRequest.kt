/*
 * Nests parentId, langType and token in Data; every property is var.
 */
package com.velmetor.locationtracker.request

data class DeleteUserParentRequest (
    var data: Data
){
   data class Data(
        var langType:String,
        var parentId:String,
        var token:String
    )
}
