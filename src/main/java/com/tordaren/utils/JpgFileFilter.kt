package com.tordaren.utils

import java.io.File
import java.io.FileFilter

/** Filtro que acepta archivos terminados en .jpg. */
class JpgFileFilter : FileFilter {
    /**
     * The match is case-sensitive, so names ending in .JPG or .jpeg are rejected.
     */
    override fun accept(file: File): Boolean {
        return file.name.endsWith(".jpg")
    }
}
