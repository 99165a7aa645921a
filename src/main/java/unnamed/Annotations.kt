/*
 * Marker interface with no members; AnnotationSet is another name for the same type.
 */
package unnamed

/** The annotations a type carries. */
interface Annotations

typealias AnnotationSet = Annotations
