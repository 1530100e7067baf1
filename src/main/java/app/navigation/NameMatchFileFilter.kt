/*
 * Accepts only regular files, and only when ec.o_2.n(false, name, entry) is true for some entry in
 * names; an empty list rejects every file.
 */
package app.navigation

import com.tordaren.TordarenApplication
import java.io.File
import java.io.FileFilter

class NameMatchFileFilter(val names: List<String>) : FileFilter {
    override fun accept(file: File): Boolean {
        val revision = TordarenApplication.REVISION
        if (!file.isFile) return false
        return names.any { fileName -> ec.o_2.n(false, file.name, fileName) }
    }
}
