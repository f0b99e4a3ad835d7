/*
 * Holds a mute reply as three mutable strings: data, message and status.
 */
package com.velmetor.locationtracker.response

data class MuteResponse (var data:String,var message:String,var status:String)
