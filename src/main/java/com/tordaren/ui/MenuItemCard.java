package com.tordaren.ui;

public final class MenuItemCard implements wb.e_2 {
    public final j2.f_2 modifier;

    public final String primaryText;

    public final String secondaryText;

    public final String buttonText;

    public final wb.a_2 onClick;

    public final int changedFlags;

    public MenuItemCard(
            j2.f_2 icon,
            String title,
            String description,
            String actionLabel,
            wb.a_2 onItemClick,
            int changed) {
        // The value passed as icon is stored in modifier and becomes the first argument to
        // SettingsItem.
        this.modifier = icon;
        this.primaryText = title;
        this.secondaryText = description;
        this.buttonText = actionLabel;
        this.onClick = onItemClick;
        this.changedFlags = changed;
    }

    @Override
    public final Object f(Object compose, Object changed) {
        n1.o_2 composer = (n1.o_2) compose;
        // The low bit is always set in the flags passed on, whatever changedFlags holds.
        int n = n1.p_2.U(changedFlags | 1);

        SettingsItemKt.SettingsItem(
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
