/*
 * Abstract base whose subclasses supply annotations, constructor, nullability, member scope and
 * type arguments.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

abstract class UnwrappedType {
    abstract val annotations: Annotations

    abstract fun getConstructor(): TypeConstructor

    abstract val isMarkedNullable: Boolean

    abstract fun getMemberScope(): MemberScope

    abstract val arguments: List<TypeProjection>
}
