/*
 * Keeps one shared RenderSignal that callers mark as rendering or idle and wait on, and every
 * access locks that same instance.
 */
package app.preview.render

import vXNQl.ZSASB.JUauJ.TjS0y

object PreviewRenderSignal {

    private const val TAG = "MicroMsg.PreviewRenderSignal"

    private val renderSignal = RenderSignal()

    fun setRendering(rendering: Boolean) {
        synchronized(renderSignal) {
            // Any Exception thrown while marking is passed to TjS0y.b with the tag, so it never
            // reaches callers of setRendering.
            try {
                if (rendering) {
                    renderSignal.markRendering()
                } else {
                    renderSignal.markIdle()
                }
            } catch (e: Exception) {
                TjS0y.b(TAG, e, "markRendering error")
            }
        }
    }

    fun awaitRendered() {
        // Takes the same monitor that setRendering uses before it calls await.
        synchronized(renderSignal) {
            renderSignal.await()
        }
    }

}
