package com.tordaren.ui;

import android.content.Context;

import java.util.List;

/**
 * Holds fourteen values captured at construction. Each call forwards them, in a fixed order,
 * together with its three arguments to DocumentUploadPage.renderUploadContent.
 */
public final class RideDialogContent implements wb.f_2 {

    public final x1.u_2 uiState;

    public final String title;

    public final List items;

    public final wb.a_2 onDismiss;

    public final n1.w0_2 pickupText;

    public final n1.w0_2 dropoffText;

    public final n1.w0_2 notesText;

    public final n1.u0 rideState;

    public final n1.w0_2 selectedOrigin;

    public final n1.w0_2 selectedDestination;

    public final kc.e_2 coroutineScope;

    public final Context context;

    public final boolean dismissable;
    public final boolean showDialog;

    /**
     * The parameter order differs from the field order. Several parameters share type n1.w0_2 and
     * several are booleans, so swapped arguments at a call site still compile and silently wire
     * the wrong state.
     */
    public RideDialogContent(boolean showDialog, String title, boolean dismissable, x1.u_2 uiState, kc.e_2 coroutineScope, Context context, n1.w0_2 selectedOrigin, n1.w0_2 selectedDestination, List items, wb.a_2 onDismiss, n1.w0_2 pickupText, n1.w0_2 dropoffText, n1.w0_2 notesText, n1.u0 rideState) {
        this.showDialog = showDialog;
        this.title = title;
        this.dismissable = dismissable;
        this.uiState = uiState;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.selectedOrigin = selectedOrigin;
        this.selectedDestination = selectedDestination;
        this.items = items;
        this.onDismiss = onDismiss;
        this.pickupText = pickupText;
        this.dropoffText = dropoffText;
        this.notesText = notesText;
        this.rideState = rideState;
    }

    /**
     * p0 must be a w0.p0_2, p1 an n1.o_2 and p2 an Integer, or the casts throw ClassCastException.
     * The call always returns jb.l_2.a.
     */
    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        DocumentUploadPage.renderUploadContent(this.showDialog,this.title,this.dismissable,this.uiState,this.coroutineScope,this.context,this.selectedOrigin,this.selectedDestination,this.items,this.onDismiss,this.pickupText,this.dropoffText,this.notesText,this.rideState,(w0.p0_2) p0,(n1.o_2) p1,(Integer) p2);
        return jb.l_2.a;
    }
}
