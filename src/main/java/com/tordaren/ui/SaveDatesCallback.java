package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

import com.tordaren.network.EstadoOperacionResponse;

/**
 * Handles the result of saving the edited dates. Both outcomes set guardandoState to false first,
 * so the saving flag never stays set after a reply or a failure.
 */
public final class SaveDatesCallback implements ce.f_2 {
    final x1.u_2 cambios;
    final Context context;
    final wb.c_2 onGuardado;
    final n1.w0_2 guardandoState;
    final n1.w0_2 estadoState;
    final n1.w0_2 errorGuardarState;

    public SaveDatesCallback(x1.u_2 cambios, Context context, wb.c_2 onGuardado, n1.w0_2 guardandoState, n1.w0_2 estadoState, n1.w0_2 errorGuardarState) {
        this.cambios = cambios;
        this.context = context;
        this.onGuardado = onGuardado;
        this.guardandoState = guardandoState;
        this.estadoState = estadoState;
        this.errorGuardarState = errorGuardarState;
    }

    @Override
    public final void K(ce.c_2 call, Throwable th) {
        String unused = ResponseUtils.ZONA_COLOMBIA;
        this.guardandoState.setValue(Boolean.FALSE);
        this.errorGuardarState.setValue("Sin conexión con Rutaviva. Tus cambios no se guardaron.");
    }

    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        String unused = ResponseUtils.ZONA_COLOMBIA;
        this.guardandoState.setValue(Boolean.FALSE);
        EstadoOperacionResponse body = (EstadoOperacionResponse) response.b;
        // Success needs all three conditions: response.a.f() true, a non-null body, and
        // getSuccess() true. In any other case errorGuardarState gets formatValue's text, which is
        // passed this sentence, and cambios keeps its entries.
        if (!response.a.f() || body == null || !body.getSuccess()) {
            n1.w0_2 mutableState = this.errorGuardarState;
            String format = ResponseUtils.formatValue(response, "No se pudieron guardar las fechas. Intenta de nuevo.");
            mutableState.setValue(format);
            return;
        }
        this.estadoState.setValue(body);
        // cambios is cleared before onGuardado runs, so the callback sees no pending changes.
        // Toast duration 0 is Toast.LENGTH_SHORT.
        this.cambios.clear();
        Toast.makeText(this.context, "Fechas guardadas", 0).show();
        this.onGuardado.j(body);
    }
}
