// Stand-in name: a.a_2 is material-icons-extended's androidx.compose.material.icons.outlined.LightModeKt (R8 name); field a = its private cache `_lightMode` of Icons.Outlined.LightMode.
package a;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    private a_2() {
    }

    /** The cached Outlined.LightMode vector (null until the first caller builds it). */
    public static ImageVector a;
}
