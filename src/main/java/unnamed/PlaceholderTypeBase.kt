/*
 * Abstract class with no members; it is usable only through subclasses.
 */
package unnamed

abstract class PlaceholderTypeBase
