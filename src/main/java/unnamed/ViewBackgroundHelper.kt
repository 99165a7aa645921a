/*
 * Shows or hides views and builds rounded-corner backgrounds from color and dimension strings.
 * Each apply function parses four corner radii through DimenParser in left-top, right-top,
 * bottom-left, bottom-right order. It then adds a solid fill, a stroke or a gradient and assigns
 * the built drawable as the view's background.
 */
@file:JvmName("ViewBackgroundHelper")

package unnamed

import android.graphics.Color
import android.view.View

import androidx.annotation.Size

import com.noober.background.drawable.DrawableCreator

/**
 * Writes visibility only when it differs from the current value; a null view is ignored.
 */
fun hide(view: View?) {
    if (null != view && View.GONE != view.visibility) {
        view.visibility = View.GONE
    }
}

fun applySolidBackground(
    view: View,
    @Size(min = 1L) solidColor: String,
    leftTop: String,
    rightTop: String,
    bottomLeft: String,
    bottomRight: String
) {
    // Any parse failure, such as a malformed color string, is caught and logged with its message,
    // and the view's current background stays as it was.
    try {
        DrawableCreator.Builder().apply {
            setCornersRadius(
                DimenParser.parse(leftTop),
                DimenParser.parse(rightTop),
                DimenParser.parse(bottomLeft),
                DimenParser.parse(bottomRight)
            )
            setSolidColor(Color.parseColor(solidColor))
        }.build().run { view.background = this }
    } catch (e: Exception) {
        LogHelper.e(LogHelper.resolve(""), e.message)
    }
}

fun show(view: View?) {
    if (null != view && View.VISIBLE != view.visibility) {
        view.visibility = View.VISIBLE
    }
}

/**
 * When no stroke width is passed, the default comes from LogHelper.resolve, not from a fixed
 * literal.
 */
fun applyStrokedBackground(
    view: View,
    @Size(min = 1L) strokeColor: String,
    leftTop: String,
    rightTop: String,
    bottomLeft: String,
    bottomRight: String,
    strokeWidth: String = LogHelper.resolve("")
) {
    try {
        DrawableCreator.Builder().apply {
            setCornersRadius(
                DimenParser.parse(leftTop),
                DimenParser.parse(rightTop),
                DimenParser.parse(bottomLeft),
                DimenParser.parse(bottomRight)
            )
            setStrokeWidth(DimenParser.parse(strokeWidth))
            setStrokeColor(Color.parseColor(strokeColor))
        }.build().run { view.background = this }
    } catch (e: Exception) {
        LogHelper.e(LogHelper.resolve(""), e.message)
    }
}

fun applyGradientBackground(
    view: View,
    @Size(min = 1L) startColor: String,
    @Size(min = 1L) endColor: String,
    leftTop: String,
    rightTop: String,
    bottomLeft: String,
    bottomRight: String,
    strokeWidth: String = LogHelper.resolve("")
) {
    try {
        DrawableCreator.Builder().apply {
            setCornersRadius(
                DimenParser.parse(leftTop),
                DimenParser.parse(rightTop),
                DimenParser.parse(bottomLeft),
                DimenParser.parse(bottomRight)
            )
            setStrokeWidth(DimenParser.parse(strokeWidth))
            // The gradient runs between the two parsed colors; if either fails to parse, no
            // background is set.
            setGradientColor(Color.parseColor(startColor), Color.parseColor(endColor))
        }.build().run { view.background = this }
    } catch (e: Exception) {
        LogHelper.e(LogHelper.resolve(""), e.message)
    }
}
