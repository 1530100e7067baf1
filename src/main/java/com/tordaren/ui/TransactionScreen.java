// Joins TransactionScreen.DocumentPhotoSection (ScreenContentLambda8) to DriverRegistrationKt.DocumentPhotoPair: the same parameters in the same order.
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The document photo pair of the driver registration under the name ScreenContentLambda8 calls. */
public final class TransactionScreen {
    private TransactionScreen() {
    }

    /** DocumentPhotoPair(title, hasFront, onFront, hasBack, onBack, frontLabel, backLabel) in compiled form: composer, changed and default bits pass straight through. */
    public static void DocumentPhotoSection(String title, boolean hasFront, Function0<Unit> onFront, boolean hasBack, Function0<Unit> onBack, String frontLabel, String backLabel, Composer composer, int changed, int defaults) {
        DriverRegistrationKt.DocumentPhotoPair(title, hasFront, onFront, hasBack, onBack, frontLabel, backLabel, composer, changed, defaults);
    }
}
