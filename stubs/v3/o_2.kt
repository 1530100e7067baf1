// Stand-in name: v3.o_2 is androidx.core.app.NotificationCompat.Builder (R8 name). The code only builds its own instances, so this is a plain subclass whose renamed fields and methods hand on to the real builder.
package v3

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

open class o_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** mNotification, the builder's template notification (the field is package-private in the library). */
    @JvmField
    val u: Notification = builderField("mNotification").get(this) as Notification

    /** mContentTitle (set through setContentTitle, which limits the length like b()). */
    var e: CharSequence?
        get() = builderField("mContentTitle").get(this) as CharSequence?
        set(value) { setContentTitle(value) }

    /** mContentText (set through setContentText). */
    var f: CharSequence?
        get() = builderField("mContentText").get(this) as CharSequence?
        set(value) { setContentText(value) }

    /** mContentIntent (set through setContentIntent). */
    var g: PendingIntent?
        get() = builderField("mContentIntent").get(this) as PendingIntent?
        set(value) { setContentIntent(value) }

    /** mFullScreenIntent: the field alone; FLAG_HIGH_PRIORITY is left as it is (the code sets it with c(128, true)). */
    var h: PendingIntent?
        get() = builderField("mFullScreenIntent").get(this) as PendingIntent?
        set(value) { builderField("mFullScreenIntent").set(this, value) }

    /** mPriority (set through setPriority). */
    var k: Int
        get() = priority
        set(value) { setPriority(value) }

    /** mCategory (set through setCategory). */
    var o: String?
        get() = builderField("mCategory").get(this) as String?
        set(value) { setCategory(value) }

    /** setFlag(mask, value): sets or clears mask in the template notification's flags. */
    fun c(mask: Int, value: Boolean) {
        u.flags = if (value) u.flags or mask else u.flags and mask.inv()
    }

    /** build() */
    fun a(): Notification = build()

    companion object {
        /** limitCharSequenceLength(cs): cuts the text to 5120 characters. */
        @JvmStatic
        fun b(cs: CharSequence?): CharSequence? = limitCharSequenceLength(cs)

        private fun builderField(name: String) =
            NotificationCompat.Builder::class.java.getDeclaredField(name).apply { isAccessible = true }
    }
}
