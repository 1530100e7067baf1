/*
 * Stores the arguments for a later call to RideComposablesKt.PassengerPhoto: the photo URL, name,
 * size, click handler and both int flags. When Compose invokes it with a Composer, it replays the
 * call, ORing changed with 1 and passing it through n1.p_2.U, while defaults is passed unchanged.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class TextContentLambda implements Function2 {
    public final String photoUrl;
    public final String name;
    public final float size;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public TextContentLambda(String photoUrl, String name, float size, Function0 onClick, int changed, int defaults) {
        this.photoUrl = photoUrl;
        this.name = name;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer currentComposer = (Composer) composer;
        RideComposablesKt.PassengerPhoto(this.photoUrl, this.name, this.size, this.onClick, currentComposer, n1.p_2.U(this.changed | 1), this.defaults);
        return jb.l_2.a;
    }
}
