/*
 * Interface with no members, used as an element type elsewhere.
 */
package unnamed

interface TypeProjection
