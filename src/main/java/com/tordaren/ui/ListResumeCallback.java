package com.tordaren.ui;

import java.util.List;

final class ListResumeCallback implements wb.c_2 {
    final fc.f_2 $cont;

    public ListResumeCallback(fc.f_2 continuation) {
        this.$cont = continuation;
    }

    /**
     * Hands the received list unchanged to the continuation's i method.
     */
    @Override
    public final Object j(Object obj) {
        List offers = (List) obj;
        this.$cont.i(offers);
        return jb.l_2.a;
    }

}
