/*
 * One Function2 type serving two composables. The constructor picks mode 0 for
 * FormComponentsKt.TextChoiceButton or mode 1 for RideComposablesKt.RouteMapSection. Invoke then
 * unpacks the shared subject, handler and isEnabled fields with the casts that match that mode.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextActionFactory implements Function2 {
    public final int mode;
    public final Object subject;
    public final Object handler;
    public final boolean isEnabled;
    public final int changedFlags;

    // Constructor para Modo 0 (TextChoiceButton: label, selected, onClick, changed)
    public TextActionFactory(String label, boolean selected, Function0 onClick, int changed) {
        this.mode = 0;
        this.subject = label;
        this.isEnabled = selected;
        this.handler = onClick;
        this.changedFlags = changed;
    }

    // Constructor para Modo 1 (RouteMapSection: request, onRequestChanged, isOpen, unused, changed)
    public TextActionFactory(TripRequest request, Modifier onRequestChanged, boolean isOpen, int unused, int changed) {
        // The unused int argument is never stored; only these five fields are set.
        this.mode = 1;
        this.subject = request;
        this.handler = onRequestChanged;
        this.isEnabled = isOpen;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (mode) {
            case 0: {
                String label = (String) this.subject;
                Function0 onClick = (Function0) this.handler;
                Composer composer = (Composer) p1;
                // The second invoke argument is ignored; changedFlags gets bit 0 set, so 2 becomes
                // 3.
                int changed = n1.p_2.U(changedFlags | 1);
                FormComponentsKt.TextChoiceButton(label, isEnabled, onClick, composer, changed);
                break;
            }
            // Any mode other than 0 lands here, where handler must be a Modifier.
            default: {
                TripRequest request = (TripRequest) this.subject;
                Modifier onRequestChanged = (Modifier) this.handler;
                Composer composer = (Composer) p1;
                // Unlike mode 0, the value passed through n1.p_2.U is the constant 1, and
                // changedFlags is passed unchanged as the last argument.
                int changed = n1.p_2.U(1);
                RideComposablesKt.RouteMapSection(request, onRequestChanged, isEnabled, composer, changed, changedFlags);
                break;
            }
        }
        return jb.l_2.a;
    }
}
