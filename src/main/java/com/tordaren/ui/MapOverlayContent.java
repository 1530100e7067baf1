package com.tordaren.ui;

/**
 * Holds the arguments of one ActionRow call so f can repeat that call with the same values. flags
 * carries the caller's change bits.
 */
public final class MapOverlayContent implements wb.e_2 {
    public final String title;
    public final long timestamp;
    public final j2.f_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final wb.a_2 onClick;
    public final int flags;

    public MapOverlayContent(String name, long subSup, j2.f_2 size, boolean offset, boolean isSuperscript, wb.a_2 location, int index) {
        this.title = name;
        this.timestamp = subSup;
        this.modifier = size;
        this.enabled = offset;
        this.visible = isSuperscript;
        this.onClick = location;
        this.flags = index;
    }

    @Override
    public final Object f(Object a, Object b) {
        n1.o_2 $composer = (n1.o_2) a;
        ((Integer) b).intValue();
        // The low bit is forced on before U. For example, flags 6 becomes 7.
        int $changed = n1.p_2.U(this.flags | 1);
        SharedRideScreens.ActionRow(this.title, this.timestamp, this.modifier, this.enabled, this.visible, this.onClick, $composer, $changed);
        return jb.l_2.a;
    }
}
