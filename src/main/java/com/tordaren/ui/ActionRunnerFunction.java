/*
 * Holds the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The argument order of the constructor sets mode. The overload taking onDone before the
 * Modifier gives mode 0, which calls FormComponentsKt.GenderOptionButton. The overload taking the
 * Modifier before onDone gives mode 1, which calls SharedRideScreens.HighlightedInfo. Both calls
 * receive the same five stored values and differ only in the number handed to n1.p_2.U.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRunnerFunction implements Function2 {

    public final int mode;

    public ActionRunnerFunction(String tripId, ImageVector filter, boolean forceRefresh, Function0 onDone, Modifier scope, int i9) {
        this.mode = 0;
        this.tripId = tripId;
        this.filter = filter;
        this.forceRefresh = forceRefresh;
        this.onDone = onDone;
        this.scope = scope;
    }
    public ActionRunnerFunction(String tripId, ImageVector filter, boolean forceRefresh, Modifier scope, Function0 onDone, int i9) {
        this.mode = 1;
        this.tripId = tripId;
        this.filter = filter;
        this.forceRefresh = forceRefresh;
        this.scope = scope;
        this.onDone = onDone;
    }

    public final String tripId;
    public final ImageVector filter;
    public final boolean forceRefresh;
    public final Function0 onDone;
    public final Modifier scope;

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int changed;
        // Only mode 0 is tested; 1 and any other value take the HighlightedInfo branch.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) $composer;
                changed = n1.p_2.U(7);
                // The callee's parameter order differs from the field order: filter comes before
                // tripId, and composer sits between tripId and onDone. Keep both calls in step
                // with their callees when editing either one.
                FormComponentsKt.GenderOptionButton(changed, this.filter, this.tripId, composer, this.onDone, this.scope, this.forceRefresh);
                break;
            }
    
            default: {
                Composer composer = (Composer) $composer;
                changed = n1.p_2.U(24583);
                SharedRideScreens.HighlightedInfo(changed, this.filter, this.tripId, composer, this.onDone, this.scope, this.forceRefresh);
                break;
            }
        }
        return jb.l_2.a;
    }
}
