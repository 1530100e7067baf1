package com.tordaren.ui;

import com.tordaren.network.InversoResponse;

public final class OriginAddressCallback implements ce.f_2 {
    final n1.w0_2 origenRecogida;

    public OriginAddressCallback(n1.w0_2 origenRecogida) {
        this.origenRecogida = origenRecogida;
    }

    /**
     * Failures change nothing.
     */
    @Override
    public final void K(ce.c_2 call, Throwable th) {
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        // A null body, a null address, or an address for which ec.h.B returns true leaves
        // origenRecogida unchanged.
        InversoResponse reverse = (InversoResponse) response.b;
        if (reverse != null) {
            String fullAddress = reverse.getFullAddress();
            if (fullAddress != null) {
                String addr = ec.h.B(fullAddress) ? null : fullAddress;
                if (addr != null) {
                    this.origenRecogida.setValue(addr);
                }
            }
        }
    }
}
