// Stand-in name: fd.b_2 is material-icons-extended's androidx.compose.material.icons.outlined.DarkModeKt (R8 name); field b = its private cache `_darkMode` of Icons.Outlined.DarkMode.
package fd;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class b_2 {
    private b_2() {
    }

    /** The cached Outlined.DarkMode vector (null until the first caller builds it). */
    public static ImageVector b;
}
