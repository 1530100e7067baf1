// Stand-in name: w3.h is androidx.core.content.ContextCompat (R8 name, merged with ActivityCompat); a(context, permission) = checkSelfPermission.
package w3

import android.content.Context

object h {
    /** ContextCompat.checkSelfPermission(context, permission): PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    @JvmStatic
    fun a(context: Context, permission: String): Int =
        androidx.core.content.ContextCompat.checkSelfPermission(context, permission)
}
