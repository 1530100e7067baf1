// Stand-in for the MapLibre annotation plugin's AnnotationManager (no renderer here): keeps the annotations it created, by id; nothing is drawn.
package org.maplibre.android.plugins.annotation

import androidx.collection.LongSparseArray
import org.maplibre.android.maps.MapView

/** Each manager is kept by the map view it draws on ([MapView.annotationManagers]). */
abstract class AnnotationManager<T : Annotation, O> internal constructor(mapView: MapView) {
    init {
        mapView.annotationManagers.add(this)
    }

    val annotations = LongSparseArray<T>()

    private var nextId = 0L

    protected abstract fun build(id: Long, options: O): T

    fun create(options: O): T {
        val annotation = build(nextId++, options)
        annotations.put(annotation.id, annotation)
        return annotation
    }

    /** Takes the annotation's changed values (it must belong to this manager). */
    fun update(annotation: T) {
        if (annotations.containsKey(annotation.id)) {
            annotations.put(annotation.id, annotation)
        }
    }

    fun delete(annotation: T) {
        annotations.remove(annotation.id)
    }

    fun delete(annotations: List<T>) {
        for (annotation in annotations) {
            delete(annotation)
        }
    }

    fun deleteAll() {
        annotations.clear()
    }
}
