/*
 * Adds two methods, each returning a SimpleTypeModel from new annotations or from a nullability
 * flag.
 */
package unnamed

interface SimpleTypeModel : UnwrappedTypeModel {
    fun withAnnotations(newAnnotations: AnnotationSet): SimpleTypeModel

    fun withNullability(nullable: Boolean): SimpleTypeModel
}
