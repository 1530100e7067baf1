/*
 * Composes one of two labelled button contents, chosen by variant. Variant 0 labels with "Bajar"
 * and any other variant with "Subir", each followed by the result of totalKm applied to 500. Each
 * passes n5_2.b a vector, that label and a color picked by comparing the captured start and end
 * indices.
 */
package com.tordaren.ui.components;

import d8.a9_2;

import app.ui.lazy.n5_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class DirectionButtonContent implements Function2 {
    public final int variant;
    public final Function1 $totalKm;
    public final int $visibleStartIndex;
    public final int $visibleEndIndex;

    public DirectionButtonContent(Function1 totalKm, int visibleStartIndex, int visibleEndIndex, int variant) {
        this.variant = variant;
        this.$totalKm = totalKm;
        this.$visibleStartIndex = visibleStartIndex;
        this.$visibleEndIndex = visibleEndIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Object unit = jb.l_2.a;
        int endIndex = this.$visibleEndIndex;
        int startIndex = this.$visibleStartIndex;
        Function1 totalKm = this.$totalKm;
        switch (variant) {
            case 0: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                int classInit = ContentCard.classInit;
                // (changed & 3) == 2 means no input changed and no recompose was forced. With a
                // skipping composer, the whole body is then skipped.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: start 3 and end 1 give f2.u_2.e. Start 1 and end 3, or equal
                    // indices, give ab.a_2.t().
                    n5_2.b(a9_2.a(), "Bajar " + totalKm.invoke(500), null, startIndex > endIndex ? f2.u_2.e : ab.a_2.t(), composer, 0, 4);
                }

                return unit;
            }
            default: {
                Composer composer = (Composer)obj;
                int changed = (Integer)obj2;
                int classInit = ContentCard.classInit;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The comparison here is mirrored. Start 1 and end 3 give f2.u_2.b, while
                    // start 3 and end 1, or equal indices, give ab.a_2.t().
                    n5_2.b(d8.z0_2.c(), "Subir " + totalKm.invoke(500), null, startIndex < endIndex ? f2.u_2.b : ab.a_2.t(), composer, 0, 4);
                }

                return unit;
            }
        }
    }
}
