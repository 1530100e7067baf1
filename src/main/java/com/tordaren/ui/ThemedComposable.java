/*
 * Calls TripUi.showDriverPhoto with a stored title, label, weight and callback, plus the composer
 * given at call time.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ThemedComposable implements Function2 {

    public final Function0 content;

    public final float weight;

    public final String label;

    public final String title;

    public final int flags;

    public ThemedComposable(String str, String str2, float f, Function0 producer, int i) {
        this.title = str;
        this.label = str2;
        this.weight = f;
        this.content = producer;
        this.flags = i;
    }

    @Override // wb.e_2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is used only through getClass, which throws a NullPointerException
        // if it is null; the flags passed on are the stored flags with bit 0 set, so 6 becomes 7
        // before n1.p_2.U.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = n1.p_2.U(this.flags | 1);
        TripUi.showDriverPhoto(this.title, this.label, this.weight, this.content, composer, changedFlags);
        return jb.l_2.a;
    }
}
