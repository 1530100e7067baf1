package app.fontscale

import b8.Interpolator

/**
 * Represents a mapping between SP and DP values to convert SP to DP to keep a constant physical size
 * independently of font scale.
 */
class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    /**
     * Interpolation needs paired, non-empty tables. Mismatched or empty arrays fail here with
     * IllegalArgumentException instead of at conversion time.
     */
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float {
        // Mirrors convertSpToDp but with parameters swapped
        return Interpolator.interpolate(dp, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(sp: Float): Float {
        return Interpolator.interpolate(sp, fromSpValues, toDpValues)
    }

    /**
     * Arrays compare by identity, so equality and hashCode use array contents. Two converters
     * built from equal tables are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false

        if (other !is FontScaleConverter) return false

        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        return (fromSpValues.contentHashCode() * 31) + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}"
    }
}
