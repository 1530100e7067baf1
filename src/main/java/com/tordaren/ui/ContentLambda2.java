/*
 * Records the arguments of one of two composable calls and replays that call when invoked with a
 * composer and an int. The String-first constructor sets kind 0 and replays
 * VehicleScreenKt.SelectorField. The other constructor sets kind 1 and replays
 * ActionItemsKt.ActionItem. Both constructors share the generic fields, so the right cast for each
 * field depends on kind.
 */
package com.tordaren.ui;

import com.tordaren.ui.components.ActionItemsKt;
import java.util.ArrayList;

public final class ContentLambda2 implements wb.e_2 {
    public final int kind;
    public final String name;
    public final Object arg0;
    public final Object arg1;
    public final boolean flag;
    public final Object arg2;
    public final jb.a_2 arg3;
    /**
     * These are the changed bits from the caller; f ORs in 1 before passing them through n1.p_2.U.
     */
    public final int changedBits;

    public ContentLambda2(w0.v0_2 tint, j2.f_2 title, j2.f_2 subtitle, String selected, boolean isExpanded, wb.a_2 selectedOptionIndex, int index) {
        this.kind = 1;
        this.arg0 = tint;
        this.arg1 = title;
        this.arg2 = subtitle;
        this.name = selected;
        this.flag = isExpanded;
        this.arg3 = selectedOptionIndex;
        this.changedBits = index;
    }

    public ContentLambda2(String selected, String label, ArrayList options, boolean isExpanded, z1.o_2 onOptionSelected, wb.c_2 modifier, int index) {
        this.kind = 0;
        this.name = selected;
        this.arg0 = label;
        this.arg1 = options;
        this.flag = isExpanded;
        this.arg2 = onOptionSelected;
        this.arg3 = modifier;
        this.changedBits = index;
    }

    @Override
    public final Object f(Object a, Object b) {
        n1.o_2 $composer = (n1.o_2) a;
        ((Integer) b).intValue();
        // Kind 0 reads arg0 to arg3 as label, options, callback state and transformer. Any other
        // kind reads them as icon, two vectors and a producer.
        switch (this.kind) {
            case 0:
                String str = (String) this.arg0;
                ArrayList arrayList = (ArrayList) this.arg1;
                z1.o_2 composableCallbackState = (z1.o_2) this.arg2;
                wb.c_2 transformer = (wb.c_2) this.arg3;
                int $changed = n1.p_2.U(this.changedBits | 1);
                VehicleScreenKt.SelectorField(this.name, str, arrayList, this.flag, composableCallbackState, transformer, $composer, $changed);
                break;
            default:
                w0.v0_2 icon = (w0.v0_2) this.arg0;
                j2.f_2 imageVectorIcon = (j2.f_2) this.arg1;
                j2.f_2 imageVectorIcon2 = (j2.f_2) this.arg2;
                wb.a_2 producer = (wb.a_2) this.arg3;
                int $changed2 = n1.p_2.U(this.changedBits | 1);
                ActionItemsKt.ActionItem(icon, imageVectorIcon, imageVectorIcon2, this.name, this.flag, producer, $composer, $changed2);
                break;
        }
        return jb.l_2.a;
    }
}
