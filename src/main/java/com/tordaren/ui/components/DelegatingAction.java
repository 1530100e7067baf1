package com.tordaren.ui.components;

/**
 * Both kinds run the same action, so kind only tells instances apart.
 */
public final class DelegatingAction implements wb.a_2 {
    public final int kind;
    public final wb.a_2 action;

    public DelegatingAction(wb.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.action.a();
                break;
            default:
                this.action.a();
                break;
        }
        return jb.l_2.a;
    }
}
