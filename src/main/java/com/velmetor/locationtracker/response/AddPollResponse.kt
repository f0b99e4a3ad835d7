/*
 * Holds a status string and a message string, with no logic.
 */
package com.velmetor.locationtracker.response

data class AddPollResponse(
    val status : String,
    val message : String
)
