/*
 * Pairs a ringtone title with its Uri; both fields can be reassigned.
 */
package com.velmetor.locationtracker.response

import android.net.Uri

data class RingtoneModel(var title:String,var ringUri:Uri)
