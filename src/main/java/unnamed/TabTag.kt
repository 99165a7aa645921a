/*
 * Two tags are equal when name and side match; the name "home" gives "home:side" and "home:top".
 */
package unnamed

/** One tab: its name, the side it sits on, and the tags of its side and top strips. */
data class TabTag(val name: String, val left: Boolean) {
    fun sideTag(): String = "$name:side"

    fun topTag(): String = "$name:top"
}
