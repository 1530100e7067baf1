package com.tordaren.ui

import androidx.compose.runtime.MutableState
import java.io.File

/**
 * The face check's state helpers as the decompiled callers name them (PermissionHelper.clearPhoto /
 * setFlag): the same steps as VerificationScreen's limpiarFoto and its flag writes.
 */
object PermissionHelper {
    /** Deletes the stored photo file, if any, and forgets it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clearPhoto(photo: MutableState<*>) {
        (photo.value as File?)?.delete()
        (photo as MutableState<Any?>).value = null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setFlag(flag: MutableState<*>, value: Boolean) {
        (flag as MutableState<Any?>).value = value
    }
}
