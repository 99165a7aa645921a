/*
 * Subclasses build the side view and the top view of one tab; isLeft takes the side from the tab's
 * tag.
 */
package unnamed

import android.content.Context
import android.view.View

abstract class BaseTabView(val tag: TabTag, val reverse: Boolean) {
    fun isLeft(): Boolean = tag.left

    abstract fun createSideView(context: Context, reverse: Boolean): View

    abstract fun createTopView(context: Context, reverse: Boolean): View
}
