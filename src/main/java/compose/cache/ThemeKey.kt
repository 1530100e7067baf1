package compose.cache

import android.content.res.Resources

/**
 * A key made of a theme and a resource id.
 */
internal data class ThemeKey(val theme: Resources.Theme, val id: Int) {
    /**
     * Equality and hashing still cover both theme and id.
     */
    override fun toString(): String {
        return "Key(theme=$theme, id=$id)"
    }
}
