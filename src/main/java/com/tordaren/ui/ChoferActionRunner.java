/*
 * Wraps a password reset request as a no-argument Kotlin function. The constructor stores the form
 * states and the context, and invoke passes them in a fixed order to
 * ForgotPasswordKt.requestPasswordReset.
 */
package com.tordaren.ui;

import android.content.Context;
import jb.Unit;
import n1.MutableIntState;
import n1.MutableState;
import functions.Function0;

public final class ChoferActionRunner implements Function0 {
    public final int kind;
    public final Context context;
    public final MutableIntState flag;
    public final MutableState email;
    public final MutableState password;
    public final MutableIntState scope;
    public final MutableState payload;

    public ChoferActionRunner(final MutableState email, final MutableState password, final MutableState payload, final Context context, final MutableIntState flag, final MutableIntState scope, final int kind) {
        super();
        this.kind = kind;
        this.email = email;
        this.password = password;
        this.payload = payload;
        this.context = context;
        this.flag = flag;
        this.scope = scope;
    }

    /**
     * Each call hands over the captured state objects themselves, not snapshots of their values,
     * so the reset logic reads whatever they hold at that moment; Unit is returned to meet the
     * Function0 contract.
     */
    @Override
    public final Object invoke() {
        ForgotPasswordKt.requestPasswordReset(this.email, this.password, this.payload, this.context, this.flag, this.scope);
        return Unit.INSTANCE;
    }
}
