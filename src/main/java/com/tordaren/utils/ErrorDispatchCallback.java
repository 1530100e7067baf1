package com.tordaren.utils;

final class ErrorDispatchCallback implements wb.c_2 {
    public final k8.a_2 $action;

    public ErrorDispatchCallback(k8.a_2 cancellationTokenSource) {
        $action = cancellationTokenSource;
    }

    @Override
    public final Object j(Object cause) {
        // The cause is ignored; every call just runs a() on the stored k8.a_2.
        $action.a();
        return jb.l_2.a;
    }
}
