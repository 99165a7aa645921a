/*
 * Holds a lower and an upper bound type, but answers every type query through one delegate that
 * each subclass chooses. Subclasses must supply both delegate and renderType, and toString relies
 * on renderType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * A type bounded by [lowerBound] and [upperBound]; its annotations, constructor, nullability,
 * member scope and arguments are taken from [delegate].
 */
abstract class FlexibleType(
    val lowerBound: SimpleType,
    val upperBound: SimpleType
) : UnwrappedType(), FlexibleTypeMarker {

    /**
     * Every forwarded query below reads this value, so it must be usable as soon as any of them
     * can be called.
     */
    abstract val delegate: SimpleType

    override val annotations: Annotations
        get() = delegate.annotations

    override fun getConstructor(): TypeConstructor = delegate.getConstructor()

    override val isMarkedNullable: Boolean
        get() = delegate.isMarkedNullable

    override fun getMemberScope(): MemberScope = delegate.getMemberScope()

    override val arguments: List<TypeProjection>
        get() = delegate.arguments

    abstract fun renderType(renderer: DescriptorRenderer, options: RendererOptions): String

    /**
     * Uses the debug renderer with new default options, so toString never carries over rendering
     * settings chosen by a caller.
     */
    override fun toString() = renderType(DescriptorRenderer.DEBUG_TEXT, RendererOptions())
}
