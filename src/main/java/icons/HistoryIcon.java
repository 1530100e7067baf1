/*
 * Builds the outlined history icon as a 24-unit vector on first request and caches it in a static
 * field, so later calls return the same ImageVector. Path commands are collected in a path
 * factory. They are then added to the builder as one path with a solid black fill before the
 * vector is built.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

import graphics.ColorValue;
import graphics.SolidFill;

import java.util.ArrayList;

import shapes.PathFactory;

import vector.IconBuilder;
import vector.IconBuilder;
import vector.VectorDefaults;

public abstract class HistoryIcon {
    public static ImageVector historyIcon;

    public static final ImageVector getHistory() {
        // A non-null cached vector is returned at once; only a null field leads to building a new
        // one.
        ImageVector cached = historyIcon;
        if (cached != null) {
            return cached;
        }

        IconBuilder builder = new IconBuilder(
                "Outlined.History",
                24f,
                24f,
                24f,
                24f,
                0L,
                0,
                false,
                96
        );

        int stroke = VectorDefaults.defaultFillType;
        SolidFill strokeBrush = new SolidFill(ColorValue.BLACK);

        // The path begins at point (13, 3). Each following call appends a node to the factory's
        // list in order, and that order defines the outline drawn.
        PathFactory pb = PathFactory.startAt(13f, 3f);

        pb.addCurveTo(-4.97f, 0f, -9f, 4.03f, -9f, 9f);
        pb.addMoveTo(1f, 12f);
        pb.addRelativeMoveTo(3.89f, 3.89f);
        pb.addRelativeMoveTo(0.07f, 0.14f);
        pb.addMoveTo(9f, 12f);
        pb.addMoveTo(6f, 12f);
        pb.addCurveTo(0f, -3.87f, 3.13f, -7f, 7f, -7f);
        pb.addQuadraticTo(7f, 3.13f, 7f, 7f);
        pb.addQuadraticTo(-3.13f, 7f, -7f, 7f);
        pb.addCurveTo(-1.93f, 0f, -3.68f, -0.79f, -4.94f, -2.06f);
        pb.addRelativeMoveTo(-1.42f, 1.42f);
        pb.addCubicTo(8.27f, 19.99f, 10.51f, 21f, 13f, 21f);
        pb.addCurveTo(4.97f, 0f, 9f, -4.03f, 9f, -9f);
        pb.addQuadraticTo(-4.03f, -9f, -9f, -9f);
        pb.addClosePath();
        pb.addRelativeLineTo(12f, 8f);
        pb.addRelativeHorizontalTo(5f);
        pb.addRelativeMoveTo(4.25f, 2.52f);
        pb.addRelativeMoveTo(0.77f, -1.28f);
        pb.addRelativeMoveTo(-3.52f, -2.09f);
        pb.addMoveTo(13.5f, 8f);
        pb.addClosePath();

        // All collected nodes become a single path in the builder, filled with the black
        // SolidFill.
        IconBuilder.addPath(builder, (ArrayList) pb.nodes, 0, strokeBrush);

        // Storing the built vector before returning makes every later call take the cached branch.
        historyIcon = builder.build();
        return historyIcon;
    }
}
