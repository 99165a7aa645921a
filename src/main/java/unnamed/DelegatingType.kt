package unnamed

/**
 * Simple type that forwards to a wrapped [delegate] type.
 */
abstract class DelegatingType(@JvmField val delegate: SimpleTypeModel) : WrappedType() {

    override fun withAnnotations(newAnnotations: AnnotationSet): DelegatingType =
        if (newAnnotations !== annotations) AnnotatedDelegatingType(this, newAnnotations) else this // Returns `this` if new annotations set is the same

    override fun replaceAnnotations(annotations: AnnotationSet): UnwrappedTypeModel =
        withAnnotations(annotations)

    override fun getDelegate(): SimpleTypeModel =
        delegate

    // Keeps this instance when the nullability is unchanged; otherwise rebuilds from the delegate with the current annotations
    override fun withNullability(nullable: Boolean): SimpleTypeModel =
        if (nullable == isMarkedNullable()) this
        else getDelegate().withNullability(nullable).withAnnotations(annotations)
}
