/*
 * Nests feedback, rating, langType and token in mutable Data, with rating held as text.
 */
package com.velmetor.locationtracker.request

data class FeedbackRequest (
    var data: Data
){
   data class Data(
        var feedback:String,
        var langType:String,
        var rating:String,
        var token:String
    )
}
