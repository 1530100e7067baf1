/*
 * Deferred call that, when invoked with a Composer, renders SettingsScreenKt.SettingsItem from the
 * icon, three strings and click handler captured at construction.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuItemCard implements Function2 {
    /**
     * Despite its name, holds the ImageVector passed as icon.
     */
    public final ImageVector modifier;

    public final String primaryText;

    public final String secondaryText;

    public final String buttonText;

    public final Function0 onClick;

    public final int changedFlags;

    public MenuItemCard(
            ImageVector icon,
            String title,
            String description,
            String actionLabel,
            Function0 onItemClick,
            int changed) {
        this.modifier = icon;
        this.primaryText = title;
        this.secondaryText = description;
        this.buttonText = actionLabel;
        this.onClick = onItemClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object compose, Object changed) {
        Composer composer = (Composer) compose;
        // The second invoke argument is ignored; changedFlags with bit 0 forced on goes through
        // n1.p_2.U, so 4 becomes 5 and 5 stays 5.
        int n = n1.p_2.U(changedFlags | 1);

        SettingsScreenKt.SettingsItem(
                modifier,
                primaryText,
                secondaryText,
                buttonText,
                onClick,
                composer,
                n);

        return jb.l_2.a;
    }
}
