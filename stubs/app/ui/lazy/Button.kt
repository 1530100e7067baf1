// Stand-in name: app.ui.lazy.Button is androidx.compose.material3 NavigationBarItem (made-up name): one tab of a bottom bar, its icon filled when selected.
package app.ui.lazy

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** NavigationBarItem(selected, onClick, icon = the selected or the unselected icon, label). */
@Composable
fun Button(scope: RowScope, icon: ImageVector, selectedIcon: ImageVector, label: String, selected: Boolean, onClick: () -> Unit) {
    with(scope) {
        NavigationBarItem(
            selected = selected,
            onClick = onClick,
            icon = { Icon(if (selected) selectedIcon else icon, contentDescription = label) },
            label = { Text(label) }
        )
    }
}
