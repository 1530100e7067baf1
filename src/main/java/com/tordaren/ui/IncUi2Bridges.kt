package com.tordaren.ui

import com.tordaren.ui.components.MapAnnotationsManager
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.Circle

// Names some decompiled ui pieces use for members the tree holds under other names.

/** MapAnnotationsManager.drawRoute called on the manager (RequestRouteFitCoroutine). */
fun MapAnnotationsManager.drawRoute(recorrido: List<LatLng>) = MapAnnotationsManager.drawRoute(this, recorrido)

/** The legal document screen (ProfilePhotoLambda) reads the full document as title and content. */
val LegalDocFull.title: String? get() = titulo
val LegalDocFull.content: String? get() = texto

/** removePointsExcept with the kept markers as a plain list (RouteUpdateSuspendLambda); only circles can be kept. */
fun MapAnnotationsManager.removePointsExcept(list: List<Any?>) = removePointsExcept(ArrayList(list.filterIsInstance<Circle>()))

