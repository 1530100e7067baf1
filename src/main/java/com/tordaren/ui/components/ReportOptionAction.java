package com.tordaren.ui.components;

final class ReportOptionAction implements wb.a_2 {
    final wb.a_2 $onDismissRequest;
    final AlertOption $option;
    final wb.c_2 $onReportSelected;

    public ReportOptionAction(wb.c_2 onReportSelected, AlertOption option, wb.a_2 onDismissRequest) {
        this.$onReportSelected = onReportSelected;
        this.$option = option;
        this.$onDismissRequest = onDismissRequest;
    }

    /**
     * Reports the option id first and then dismisses, so the selection callback always runs before
     * onDismissRequest.
     */
    @Override
    public final Object a() {
        $onReportSelected.j($option.getId());
        $onDismissRequest.a();
        return jb.l_2.a;
    }
}
