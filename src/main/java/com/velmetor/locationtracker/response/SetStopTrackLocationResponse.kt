/*
 * Holds the message and status strings of a set/stop track-location reply; both can be reassigned.
 */
package com.velmetor.locationtracker.response

data class SetStopTrackLocationResponse(var message:String,var status:String)
