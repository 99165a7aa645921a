/*
 * Supplies the given type refiner and always the DEFAULT OverridingUtil instance.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil

class OverridingProviderImpl(override val typeRefiner: TypeRefiner) : OverridingProvider {
    override val overridingUtil: OverridingUtil = OverridingUtil.DEFAULT
}
