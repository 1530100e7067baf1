// Stand-in name: vector.IconBuilder is a made-up name for androidx.compose.ui.graphics.vector.ImageVector.Builder, the same holder as j2.e_2 (addPath = j2.e_2.a, build = j2.e_2.b).
package vector

open class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    defaults: Int,
) : j2.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults) {
    companion object {
        /** The material-icons addPath (see j2.e_2.a). */
        @JvmStatic
        fun addPath(builder: j2.e_2, pathData: List<*>, pathFillType: Int, fill: Any?): j2.e_2 =
            j2.e_2.a(builder, pathData, pathFillType, fill)
    }
}
