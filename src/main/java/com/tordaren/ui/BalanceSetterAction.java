/*
 * Runnable click action that copies the id of the held LegalDocInfo into balanceState when
 * invoked, then returns jb.l_2.a. The object does no work until a caller invokes it, so the id is
 * read at click time, not at construction.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class BalanceSetterAction implements Function0 {
    public final LegalDocInfo balanceSource;
    public final MutableState balanceState;
    public final int kind;
    public BalanceSetterAction(LegalDocInfo balanceSource, MutableState balanceState, int kind) {
        this.balanceSource = balanceSource;
        this.balanceState = balanceState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Whatever the kind value is, each branch does the same thing: it stores
        // balanceSource.getId() in balanceState. So kind changes nothing here.
        switch (this.kind) {
            case 0: {
                int stable = LegalScreensKt.stable;
                this.balanceState.setValue(this.balanceSource.getId());
                return jb.l_2.a;
            }
            case 1: {
                int stable = LegalScreensKt.stable;
                this.balanceState.setValue(this.balanceSource.getId());
                return jb.l_2.a;
            }
            default: {
                int stable = LegalScreensKt.stable;
                this.balanceState.setValue(this.balanceSource.getId());
                return jb.l_2.a;
            }
        }
    }
}
