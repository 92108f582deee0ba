/*
 * Draws a pill-shaped progress bar. The grey track fills the view, a coloured overlay covers the
 * first progress percent of the width, and centred text goes on top. The two properties and
 * setProgressColor each store a value and call invalidate, so onDraw reads the new state on the
 * next frame.
 */
package com.lib.core.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt

/**
 * The download bar of the update dialog: a rounded track filled to [progress] (0..100) in the
 * progress colour, with [progressText] drawn in the middle.
 */
class UpdateProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#EEEEEE") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FE3C6B") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textAlign = Paint.Align.CENTER
        // 12sp converted to pixels, so the text follows the user's font scale.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    /**
     * Reused by every onDraw call, so drawing allocates no rectangle.
     */
    private val rect = RectF()

    /** Percent done; values outside 0..100 are clamped. */
    var progress: Float = 0f
        set(value) {
            // For example, 150 becomes 100 and -5 becomes 0.
            field = value.coerceIn(0f, 100f)
            invalidate()
        }

    var progressText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    fun setProgressColor(@ColorInt color: Int) {
        progressPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A corner radius of half the height makes both ends fully round.
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        if (progress > 0f) {
            // For example, progress 40 on a 300 px view fills to x = 120. At 0 the fill is
            // skipped.
            rect.right = width * progress / 100f
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
        if (progressText.isNotEmpty()) {
            // ascent is negative, so this lowers the baseline by half the text height. With ascent
            // -11 and descent 3 it becomes height/2 + 4, which centres the glyphs.
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(progressText, width / 2f, baseline, textPaint)
        }
    }
}
