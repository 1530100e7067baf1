package com.tordaren.ui;

/**
 * Redraws PassengerPhoto with the captured arguments. changed gets its lowest bit set before
 * n1.p_2.U, so 6 becomes 7. defaults passes through unchanged.
 */
public final class TextContentLambda implements wb.e_2 {
    public final String photoUrl;
    public final String name;
    public final float size;
    public final wb.a_2 onClick;
    public final int changed;
    public final int defaults;

    public TextContentLambda(String photoUrl, String name, float size, wb.a_2 onClick, int changed, int defaults) {
        this.photoUrl = photoUrl;
        this.name = name;
        this.size = size;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object f(Object composer, Object changedFlags) {
        n1.o_2 currentComposer = (n1.o_2) composer;
        RideComposablesKt.PassengerPhoto(this.photoUrl, this.name, this.size, this.onClick, currentComposer, n1.p_2.U(this.changed | 1), this.defaults);
        return jb.l_2.a;
    }
}
