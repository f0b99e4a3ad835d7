package com.velmetor.locationtracker.response

/**
 * vibrationValue is a pattern in milliseconds written as "[delay,on,off,...]".
 */
data class VibrationModel(
    var name: String,
    var vibrationValue: String,
)
