package com.tordaren.ui;

public final class NoFaceAction implements wb.a_2 {
    public final int mode;
    public final jb.a_2 target;
    public final boolean flag;

    /**
     * The parameter order chooses the mode: target first gives mode 0, and flag first gives mode
     * 1.
     */
    public NoFaceAction(wb.c_2 target, boolean flag) {
        this.mode = 0;
        this.target = target;
        this.flag = flag;
    }

    public NoFaceAction(boolean flag, wb.a_2 target) {
        this.mode = 1;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        jb.l_2 unit = jb.l_2.a;
        jb.a_2 action = this.target;
        boolean z = this.flag;
        switch (i) {
            // Mode 0 passes the inverse of flag to j, so true sends false. Mode 1 calls a() only
            // when flag is true.
            case 0:
                ((wb.c_2) action).j(!z);
                return unit;
            default:
                if (z) {
                    ((wb.a_2) action).a();
                }
                return unit;
        }
    }
}
