/*
 * Finds or creates edge strip views inside a shared FrameLayout, keyed by tags derived from the
 * tab tag. Each call first looks up an existing child by tag and adds a new one only when none is
 * found, so repeated calls reuse one view per tag. The reverse flag then sets a negative margin
 * equal to the strip's thickness.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

class FrameLayoutTabView(
    val frameLayout: FrameLayout,
    tag: TabTag,
    reverse: Boolean
) : BaseTabView(tag, reverse) {
    override fun createSideView(context: Context, reverse: Boolean): View {
        val viewWithTag = frameLayout.findViewWithTag<View>(tag.sideTag())
        var width = -1
        val height: Int
        val gravity: Int
        // Left tabs get a vertical strip of tab width anchored to the right edge; otherwise a
        // horizontal strip of that thickness sits at the bottom.
        if (isLeft()) {
            width = TabSize.width()
            height = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.RIGHT
        } else {
            height = TabSize.width()
            width = FrameLayout.LayoutParams.MATCH_PARENT
            gravity = Gravity.BOTTOM
        }

        val innerContainer = viewWithTag ?: View(context).apply {
            layoutParams = FrameLayout.LayoutParams(width, height).apply {
                this.gravity = gravity
            }
            this.tag = this@FrameLayoutTabView.tag.sideTag()
            frameLayout.addView(this)
        }

        // Margins are reset on every call, even for reused views: with a tab width of 40, reverse
        // gives a margin of -40, otherwise 0. The cast needs the tagged view to carry FrameLayout
        // params.
        innerContainer.layoutParams = (innerContainer.layoutParams as FrameLayout.LayoutParams).apply {
            if (isLeft()) {
                rightMargin = if (reverse) -TabSize.width() else 0
            } else {
                bottomMargin = if (reverse) -TabSize.width() else 0
            }
        }
        return innerContainer
    }

    override fun createTopView(context: Context, reverse: Boolean): View {
        val viewWithTag = frameLayout.findViewWithTag<View>(tag.topTag())

        val outer = viewWithTag ?: View(context).apply {
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, TabSize.height()).apply {
                gravity = Gravity.TOP
            }
            this.tag = this@FrameLayoutTabView.tag.topTag()
            frameLayout.addView(this)
        }
        outer.layoutParams = (outer.layoutParams as FrameLayout.LayoutParams).apply {
            // Same rule as the side strip, with tab height as the thickness and the top edge as
            // the anchor.
            topMargin = if (reverse) -TabSize.height() else 0
        }
        return outer
    }
}
