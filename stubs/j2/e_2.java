// Stand-in name: j2.e_2 is androidx.compose.ui.graphics.vector.ImageVector.Builder (R8 name); this holder wraps a real Builder made by its compiled default-arguments constructor.
package j2;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class e_2 {
    private static final MethodHandle NEW_BUILDER;
    private static final MethodHandle ADD_PATH;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            NEW_BUILDER = lookup.findConstructor(ImageVector.Builder.class, MethodType.methodType(void.class,
                    String.class, float.class, float.class, float.class, float.class, long.class, int.class,
                    boolean.class, int.class, DefaultConstructorMarker.class));
            ADD_PATH = lookup.findStatic(ImageVector.Builder.class, "addPath-oIyEayM$default", MethodType.methodType(
                    ImageVector.Builder.class, ImageVector.Builder.class, List.class, int.class, String.class,
                    Brush.class, float.class, Brush.class, float.class, float.class, int.class, int.class,
                    float.class, float.class, float.class, float.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The real builder. */
    public final ImageVector.Builder builder;

    /**
     * ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tintColor,
     * tintBlendMode, autoMirror) in its compiled default-arguments form: bit i of defaults set = argument i
     * defaulted (96 = tintColor and tintBlendMode defaulted).
     */
    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        try {
            builder = (ImageVector.Builder) NEW_BUILDER.invoke(name, defaultWidth, defaultHeight, viewportWidth,
                    viewportHeight, tintColor, tintBlendMode, autoMirror, defaults, (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
    }

    /** build() */
    public final ImageVector b() {
        return builder.build();
    }

    /** build() under its real name (readable callers). */
    public final ImageVector build() {
        return builder.build();
    }

    /**
     * The material-icons path: addPath(pathData, pathFillType, name = "", fill, fillAlpha = 1f, stroke = null,
     * strokeAlpha = 1f, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
     * strokeLineMiter = 1f), trim values defaulted. fill is an f2.r0_2 (SolidColor holder) or a real Brush.
     */
    @SuppressWarnings("rawtypes")
    public static e_2 a(e_2 builder, List pathData, int pathFillType, Object fill) {
        Brush brush = fill instanceof f2.r0_2 ? ((f2.r0_2) fill).brush : (Brush) fill;
        try {
            ADD_PATH.invoke(builder.builder, pathData, pathFillType, "", brush, 1.0f, (Brush) null, 1.0f, 1.0f,
                    0, 2, 1.0f, 0.0f, 0.0f, 0.0f, 14336, (Object) null);
        } catch (Throwable t) {
            throw sneaky(t);
        }
        return builder;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
