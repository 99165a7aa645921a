/*
 * Checks that a DelegatingType wraps itself around new annotations but hands nullability changes
 * to its delegate. Plain is a small immutable delegate, so every result can be compared by
 * identity.
 */
package unnamed

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DelegatingTypeTest {

    private class Plain(override val annotations: AnnotationSet, private val nullable: Boolean) : SimpleTypeModel {
        override fun isMarkedNullable() = nullable
        override fun withNullability(nullable: Boolean) = Plain(annotations, nullable)
        override fun withAnnotations(newAnnotations: AnnotationSet) = Plain(newAnnotations, nullable)
        override fun replaceAnnotations(annotations: AnnotationSet) = withAnnotations(annotations)
    }

    @Test
    fun withAnnotationsAndNullability() {
        val old = object : AnnotationSet {}
        val new = object : AnnotationSet {}
        val type = object : DelegatingType(Plain(old, false)) {}

        val annotated = type.withAnnotations(new) as AnnotatedDelegatingType
        assertSame(type, annotated.delegate)
        assertSame(new, annotated.annotations)
        // Passing the annotations the delegate already holds gives back the same object, not a new
        // wrapper.
        assertSame(type, type.withAnnotations(old))

        // Keeping the same nullability also returns the same instance. A changed one is answered
        // by the delegate itself, so the result is a Plain that keeps the old annotations.
        assertSame(type, type.withNullability(false))
        val nullable = type.withNullability(true)
        assertTrue(nullable is Plain && nullable.isMarkedNullable())
        assertSame(old, nullable.annotations)
    }
}
