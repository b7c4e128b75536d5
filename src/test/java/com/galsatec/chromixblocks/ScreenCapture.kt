package com.galsatec.chromixblocks

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import java.io.File

/** Screenshots for AppLauncher under Robolectric (needs GraphicsMode NATIVE for real pixels). */
object ScreenCapture {
    /**
     * The whole screen as a user sees it: every window (activity, then dialogs/popups on top),
     * dialogs centred with their dim. Uses the hidden WindowManagerGlobal (android-all has it).
     */
    fun screen(activity: Activity): Bitmap {
        val base = activity.window.decorView
        // The bitmap takes the activity window's size; other windows are centred inside it, and
        // anything larger is cut off at its edges.
        val bmp = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        val roots: List<View> = WindowManagerGlobal.getInstance().windowViews
        for (v in roots.filter { it.isAttachedToWindow && it.visibility == View.VISIBLE && it.width > 0 }) {
            if (v === base) { v.draw(canvas); continue }
            // Skips windows whose context chain never reaches this activity, such as windows left
            // by other activities in the sandbox. The chain is followed through
            // ContextWrapper.baseContext until it reaches a context that is not a wrapper.
            if (v.context.let { c -> generateSequence(c) { (it as? android.content.ContextWrapper)?.baseContext }.none { it === activity } }) continue
            val lp = v.layoutParams as? WindowManager.LayoutParams
            if (lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                // dimAmount runs from 0 to 1 and becomes alpha 0–255; 0.6 gives 153, painted over
                // all earlier windows.
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            // Saving and restoring keeps this translation out of the next window's drawing.
            canvas.save()
            // Centres the window: a 900-wide dialog on a 1080-wide screen starts at x = 90.
            canvas.translate((base.width - v.width) / 2f, (base.height - v.height) / 2f)
            v.draw(canvas)
            canvas.restore()
        }
        return bmp
    }

    fun save(bitmap: Bitmap, file: File): File {
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
