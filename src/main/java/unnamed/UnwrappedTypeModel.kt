/*
 * Exposes annotations and nullability; replaceAnnotations returns an UnwrappedTypeModel.
 */
package unnamed

interface UnwrappedTypeModel {
    val annotations: AnnotationSet

    fun isMarkedNullable(): Boolean

    fun replaceAnnotations(annotations: AnnotationSet): UnwrappedTypeModel
}
