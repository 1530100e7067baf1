/*
 * Restores a saved draft's photos into Compose state and tells the user the draft was resumed.
 * Saved photos are loaded off the main thread. Each known key is scaled down and written only into
 * a slot that is still empty. The restored flag is then set and a toast shown if anything was
 * found.
 */
package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DraftPhotoRestoreContinuation(
    borrador: Map<String, String>,
    context: Context,
    selfieBmp: MutableState<Bitmap?>,
    licenseBmp: MutableState<Bitmap?>,
    idBmp: MutableState<Bitmap?>,
    soatBmp: MutableState<Bitmap?>,
    technoBmp: MutableState<Bitmap?>,
    propertyBmp: MutableState<Bitmap?>,
    licenseBackBmp: MutableState<Bitmap?>,
    idBackBmp: MutableState<Bitmap?>,
    propertyBackBmp: MutableState<Bitmap?>,
    vehFrontBmp: MutableState<Bitmap?>,
    vehBackBmp: MutableState<Bitmap?>,
    restaurado: MutableState<Boolean>
) {
    // LoadDraftPhotos runs on the IO dispatcher, and the rest resumes in the caller's context,
    // where the state writes and the toast happen.
    val guardadas = withContext(Dispatchers.IO) { LoadDraftPhotos(context) }
    // A slot the user has already filled is never overwritten, and a key missing from the saved
    // map leaves its slot untouched.
    guardadas["selfie"]?.let { if (selfieBmp.value == null) selfieBmp.value = scaleBitmapDown(it) }
    guardadas["license"]?.let { if (licenseBmp.value == null) licenseBmp.value = scaleBitmapDown(it) }
    guardadas["id_doc"]?.let { if (idBmp.value == null) idBmp.value = scaleBitmapDown(it) }
    guardadas["soat"]?.let { if (soatBmp.value == null) soatBmp.value = scaleBitmapDown(it) }
    guardadas["techno"]?.let { if (technoBmp.value == null) technoBmp.value = scaleBitmapDown(it) }
    guardadas["property_card"]?.let { if (propertyBmp.value == null) propertyBmp.value = scaleBitmapDown(it) }
    guardadas["license_back"]?.let { if (licenseBackBmp.value == null) licenseBackBmp.value = scaleBitmapDown(it) }
    guardadas["id_doc_back"]?.let { if (idBackBmp.value == null) idBackBmp.value = scaleBitmapDown(it) }
    guardadas["property_card_back"]?.let { if (propertyBackBmp.value == null) propertyBackBmp.value = scaleBitmapDown(it) }
    guardadas["veh_front"]?.let { if (vehFrontBmp.value == null) vehFrontBmp.value = scaleBitmapDown(it) }
    guardadas["veh_back"]?.let { if (vehBackBmp.value == null) vehBackBmp.value = scaleBitmapDown(it) }
    // Only announce a restore when there were saved photos or the draft has some non-blank text.
    if (guardadas.isNotEmpty() || !borrador.values.all { it.isBlank() }) {
        restaurado.value = true
        // size counts every saved entry, including keys not matched above. Three saved photos give
        // ": 3 foto(s) guardada(s)", and a text-only draft gets no suffix.
        val s = if (guardadas.isNotEmpty()) ": ${guardadas.size} foto(s) guardada(s)" else ""
        Toast.makeText(context, "Continuamos donde quedaste$s", Toast.LENGTH_LONG).show()
    }
}
