// Stand-in for com.noober.background.drawable.DrawableCreator (the BackgroundLibrary), which is not
// served here: only the Builder members ViewBackgroundHelper calls, building a real GradientDrawable.
package com.noober.background.drawable

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Chained setters fill one GradientDrawable; build adds the stroke, width truncated to an Int,
 * only when width is positive.
 */
class DrawableCreator {
    class Builder {
        private val drawable = GradientDrawable()
        private var strokeWidth = 0f
        private var strokeColor = 0

        fun setCornersRadius(leftTop: Float, rightTop: Float, bottomLeft: Float, bottomRight: Float) = apply {
            drawable.cornerRadii =
                floatArrayOf(leftTop, leftTop, rightTop, rightTop, bottomRight, bottomRight, bottomLeft, bottomLeft)
        }

        fun setSolidColor(color: Int) = apply { drawable.setColor(color) }

        fun setStrokeWidth(width: Float) = apply { strokeWidth = width }

        fun setStrokeColor(color: Int) = apply { strokeColor = color }

        fun setGradientColor(startColor: Int, endColor: Int) = apply { drawable.colors = intArrayOf(startColor, endColor) }

        fun build(): Drawable = drawable.apply { if (strokeWidth > 0f) setStroke(strokeWidth.toInt(), strokeColor) }
    }
}
