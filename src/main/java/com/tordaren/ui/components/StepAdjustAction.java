/*
 * Passes a value adjusted by a fixed step of 500 to a callback, clamped to a limit, with kind
 * choosing the direction.
 */
package com.tordaren.ui.components;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class StepAdjustAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;
    public final int limit;

    public StepAdjustAction(Function1 callback, int value, int limit, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.limit = limit;
    }

    // kind 0 steps down by 500 to no less than the limit, otherwise steps up to no more than it
    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object unit = jb.l_2.a;
        int bound = this.limit;
        int current = this.value;
        Function1 onChange = this.callback;
        switch (currentKind) {
            case 0:
                int initialIndex = ContentCard.initialIndex;
                // For example, value 1200 with limit 1000 gives max(1000, 700) = 1000, while value
                // 3000 gives 2500.
                onChange.invoke(Integer.valueOf(Math.max(bound, current - 500)));
                return unit;
            default:
                int startIndex = ContentCard.initialIndex;
                // For example, value 4800 with limit 5000 gives min(5000, 5300) = 5000. Because
                // the value stored at construction is used, invoking twice sends the same number
                // both times.
                onChange.invoke(Integer.valueOf(Math.min(bound, current + 500)));
                return unit;
        }
    }
}
