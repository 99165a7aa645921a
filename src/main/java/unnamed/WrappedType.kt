/*
 * The two members answered here ask getDelegate anew on each call. Subclasses still supply
 * getDelegate and the methods that return changed models.
 */
package unnamed

/**
 * A simple type that answers its annotations and nullability from [getDelegate].
 */
abstract class WrappedType : SimpleTypeModel {
    abstract fun getDelegate(): SimpleTypeModel

    override val annotations: AnnotationSet
        get() = getDelegate().annotations

    override fun isMarkedNullable(): Boolean = getDelegate().isMarkedNullable()
}
