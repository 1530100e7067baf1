/*
 * Zero-argument action that reports the chosen alert option's id to a callback and then dismisses
 * the dialog through a second callback.
 */
package com.tordaren.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class ReportOptionAction implements Function0 {
    final Function0 $onDismissRequest;
    final AlertOption $option;
    final Function1 $onReportSelected;

    public ReportOptionAction(Function1 onReportSelected, AlertOption option, Function0 onDismissRequest) {
        this.$onReportSelected = onReportSelected;
        this.$option = option;
        this.$onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke() {
        // The id is reported before the dismiss callback runs, so the selection handler sees the
        // option while the dialog is still open.
        $onReportSelected.invoke($option.getId());
        $onDismissRequest.invoke();
        return jb.l_2.a;
    }
}
