/*
 * An open class with no members, so any class may extend it.
 */
package unnamed

open class BaseCompat
