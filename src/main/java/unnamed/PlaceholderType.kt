/*
 * Open subclass of PlaceholderTypeBase that adds no members of its own.
 */
package unnamed

open class PlaceholderType : PlaceholderTypeBase()
