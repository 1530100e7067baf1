/*
 * Holds nineteen values, including actions, texts, callbacks, a context, a flag, ten mutable
 * states and a snapshot list, and forwards them to SearchUi.drawSearchResults when called with a
 * composer and an int. The constructor only stores its arguments, and invoke passes them on in the
 * same order, then appends the two call arguments. No field is read or changed anywhere else in
 * the class.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;

public final class SaveFieldsContent implements Function2 {
    public final Function0 firstAction;
    public final String firstText;
    public final Function3 firstCallback;
    public final Context context;
    public final boolean flag;
    public final Function3 secondCallback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function0 secondAction;
    public final String secondText;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final SnapshotStateList snapshotState;

    /**
     * Each argument is stored unchanged in the field of the same position. The order matches the
     * drawSearchResults parameter list minus its last two arguments, so reordering either side
     * swaps values of the same type without any compile error.
     */
    public SaveFieldsContent(Function0 firstAction, String firstText, Function3 firstCallback, Context context, boolean flag, Function3 secondCallback, MutableState firstState, MutableState secondState, Function0 secondAction, String secondText, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, SnapshotStateList snapshotState) {
        this.firstAction = firstAction;
        this.firstText = firstText;
        this.firstCallback = firstCallback;
        this.context = context;
        this.flag = flag;
        this.secondCallback = secondCallback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.secondAction = secondAction;
        this.secondText = secondText;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.snapshotState = snapshotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 is unboxed to int. A non-Integer second argument throws
        // ClassCastException, and a null one throws NullPointerException, before drawSearchResults
        // runs.
        SearchUi.drawSearchResults(this.firstAction, this.firstText, this.firstCallback, this.context, this.flag, this.secondCallback, this.firstState, this.secondState, this.secondAction, this.secondText, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.snapshotState, (Composer) obj, ((Integer) obj2).intValue());
        // The result of drawSearchResults is not used; jb.l_2.a is always returned.
        return jb.l_2.a;
    }
}
