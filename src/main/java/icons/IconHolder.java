/*
 * Holds one shared ImageVector in a static field, null until some caller assigns it.
 */
package icons;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolder {
    public static ImageVector imageVector;
}
