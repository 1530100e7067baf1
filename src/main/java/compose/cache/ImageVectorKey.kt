package compose.cache

import vector.ImageVectorIcon

internal data class ImageVectorKey(
    val imageVector: ImageVectorIcon,
    val configFlags: Int,
) {
    /**
     * Only the text form changes; equality still uses both fields.
     */
    override fun toString(): String {
        return "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
    }
}
