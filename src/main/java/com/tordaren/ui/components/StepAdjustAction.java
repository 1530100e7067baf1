package com.tordaren.ui.components;

public final class StepAdjustAction implements wb.a_2 {
    public final int kind;
    public final wb.c_2 callback;
    public final int value;
    public final int limit;

    public StepAdjustAction(wb.c_2 callback, int value, int limit, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.limit = limit;
    }

    // kind 0 steps down by 500 to no less than the limit, otherwise steps up to no more than it
    @Override
    public final Object a() {
        int currentKind = this.kind;
        jb.l_2 unit = jb.l_2.a;
        int bound = this.limit;
        int current = this.value;
        wb.c_2 onChange = this.callback;
        switch (currentKind) {
            case 0:
                int initialIndex = ContentCard.initialIndex;
                // Example: value 1200 with limit 1000 gives max(1000, 700) = 1000.
                onChange.j(Integer.valueOf(Math.max(bound, current - 500)));
                return unit;
            default:
                int startIndex = ContentCard.initialIndex;
                // Example: value 1800 with limit 2000 gives min(2000, 2300) = 2000.
                onChange.j(Integer.valueOf(Math.min(bound, current + 500)));
                return unit;
        }
    }
}
