/*
 * One Function2 type for three composables: mode 0 calls TripScreensKt.showInfoRow, mode 1 calls
 * SelfieVerification.ActionButton, and every other mode calls ContentCard.licensePlate. What
 * payload and enabled mean changes with the mode. All three calls take changedFlags with bit 0 set
 * through n1.p_2.U, and flags unchanged.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.tordaren.ui.components.ContentCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextStyleFactory implements Function2 {
    public final int mode;
    public final String text;
    public final Object payload;
    public final boolean enabled;
    public final int changedFlags;
    public final int flags;

    // Constructor general: el último parámetro elige el modo (0 = InfoRow, 2 = License Plate)
    public TextStyleFactory(String text, Object payload, boolean enabled, int changed, int flags, int mode) {
        // With mode 1 this constructor reaches the ActionButton branch, so payload must then be a
        // Function0. Mode 0 needs a String payload and any other mode a Modifier, or invoke throws
        // ClassCastException.
        this.mode = mode;
        this.text = text;
        this.payload = payload;
        this.enabled = enabled;
        this.changedFlags = changed;
        this.flags = flags;
    }

    // Constructor Modo 1 (Button loading: label, isLoading, onClick, changed, flags)
    public TextStyleFactory(String label, boolean isLoading, Function0 onClick, int changed, int flags) {
        this.mode = 1;
        this.text = label;
        this.enabled = isLoading;
        // Here enabled carries isLoading and payload carries the click handler.
        this.payload = onClick;
        this.changedFlags = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                // In this mode payload is a String passed as the second argument, after text.
                String label = (String) this.payload;
                boolean statusColor = this.enabled;
                Composer composer = (Composer) p1;
                int changed1 = n1.p_2.U(changedFlags | 1);
                TripScreensKt.showInfoRow(this.text, label, statusColor, composer, changed1, this.flags);
                break;
            }
            case 1: {
                boolean isLoading = this.enabled;
                Function0 onClick = (Function0) this.payload;
                Composer composer = (Composer) p1;
                int changed1 = n1.p_2.U(changedFlags | 1);
                SelfieVerification.ActionButton(this.text, isLoading, onClick, composer, changed1, this.flags);
                break;
            }
            // Covers mode 2 and any value other than 0 or 1.
            default: {
                boolean enable = this.enabled;
                Modifier valueChange = (Modifier) this.payload;
                Composer composer = (Composer) p1;
                int changed1 = n1.p_2.U(changedFlags | 1);
                ContentCard.licensePlate(this.text, valueChange, enable, composer, changed1, this.flags);
                break;
            }
        }
        return jb.l_2.a;
    }
}
