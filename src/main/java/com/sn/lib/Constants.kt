/*
 * Holds shared drawing and animation values as compile-time constants, plus two colors parsed when
 * the object is first accessed; it has no behavior, so callers read these values directly.
 */
package com.sn.lib

import android.graphics.Color

object Constants {

    const val MAX_B_CIRCLES = 10F
    const val MIN_B_CIRCLES = 0F
    const val CIRCLE_RADIUS = 360
    const val START_POINT = 0F
    const val MID_POINT = 2F
    /**
     * parseColor is a runtime call, so these colors are plain vals rather than const; they use the
     * same hex strings as CircularProgressView's paints.
     */
    val COLOR_BLUE = Color.parseColor("#2666CF")
    val COLOR_LIGHT_BLUE = Color.parseColor("#D3DEDC")
    const val DESIRED_WH = 70F
    const val SPACE_BETWEEN_CIRCLES = 3F
    const val ANIM_DURATION = 1000
    const val OUTER_LOADER_LENGTH = 320F
    const val INNER_LOADER_LENGTH = 260F
    const val INNER_STROKE_WIDTH = 4F
    const val OUTER_STROKE_WIDTH = 4.5F
    const val MIN_STOKE = 0F
    const val MAX_STROKE = 10F
    const val MAX_TOTAL_STROKE = 21F
    const val OUTER_ANIM_INTERPOLATOR = 5
    const val INNER_ANIM_INTERPOLATOR = 6

}
