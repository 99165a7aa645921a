package unnamed

/**
 * A [DelegatingType] over [delegate] that carries [annotations] in place of the delegate's.
 */
class AnnotatedDelegatingType(
    delegate: SimpleTypeModel,
    override val annotations: AnnotationSet
) : DelegatingType(delegate)
