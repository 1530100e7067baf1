/*
 * Turns one edited form value into a new VehiculoForm copy and passes it to onUpdate, never
 * changing state itself; kind picks the field, and a value of the wrong type fails its cast with
 * ClassCastException.
 */
package com.tordaren.ui

import ec.h

class FormFieldUpdater(
    private val onUpdate: (Any?) -> Unit,
    private val state: VehiculoForm,
    private val kind: Int,
) : (Any?) -> Unit {
    constructor(state: VehiculoForm, onUpdate: (Any?) -> Unit) : this(onUpdate, state, 0)

    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> {
            val s = value as String
            var updated = state.copy(anio = s)
            // The check runs on the copy that already has the new year, so a year that makes
            // isModernCar false also switches aire off.
            if (!updated.isModernCar) updated = updated.copy(aire = false)
            onUpdate(updated)
        }
        1 -> {
            val s = value as String
            onUpdate(state.copy(modeloLibre = h.Q(40, s)))
        }
        2 -> {
            val b = value as Boolean
            onUpdate(state.copy(aire = b))
        }
        else -> {
            val s = value as String
            val keepManual = s == "Otro"
            onUpdate(
                state.copy(
                    modelo = s,
                    modeloLibre = if (keepManual) state.modeloLibre else "",
                ),
            )
        }
    }
}
