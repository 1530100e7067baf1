/*
 * Holds the state holders, callbacks and flags of a ride dialog captured at construction, and when
 * invoked with padding, a Composer and change flags, passes all of them together with those three
 * arguments to DocumentUploadPage.renderUploadContent, then returns the shared unit value. It has
 * no logic of its own, so the order in which invoke lists the fields is what binds each captured
 * value to its parameter of renderUploadContent.
 */
package com.tordaren.ui;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class RideDialogContent implements Function3 {

    public final SnapshotStateMap uiState;

    public final String title;

    public final List items;

    public final Function0 onDismiss;

    public final MutableState pickupText;

    public final MutableState dropoffText;

    public final MutableState notesText;

    public final MutableIntState rideState;

    public final MutableState selectedOrigin;

    public final MutableState selectedDestination;

    public final CoroutineScope coroutineScope;

    public final Context context;

    public final boolean dismissable;
    public final boolean showDialog;

    /**
     * Parameter order differs from field order: showDialog, title and dismissable come first and
     * rideState last, and invoke forwards the fields in this same order.
     */
    public RideDialogContent(boolean showDialog, String title, boolean dismissable, SnapshotStateMap uiState, CoroutineScope coroutineScope, Context context, MutableState selectedOrigin, MutableState selectedDestination, List items, Function0 onDismiss, MutableState pickupText, MutableState dropoffText, MutableState notesText, MutableIntState rideState) {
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

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The arguments must be PaddingValues, Composer and Integer in that order; any other type
        // throws ClassCastException before rendering starts.
        DocumentUploadPage.renderUploadContent(this.showDialog,this.title,this.dismissable,this.uiState,this.coroutineScope,this.context,this.selectedOrigin,this.selectedDestination,this.items,this.onDismiss,this.pickupText,this.dropoffText,this.notesText,this.rideState,(PaddingValues) p0,(Composer) p1,(Integer) p2);
        return jb.l_2.a;
    }
}
