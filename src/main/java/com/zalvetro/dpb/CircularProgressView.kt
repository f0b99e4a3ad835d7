package com.zalvetro.dpb

import android.graphics.RectF
import android.view.View

/**
 * Overwrites bounds in place with the area inside the view's padding.
 */
internal fun View.getBoundaries(bounds: RectF) {
    bounds.left = paddingLeft.toFloat()
    bounds.top = paddingTop.toFloat()
    bounds.right = (width - paddingRight).toFloat()
    bounds.bottom = (height - paddingBottom).toFloat()
}
