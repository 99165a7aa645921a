package unnamed

import android.graphics.SurfaceTexture
import android.view.Surface

open class EglSurfaceTextureWindow : WindowSurface {
    var surface: Surface? = null
    var ownsSurface = false

    /**
     * Associates an EGL surface with the native window surface.
     */
    constructor(eglCore: EglCore, surfaceTexture: SurfaceTexture) : super(eglCore, eglCore.createWindowSurface(surfaceTexture))

    /**
     * Releases any resources associated with EGL and the Surface.
     */
    override fun release() {
        super.release()
        if (ownsSurface && null != surface) {
            surface!!.release()
            surface = null
        }
    }
}
