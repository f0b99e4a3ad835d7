/*
 * Contract for a source that emits location fixes at an interval, failing with LocationException.
 */
package com.velmetor.locationtracker.service.core.util

import android.content.Context
import android.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationProvider {
    fun getLocation(interval: Long,context: Context): Flow<Location>
    class LocationException(message: String): Exception(message)
}
