/*
 * Supplies an OverridingUtil and a TypeRefiner for type checking, with a shared default instance
 * built on TypeRefiner.Default.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

interface OverridingProvider : TypeCheckerBase {
    val overridingUtil: OverridingUtil

    val typeRefiner: TypeRefiner

    companion object {
        val defaultInstance = OverridingProviderImpl(TypeRefiner.Default)
    }
}
