package com.tordaren.ui;

import android.content.Context;

/**
 * Item-scope lambda that hands its captured states, the lazy item scope and the composer to
 * SearchUi.drawFavoritesList.
 */
public final class ListContentComposable implements wb.f_2 {
    public final n1.w0_2 expanded;
    public final Context context;
    public final boolean enabled;
    public final wb.f_2 itemContent;
    public final n1.w0_2 selectedState;
    public final n1.w0_2 itemsState;
    public final n1.w0_2 scrollState;
    public final n1.w0_2 extraState;

    public ListContentComposable(n1.w0_2 expanded, Context context, boolean enabled, wb.f_2 itemContent, n1.w0_2 selectedState, n1.w0_2 itemsState, n1.w0_2 scrollState, n1.w0_2 extraState) {
        this.expanded = expanded;
        this.context = context;
        this.enabled = enabled;
        this.itemContent = itemContent;
        this.selectedState = selectedState;
        this.itemsState = itemsState;
        this.scrollState = scrollState;
        this.extraState = extraState;
    }

    @Override
    public final Object e(Object scopeObj, Object composerObj, Object changed) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) scopeObj;
        n1.o_2 composer = (n1.o_2) composerObj;
        // changed is passed through as is. No bit is added, unlike the restart lambdas that set
        // bit 0.
        int flags = (Integer) changed;
        // Argument order matters: the eight captured values come first, then the item scope, the
        // composer and the flags.
        SearchUi.drawFavoritesList(this.expanded, this.context, this.enabled, this.itemContent, this.selectedState, this.itemsState, this.scrollState, this.extraState, itemScope, composer, flags);
        return jb.l_2.a;
    }
}
