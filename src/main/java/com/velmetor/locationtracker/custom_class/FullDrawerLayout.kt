package com.velmetor.locationtracker.custom_class

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * A DrawerLayout whose drawers take the full width, without the margin DrawerLayout keeps beside
 * them.
 */
class FullDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as DrawerLayout.LayoutParams
            // Children without gravity are the content; the others are drawers.
            if (child.visibility == View.GONE || lp.gravity == Gravity.NO_GRAVITY) continue
            child.measure(
                View.MeasureSpec.makeMeasureSpec(measuredWidth - lp.leftMargin - lp.rightMargin, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(measuredHeight - lp.topMargin - lp.bottomMargin, View.MeasureSpec.EXACTLY)
            )
        }
    }
}
