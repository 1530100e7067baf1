package com.tordaren.ui

import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.geometry.LatLng

// Names some decompiled ui pieces use for members the tree holds under other names.

/** MapAnnotationsManager.drawRoute called on the manager (RequestRouteFitCoroutine). */
fun MapAnnotationsManager.drawRoute(recorrido: List<LatLng>) = MapAnnotationsManager.drawRoute(this, recorrido)

/** The legal document screen (ProfilePhotoLambda) reads the full document as title and content. */
val LegalDocFull.title: String? get() = titulo
val LegalDocFull.content: String? get() = texto
