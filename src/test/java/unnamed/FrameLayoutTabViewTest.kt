/*
 * Checks the side view FrameLayoutTabView adds to its FrameLayout. It is created once and reused,
 * and its shape depends on the tab's left flag. A left tab gets a full-height column
 * TabSize.width() wide at the right edge, while a bottom tab gets a strip of that height along the
 * bottom with no margin.
 */
package unnamed

import android.view.Gravity
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrameLayoutTabViewTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun leftTabSideViewIsAddedOnceAtTheRightEdge() {
        val frame = FrameLayout(context)
        val tabView = FrameLayoutTabView(frame, TabTag("tab", left = true), false)
        val side = tabView.createSideView(context, false)
        // A second call, even with true, returns the same view and adds no second child.
        assertSame(side, tabView.createSideView(context, true))
        assertEquals(1, frame.childCount)
        val params = side.layoutParams as FrameLayout.LayoutParams
        assertEquals(TabSize.width(), params.width)
        // -1 is MATCH_PARENT, so the column spans the frame's height.
        assertEquals(-1, params.height)
        assertEquals(Gravity.RIGHT, params.gravity)
        // A negative right margin equal to the width places the column just past the frame's right
        // edge.
        assertEquals(-TabSize.width(), params.rightMargin)
    }

    @Test
    fun bottomTabSideViewIsAStripAtTheBottom() {
        val frame = FrameLayout(context)
        val params = FrameLayoutTabView(frame, TabTag("tab", left = false), false)
            .createSideView(context, false).layoutParams as FrameLayout.LayoutParams
        assertEquals(TabSize.width(), params.height)
        assertEquals(Gravity.BOTTOM, params.gravity)
        assertEquals(0, params.bottomMargin)
    }
}
