// Stand-in name: a7.m_2 is androidx.compose.ui.graphics.vector.PathBuilder (R8 merged class, class id 13); this holder wraps a real PathBuilder, L is its live node list and each renamed method hands on to the real one.
package a7;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class m_2 {
    private final PathBuilder path = new PathBuilder();

    /** getNodes() (the builder's live ArrayList of PathNodes). */
    public final ArrayList<PathNode> L;

    /** new PathBuilder(); classId is the R8 merged-class id (always 13 here). */
    @SuppressWarnings("unchecked")
    public m_2(int classId) {
        L = (ArrayList<PathNode>) path.getNodes();
    }

    /** close() */
    public m_2 N() { path.close(); return this; }

    /** curveTo(x1, y1, x2, y2, x3, y3) */
    public m_2 O(float x1, float y1, float x2, float y2, float x3, float y3) { path.curveTo(x1, y1, x2, y2, x3, y3); return this; }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    public m_2 P(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }

    /** horizontalLineTo(x) */
    public m_2 T(float x) { path.horizontalLineTo(x); return this; }

    /** horizontalLineToRelative(dx) */
    public m_2 U(float dx) { path.horizontalLineToRelative(dx); return this; }

    /** lineTo(x, y) */
    public m_2 V(float x, float y) { path.lineTo(x, y); return this; }

    /** lineToRelative(dx, dy) */
    public m_2 W(float dx, float dy) { path.lineToRelative(dx, dy); return this; }

    /** moveTo(x, y) */
    public m_2 X(float x, float y) { path.moveTo(x, y); return this; }

    /** moveToRelative(dx, dy) */
    public m_2 Y(float dx, float dy) { path.moveToRelative(dx, dy); return this; }

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    public m_2 b0(float x1, float y1, float x2, float y2) { path.reflectiveCurveTo(x1, y1, x2, y2); return this; }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public m_2 c0(float dx1, float dy1, float dx2, float dy2) { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }

    /** verticalLineTo(y) */
    public m_2 e0(float y) { path.verticalLineTo(y); return this; }

    /** verticalLineToRelative(dy) */
    public m_2 f0(float dy) { path.verticalLineToRelative(dy); return this; }
}
