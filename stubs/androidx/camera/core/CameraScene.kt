// Stand-in for what a camera's lens sees (no camera device here): whoever the host says stands in front of
// it (the system property tordaren.face, a name), or no one. The CameraX stand-in (ImageCapture) and the
// host's camera app take their pictures of it: the same person always gives the same picture.
package androidx.camera.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

object CameraScene {
    /** Who stands in front of the camera, as the host says; null when no one does. */
    val person: String? get() = System.getProperty("tordaren.face")?.trim()?.takeIf { it.isNotEmpty() }

    /** A [width] x [height] picture: a plain grey view, with the person's face in the middle when someone stands there. */
    fun picture(width: Int, height: Int): Bitmap {
        val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.rgb(128, 128, 128))
        val name = person ?: return picture
        // Each person's own look: skin, hair and eyes drawn from the name, so two people never give one picture.
        val look = name.lowercase().hashCode()
        val canvas = Canvas(picture)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val w = width.toFloat()
        val h = height.toFloat()
        paint.color = Color.rgb(60 + (look and 0x3F), 30 + (look ushr 6 and 0x3F), 20 + (look ushr 12 and 0x3F))
        canvas.drawOval(w * 0.32f, h * 0.10f, w * 0.68f, h * 0.55f, paint)
        paint.color = Color.rgb(150 + (look ushr 18 and 0x3F), 110 + (look ushr 24 and 0x3F), 90 + (look and 0x3F))
        canvas.drawOval(w * 0.35f, h * 0.18f, w * 0.65f, h * 0.82f, paint)
        paint.color = Color.rgb(look ushr 8 and 0x7F, look ushr 16 and 0x7F, look ushr 4 and 0x7F)
        val eyeGap = w * (0.05f + (look ushr 28 and 0x7) / 200f)
        canvas.drawCircle(w / 2 - eyeGap, h * 0.42f, w * 0.025f, paint)
        canvas.drawCircle(w / 2 + eyeGap, h * 0.42f, w * 0.025f, paint)
        return picture
    }
}
