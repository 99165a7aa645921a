/*
 * Abstract subclass of UnwrappedType that adds no members of its own.
 */
package unnamed

abstract class SimpleType : UnwrappedType()
