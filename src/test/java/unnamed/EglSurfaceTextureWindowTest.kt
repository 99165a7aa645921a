/*
 * Checks that an EglSurfaceTextureWindow built on an EglCore and a SurfaceTexture holds an EGL
 * surface from creation until release sets it to null.
 */
package unnamed

import android.graphics.SurfaceTexture
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EglSurfaceTextureWindowTest {
    @Test
    fun holdsASurfaceUntilReleased() {
        val window = EglSurfaceTextureWindow(EglCore(), SurfaceTexture(0))
        assertNotNull(window.eglSurface)
        window.release()
        assertNull(window.eglSurface)
    }
}
