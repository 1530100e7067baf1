/*
 * Draws one of two texts for a saved place, picked by classId. 0 shows the address from
 * getDireccion in a fixed color given by f2.j0_2.c. Any other value shows "¿Quitar …?" around
 * getEtiqueta in the weight h3.t_2.S. Both skip drawing when the low two change bits equal 2 and
 * the composer permits skipping.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

public final class RemoveConfirmContent implements Function2 {
    public final int classId;
    public final com.tordaren.utils.ContactAndPlaceStore.Lugar place;

    public RemoveConfirmContent(com.tordaren.utils.ContactAndPlaceStore.Lugar placeArg, int i) {
        this.classId = i;
        this.place = placeArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = jb.l_2.a;
        switch (this.classId) {
            case 0: {
                Composer composer2 = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                int i = SearchUi.ZERO;
                if (($changed & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Only the text, the color and the composer flags are given; every other slot gets
                // a zero or null, and the trailing mask marks those slots to take their defaults.
                l1.va_2.b(this.place.getDireccion(), null, f2.j0_2.c(4287533726L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 384, 0, 131066);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int $changed2 = ((Integer) obj2).intValue();
                int i = SearchUi.ZERO;
                if (($changed2 & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String str = b.b_2.n("¿Quitar ", this.place.getEtiqueta(), "?");
                FontWeight style = h3.t_2.S;
                l1.va_2.b(str, null, f2.u_2.e, 0L, style, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196992, 0, 131034);
                return unit;
            }
        }
    }
}
