/*
 * Equality key pairing an ImageVector with configuration flags; the data class compares and hashes
 * both fields.
 */
package compose.cache

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorKey(
    val imageVector: ImageVector,
    val configFlags: Int,
) {
    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
