/*
 * Checks that a FlexibleType answers annotations, constructor, nullability, member scope and
 * arguments from its delegate, and that toString returns what renderType gives. One anonymous
 * SimpleType serves as lower bound, upper bound and delegate, so each answer is compared by
 * identity.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FlexibleTypeTest {

    @Test
    fun answersFromDelegateAndRendersItself() {
        val simple = object : SimpleType() {
            override val annotations = object : Annotations {}
            private val constructor = object : TypeConstructor {}
            override fun getConstructor() = constructor
            override val isMarkedNullable = true
            override fun getMemberScope(): MemberScope = MemberScope.Empty.INSTANCE
            override val arguments = listOf(object : TypeProjection {})
        }
        val type = object : FlexibleType(simple, simple) {
            override val delegate = simple
            // A fixed string shows that toString goes through renderType instead of printing the
            // bounds.
            override fun renderType(renderer: DescriptorRenderer, options: RendererOptions) = "(lower..upper)"
        }

        assertSame(simple.annotations, type.annotations)
        assertSame(simple.getConstructor(), type.getConstructor())
        assertTrue(type.isMarkedNullable)
        assertSame(MemberScope.Empty.INSTANCE, type.getMemberScope())
        assertSame(simple.arguments, type.arguments)
        assertEquals("(lower..upper)", type.toString())
    }
}
