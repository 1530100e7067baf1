/*
 * Adapts a lazy-list item slot to SearchUi.drawFavoritesList. The constructor captures eight
 * pieces of screen state. Each invoke unpacks the item scope, composer and change flags, then
 * forwards them together with that captured state.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

public final class ListContentComposable implements Function3 {
    public final MutableState expanded;
    public final Context context;
    public final boolean enabled;
    public final Function3 itemContent;
    public final MutableState selectedState;
    public final MutableState itemsState;
    public final MutableState scrollState;
    public final MutableState extraState;

    public ListContentComposable(MutableState expanded, Context context, boolean enabled, Function3 itemContent, MutableState selectedState, MutableState itemsState, MutableState scrollState, MutableState extraState) {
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
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        LazyItemScope itemScope = (LazyItemScope) scopeObj;
        Composer composer = (Composer) composerObj;
        // The third argument arrives boxed, and a value that is not an Integer throws
        // ClassCastException at this cast.
        int flags = (Integer) changed;
        // The same MutableState objects are passed on every call, so writes made inside
        // drawFavoritesList land in the caller's state holders.
        SearchUi.drawFavoritesList(this.expanded, this.context, this.enabled, this.itemContent, this.selectedState, this.itemsState, this.scrollState, this.extraState, itemScope, composer, flags);
        return jb.l_2.a;
    }
}
