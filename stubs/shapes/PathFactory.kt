// Stand-in name: shapes.PathFactory is a made-up name for androidx.compose.ui.graphics.vector.PathBuilder under the names icons/HistoryIcon.java calls (startAt = PathBuilder().moveTo; each add* appends the real PathNode, as the decompiled path builder does); nodes is its node list.
package shapes

import androidx.compose.ui.graphics.vector.PathNode

class PathFactory {
    @JvmField
    val nodes = ArrayList<PathNode>()

    /** curveToRelative */
    fun addCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        nodes.add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    }

    /** curveTo */
    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        nodes.add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    }

    /** reflectiveCurveToRelative */
    fun addQuadraticTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        nodes.add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
    }

    /** lineTo */
    fun addMoveTo(x: Float, y: Float) {
        nodes.add(PathNode.LineTo(x, y))
    }

    /** lineToRelative */
    fun addRelativeMoveTo(dx: Float, dy: Float) {
        nodes.add(PathNode.RelativeLineTo(dx, dy))
    }

    /** moveTo */
    fun addRelativeLineTo(x: Float, y: Float) {
        nodes.add(PathNode.MoveTo(x, y))
    }

    /** verticalLineToRelative */
    fun addRelativeHorizontalTo(dy: Float) {
        nodes.add(PathNode.RelativeVerticalTo(dy))
    }

    /** close */
    fun addClosePath() {
        nodes.add(PathNode.Close)
    }

    companion object {
        /** PathBuilder().moveTo(x, y) */
        @JvmStatic
        fun startAt(x: Float, y: Float): PathFactory = PathFactory().apply { nodes.add(PathNode.MoveTo(x, y)) }
    }
}
