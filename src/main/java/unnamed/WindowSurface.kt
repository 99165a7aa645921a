/*
 * release destroys the EGL surface through eglCore once; afterwards eglSurface is null and further
 * calls do nothing.
 */
package unnamed

import android.opengl.EGLSurface

open class WindowSurface(protected val eglCore: EglCore, eglSurface: EGLSurface) {
    var eglSurface: EGLSurface? = eglSurface
        private set

    open fun release() {
        eglSurface?.let { eglCore.releaseSurface(it) }
        eglSurface = null
    }
}
