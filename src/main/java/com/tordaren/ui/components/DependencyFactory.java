/*
 * On each call, returns one of four values chosen by variant: n1.p_2.J with null, n1.p_2.J with
 * false, a newly created Retrofit, or the Retrofit service.
 */
package com.tordaren.ui.components;

import com.tordaren.network.RetrofitClient;
import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {
    public final int variant;

    public DependencyFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0 -> {
                return n1.p_2.J(null, n1.o0_2.O);
            }
            case 1 -> {
                return n1.p_2.J(Boolean.FALSE, n1.o0_2.O);
            }
            case 2 -> {
                return RetrofitClient.createRetrofit();
            }
            // Every variant other than 0, 1 or 2 lands here, so an out-of-range variant returns
            // the service rather than throwing.
            default -> {
                return RetrofitClient.getService();
            }
        }
    }
}
