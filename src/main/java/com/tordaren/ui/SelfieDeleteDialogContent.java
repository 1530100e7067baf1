/*
 * Composable content that chooses one of two Spanish warning texts by isVerificationActive and
 * passes it, with the secondary text color from AppColorsKt, to l1.va_2.b.
 */
package com.tordaren.ui;

import app.theme.AppColorsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SelfieDeleteDialogContent implements Function2 {
    public final boolean isVerificationActive;
    
    public SelfieDeleteDialogContent(boolean activate) {
        this.isVerificationActive = activate;
    }
    
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        Integer _intValue = (Integer) arg1;
        int termCount = TermsConsentKt.TERM_COUNT;
        
        // The text is emitted unless the low two bits of the change argument equal 2 and the
        // composer reports it may skip. For example, 6 gives 6 & 3 = 2 and skips during a skip
        // pass, while 7 gives 3 and always renders.
        if ((_intValue & 3) != 2 || !composer.getSkipping()) {
            // The true text says the current verification will be cancelled. The false text says
            // no trips can be received until a new facial or manual verification is in effect.
            String message = isVerificationActive
                ? "Borraremos las fotos de verificación que queden y se anulará la verificación vigente. Podrás seguir pidiendo viajes desde tu ubicación actual."
                : "Borraremos tus selfies de verificación y dejarás de poder recibir viajes hasta que una nueva verificación (facial o manual) esté vigente.";
                
            l1.va_2.b(
                message,
                null,
                AppColorsKt.getTextSecondary(),
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                384,
                0,
                131066
            );
        } else {
            composer.skipToGroupEnd();
        }
        
        return jb.l_2.a;
    }
}
