/*
 * Renders a progress ring inside the view's padding: a full light-grey track, with a blue rounded
 * arc on top that starts at twelve o'clock. setProgress stores the value and calls invalidate,
 * which prompts onDraw. Each onDraw refills the shared bounds rect through getBoundaries before
 * drawing.
 */
package com.zalvetro.dpb

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top as progress goes from 0 to max.
 */
class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val max = 100f
    private var progress = 0f
    private val ringWidth = 10f * resources.displayMetrics.density
    private val bounds = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#D3DEDC")
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#2666CF")
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        getBoundaries(bounds)
        val half = ringWidth / 2
        // Strokes are centered on the path, so shrinking the rect by half the ring width keeps the
        // whole stroke inside the padded area.
        bounds.inset(half, half)
        canvas.drawArc(bounds, 0f, 360f, false, trackPaint)
        // The sweep is 360 × progress / 100, so progress 25 gives a 90° arc from twelve to three
        // o'clock; values are not clamped.
        canvas.drawArc(bounds, -90f, 360f * progress / max, false, progressPaint)
    }
}

internal fun View.getBoundaries(bounds: RectF) {
    bounds.left = paddingLeft.toFloat()
    bounds.top = paddingTop.toFloat()
    bounds.right = (width - paddingRight).toFloat()
    bounds.bottom = (height - paddingBottom).toFloat()
}
