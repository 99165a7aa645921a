/*
 * On construction connects to the default EGL display, picks one RGBA8888 config that can render
 * OpenGL ES 2, and creates an ES 2 context on it. Any failure throws at once with the EGL error
 * code in hex. Window surfaces are later made and destroyed against that same display and config.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface

/** An EGL display, an RGBA8888 GLES2 config and a context on it. */
class EglCore {
    private val display: EGLDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    private val config: EGLConfig
    private val context: EGLContext

    init {
        val version = IntArray(2)
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of the same array; nothing reads them afterwards.
        check(display != EGL14.EGL_NO_DISPLAY && EGL14.eglInitialize(display, version, 0, version, 1)) {
            "EGL display unavailable: 0x" + Integer.toHexString(EGL14.eglGetError())
        }
        val attributes = intArrayOf(
            EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Asks for at most one matching config. count[0] stays 0 when nothing matches, and the
        // check below then throws.
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0)
        config = checkNotNull(configs[0].takeIf { count[0] > 0 }) { "no EGL config" }
        // EGL_NO_CONTEXT as the share context means this context shares no objects with any other
        // context.
        context = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0
        )
        check(context != EGL14.EGL_NO_CONTEXT) { "eglCreateContext failed: 0x" + Integer.toHexString(EGL14.eglGetError()) }
    }

    /** Makes an EGL window surface on [surface] (a Surface or SurfaceTexture). */
    fun createWindowSurface(surface: Any): EGLSurface {
        // The attribute list holds only EGL_NONE, so the surface takes EGL's default attributes.
        val eglSurface = EGL14.eglCreateWindowSurface(display, config, surface, intArrayOf(EGL14.EGL_NONE), 0)
        check(eglSurface != null && eglSurface != EGL14.EGL_NO_SURFACE) {
            "eglCreateWindowSurface failed: 0x" + Integer.toHexString(EGL14.eglGetError())
        }
        return eglSurface
    }

    fun releaseSurface(eglSurface: EGLSurface) {
        EGL14.eglDestroySurface(display, eglSurface)
    }
}
