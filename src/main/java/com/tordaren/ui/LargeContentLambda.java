/*
 * Composable lambda that captures every argument for RequestsUi.showRequests and replays that call
 * when it is invoked with a composer. Nothing is computed here. The captured list, selection key,
 * id set, flags, operation block, message and callbacks are forwarded as they were stored.
 */
package com.tordaren.ui;

import com.tordaren.network.BloqueoOperacion;

import java.util.List;
import java.util.Set;

public final class LargeContentLambda implements wb.e_2 {
    public final /* synthetic */ List items;
    public final /* synthetic */ String selectedKey;
    public final /* synthetic */ wb.e_2 onItemAction;
    public final /* synthetic */ wb.f_2 itemContent;
    public final /* synthetic */ wb.c_2 onSelect;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ boolean refreshing;
    public final /* synthetic */ boolean hasMore;
    public final /* synthetic */ wb.a_2 onRefresh;
    public final /* synthetic */ boolean blocked;
    public final /* synthetic */ wb.a_2 onLoadMore;
    public final /* synthetic */ Set selectedIds;
    public final /* synthetic */ BloqueoOperacion bloqueo;
    public final /* synthetic */ String message;
    public final /* synthetic */ wb.a_2 onDismiss;
    public final /* synthetic */ wb.a_2 onRetry;

    /**
     * The trailing int is accepted but not stored.
     */
    public LargeContentLambda(List list, String str, wb.e_2 onItemAction, wb.f_2 itemContent, wb.c_2 onSelect, boolean z, boolean z2, boolean z3, wb.a_2 onRefresh, boolean z4, wb.a_2 onLoadMore, Set set, BloqueoOperacion bloqueoOperacion, String str2, wb.a_2 onDismiss, wb.a_2 onRetry, int i) {
        this.items = list;
        this.selectedKey = str;
        this.onItemAction = onItemAction;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
        this.loading = z;
        this.refreshing = z2;
        this.hasMore = z3;
        this.onRefresh = onRefresh;
        this.blocked = z4;
        this.onLoadMore = onLoadMore;
        this.selectedIds = set;
        this.bloqueo = bloqueoOperacion;
        this.message = str2;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // The composer arrives as the first argument. The second argument is unboxed and
        // discarded, so the flags passed on come from a fixed constant.
        n1.o_2 composer = (n1.o_2) obj;
        ((Number) obj2).intValue();
        // Arguments are passed by position. Four callbacks share the wb.a_2 type (onRefresh,
        // onLoadMore, onDismiss, onRetry) and four are booleans, so reordering fields or
        // parameters here would silently swap them rather than fail to compile.
        RequestsUi.showRequests(this.items, this.selectedKey, this.onItemAction, this.itemContent, this.onSelect, this.loading, this.refreshing, this.hasMore, this.onRefresh, this.blocked, this.onLoadMore, this.selectedIds, this.bloqueo, this.message, this.onDismiss, this.onRetry, composer, n1.p_2.U(100687873));
        return jb.l_2.a;
    }
}
