package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Blurred backgrounds behind ad icons: a snapshot of a view, softened with a box blur. */
object BlurUtils {

    fun captureBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Three horizontal and vertical box-blur passes of the given radius (in pixels), which approach a Gaussian. */
    fun blur(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val r = radius.toInt().coerceAtLeast(1)
        val tmp = IntArray(w * h)
        repeat(3) {
            boxBlur(pixels, tmp, w, h, r, 1, w)
            boxBlur(tmp, pixels, h, w, r, w, 1)
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    // Blurs each line of `count` pixels (step apart) along `lines` lines (lineStep apart), averaging 2r+1 neighbours.
    private fun boxBlur(src: IntArray, dst: IntArray, count: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        for (line in 0 until lines) {
            val base = line * lineStep
            for (i in 0 until count) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - r)..minOf(count - 1, i + r)) {
                    val c = src[base + k * step]
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                dst[base + i * step] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
