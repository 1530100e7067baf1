/*
 * Accepts only files whose name begins with the prefix "fix_", matched case-sensitively.
 */
package com.tordaren.ui

import java.io.File
import java.io.FileFilter

internal class FixFileFilter : FileFilter {
    override fun accept(archivo: File): Boolean {
        val nombre = archivo.name
        return nombre.startsWith("fix_")
    }
}
