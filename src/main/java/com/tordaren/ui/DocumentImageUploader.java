/*
 * Callback for a picked document image: takes a Bitmap or null, shrinks it with
 * DriverRegistrationKt.scaleBitmapDown, puts the shrunk bitmap into a Compose state and then
 * starts a save through launchImageSave in the given coroutine scope. The save is filed under a
 * string key chosen by the index given at construction, so one class serves every document slot of
 * the registration screen. A null bitmap changes nothing and starts no save. Each path returns the
 * shared unit value.
 */
package com.tordaren.ui;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Scales a picked document image, stores it in the state and saves it under the document key.
 */
public final class DocumentImageUploader implements Function1 {

    /**
     * Maps to the storage key: 0 "veh_back", 1 "license", 2 "id_doc", 3 "soat", 4 "techno", 5
     * "property_card", 6 "license_back", 7 "id_doc_back", 8 "property_card_back"; any other value,
     * including negatives, uses "veh_front".
     */
    public final int switchIndex;
    public final Context context;

    /**
     * Receives the scaled bitmap, not the original, so what the state holds is the same instance
     * handed to the save.
     */
    public final MutableState bitmapState;

    /**
     * Scope handed to launchImageSave, so the save runs in it rather than blocking invoke.
     */
    public final CoroutineScope uploader;

    /**
     * The index comes last here although it is the first field; callers must pass the state, scope
     * and context first.
     */
    public DocumentImageUploader(MutableState bitmapState, CoroutineScope uploader, Context context, int i) {
        this.switchIndex = i;
        this.bitmapState = bitmapState;
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.switchIndex;
        // The argument must be a Bitmap or null; any other type throws ClassCastException here,
        // before any branch runs.
        Bitmap bitmap = (Bitmap) object;
        switch (i) {
            case 0:
                // A null bitmap skips scaling, the state update and the save, and the unit value
                // is still returned.
                if (bitmap != null) {
                    Bitmap scaled = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    // The state is set before the save is launched, and both use the same scaled
                    // bitmap, so the key and the stored image stay paired.
                    this.bitmapState.setValue(scaled);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "veh_back", scaled);
                }
                return jb.l_2.a;
            case 1:
                if (bitmap != null) {
                    Bitmap scaled2 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    this.bitmapState.setValue(scaled2);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "license", scaled2);
                }
                return jb.l_2.a;
            case 2:
                if (bitmap != null) {
                    Bitmap scaled3 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    this.bitmapState.setValue(scaled3);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "id_doc", scaled3);
                }
                return jb.l_2.a;
            case 3:
                if (bitmap != null) {
                    Bitmap scaled4 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    MutableState ms = this.bitmapState;
                    CoroutineScope scope = this.uploader;
                    Context context = this.context;
                    // The branches that copy fields into locals first keep the same order: state
                    // update, then save.
                    ms.setValue(scaled4);
                    DriverRegistrationKt.launchImageSave(scope, context, "soat", scaled4);
                }
                return jb.l_2.a;
            case 4:
                if (bitmap != null) {
                    Bitmap scaled5 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    this.bitmapState.setValue(scaled5);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "techno", scaled5);
                }
                return jb.l_2.a;
            case 5:
                if (bitmap != null) {
                    Bitmap scaled6 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    MutableState ms2 = this.bitmapState;
                    CoroutineScope scope2 = this.uploader;
                    Context context2 = this.context;
                    ms2.setValue(scaled6);
                    DriverRegistrationKt.launchImageSave(scope2, context2, "property_card", scaled6);
                }
                return jb.l_2.a;
            case 6:
                if (bitmap != null) {
                    Bitmap scaled7 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    MutableState ms3 = this.bitmapState;
                    CoroutineScope scope3 = this.uploader;
                    Context context3 = this.context;
                    ms3.setValue(scaled7);
                    DriverRegistrationKt.launchImageSave(scope3, context3, "license_back", scaled7);
                }
                return jb.l_2.a;
            case 7:
                if (bitmap != null) {
                    Bitmap scaled8 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    MutableState ms4 = this.bitmapState;
                    CoroutineScope scope4 = this.uploader;
                    Context context4 = this.context;
                    ms4.setValue(scaled8);
                    DriverRegistrationKt.launchImageSave(scope4, context4, "id_doc_back", scaled8);
                }
                return jb.l_2.a;
            case 8:
                if (bitmap != null) {
                    Bitmap scaled9 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    this.bitmapState.setValue(scaled9);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "property_card_back", scaled9);
                }
                return jb.l_2.a;
            // Handles index 9 and every value outside 0 to 8, all filed under "veh_front".
            default:
                if (bitmap != null) {
                    Bitmap scaled10 = DriverRegistrationKt.scaleBitmapDown(bitmap);
                    this.bitmapState.setValue(scaled10);
                    DriverRegistrationKt.launchImageSave(this.uploader, this.context, "veh_front", scaled10);
                }
                return jb.l_2.a;
        }
    }
}
