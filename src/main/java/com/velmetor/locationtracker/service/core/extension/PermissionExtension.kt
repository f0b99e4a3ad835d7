/*
 * Provides one top-level helper that asks ContextCompat whether the fine and coarse location
 * permissions are granted.
 */
package com.velmetor.locationtracker.service.core.extension

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * True only when both fine and coarse location are granted.
 */
fun checkLocationPermissions(context: Context): Boolean {
    // && short-circuits, so a missing fine grant returns false without checking the coarse grant.
    return ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
