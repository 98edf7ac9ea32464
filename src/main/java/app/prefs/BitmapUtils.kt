/*
 * Resizes, crops, rounds and saves bitmaps. The functions share no state and can be called in any
 * order. roundCornerCrop scales a source to cover a box, crops it and paints it through a rounded
 * path. scaleToFill and scaleToFit cover or fit a box. saveAndGetUri writes a PNG to app-specific
 * pictures storage and returns a FileProvider content Uri.
 */
package app.prefs

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object BitmapUtils {

    /**
     * Returns a bitmap of the adjusted target size, or null if any step throws. A zero or negative
     * size reaching createBitmap is one such case.
     */
    fun roundCornerCrop(
        bitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        leftTopR: Int,
        rightBottomR: Int
    ): Bitmap? {
        try {
            var finalWidth = targetWidth
            var finalHeight = targetHeight

            // A landscape source narrower than the target caps the width at the source width and
            // recomputes the height from the target aspect. For example, target 300x200 with
            // source 200x100 gives 200x133.
            if (finalWidth > bitmap.width && bitmap.width > bitmap.height) {
                finalWidth = bitmap.width
                finalHeight = (finalWidth / (targetWidth.toFloat() / targetHeight)).toInt()
            }
            // Portrait sources get the same cap against height. A square source passes both checks
            // unchanged.
            if (finalHeight > bitmap.height && bitmap.width < bitmap.height) {
                finalHeight = bitmap.height
                finalWidth = (finalHeight * (targetWidth.toFloat() / targetHeight)).toInt()
            }

            // The larger ratio makes the scaled image cover the final box on both axes. In the
            // example, max(1.0, 1.33) scales 200x100 to 266x133.
            val scale = Math.max(
                finalWidth.toFloat() / bitmap.width,
                finalHeight.toFloat() / bitmap.height
            )

            val scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(),
                true
            )

            // centered horizontally, kept at the top vertically
            val left = Math.max((scaledBitmap.width - finalWidth) / 2, 0)
            val top = 0

            // Crop size is clamped to the scaled bitmap, so toInt rounding cannot exceed its edge.
            // In the example the crop starts at x 33 and is 200x133.
            val croppedBitmap = Bitmap.createBitmap(
                scaledBitmap,
                left,
                top,
                Math.min(finalWidth, scaledBitmap.width - left),
                Math.min(finalHeight, scaledBitmap.height - top)
            )

            // createScaledBitmap can return the source itself when the size is unchanged.
            // Recycling only a distinct copy keeps the caller's bitmap usable.
            if (scaledBitmap !== bitmap) {
                scaledBitmap.recycle()
            }

            val output = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)
            val paint = Paint().apply {
                isAntiAlias = true
                isDither = true
                // CLAMP repeats edge pixels when truncation leaves the crop slightly smaller than
                // the output.
                shader = BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
            }

            val path = Path()
            val rectF = RectF(0f, 0f, finalWidth.toFloat(), finalHeight.toFloat())
            val rx = leftTopR.toFloat()
            val ry = rightBottomR.toFloat()
            // Radii run top-left, top-right, bottom-right, bottom-left as x,y pairs. So leftTopR
            // rounds both top corners and rightBottomR rounds both bottom corners.
            val radii = floatArrayOf(rx, rx, rx, rx, ry, ry, ry, ry)

            path.addRoundRect(rectF, radii, Path.Direction.CW)
            canvas.drawPath(path, paint)
            return output
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Fills the whole target canvas with src at one uniform scale, cutting off whatever overflows.
     */
    fun scaleToFill(src: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        val srcWidth = src.width
        val srcHeight = src.height
        val matrix = Matrix()

        var scaleX: Float
        var translateX: Float = 0f
        var newBitmap: Bitmap

        // Cross-multiplying compares aspect ratios without division. A relatively wider source is
        // scaled to the target height and centered, e.g. 400x200 into 100x100 scales by 0.5 to 200
        // wide and shifts by -50.
        if (srcWidth * targetHeight > targetWidth * srcHeight) {
            scaleX = targetHeight.toFloat() / srcHeight
            translateX = (targetWidth - srcWidth * scaleX) * 0.5f
        } else {
            // Otherwise the source is scaled to the target width and pinned to the top, so extra
            // height is lost at the bottom. For example, 100x400 into 100x100 keeps only the top
            // 100 rows.
            scaleX = targetWidth.toFloat() / srcWidth
        }

        matrix.setScale(scaleX, scaleX)
        matrix.postTranslate(translateX, 0f)
        newBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)

        // Bitmap filtering smooths the image while the matrix scales it.
        val paint = Paint(Paint.FILTER_BITMAP_FLAG)
        canvas.drawBitmap(src, matrix, paint)
        return newBitmap
    }

    /**
     * Writes shared_images/fileName.png, replacing any same-named file, and returns its content
     * Uri. Only IOException yields null; other exceptions reach the caller.
     */
    fun saveAndGetUri(context: Context, bitmap: Bitmap, fileName: String): Uri? {
        val storageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "shared_images")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val imageFile = File(storageDir, "$fileName.png")
        try {
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            // This authority must match a FileProvider declared as the package name plus
            // ".fileprovider", or getUriForFile throws.
            val authority = context.packageName + ".fileprovider"
            return FileProvider.getUriForFile(context, authority, imageFile)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * The smaller ratio keeps the aspect and fits both sides, enlarging small bitmaps too. For
     * example, 400x200 into 100x100 gives 100x50.
     */
    fun scaleToFit(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val scaleFactor = Math.min(maxWidth / width.toFloat(), maxHeight / height.toFloat())
        val scaledWidth = (width * scaleFactor).toInt()
        val scaledHeight = (height * scaleFactor).toInt()
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
    }
}
