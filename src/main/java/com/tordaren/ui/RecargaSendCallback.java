/*
 * Applies the answer to a top-up (recarga) submission to the form's state, and both outcomes set
 * enviando to false first. A submission counts as sent only when the HTTP status is a success, a
 * body is present and its success flag is true. In that case the returned code goes to enviada,
 * the amount, reference and receipt fields are emptied, and intento goes up by one, e.g. from 2 to
 * 3. Any other reply writes an error text that ResponseUtils.formatValue builds from the response
 * and a fallback.
 */
package com.tordaren.ui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.tordaren.network.EnvioRecargaBrebResponse;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class RecargaSendCallback implements Callback<EnvioRecargaBrebResponse> {
    final MutableState<Boolean> $enviando$delegate;
    final MutableState $enviada$delegate;
    final MutableState<String> $monto$delegate;
    final MutableState<String> $referencia$delegate;
    final MutableState $comprobante$delegate;
    final MutableIntState $intento$delegate;
    final MutableState<String> $error$delegate;

    public RecargaSendCallback(final MutableState<Boolean> $enviando$delegate, final MutableState $enviada$delegate, final MutableState<String> $monto$delegate, final MutableState<String> $referencia$delegate, final MutableState $comprobante$delegate, final MutableIntState $intento$delegate, final MutableState<String> $error$delegate) {
        this.$enviando$delegate = $enviando$delegate;
        this.$enviada$delegate = $enviada$delegate;
        this.$monto$delegate = $monto$delegate;
        this.$referencia$delegate = $referencia$delegate;
        this.$comprobante$delegate = $comprobante$delegate;
        this.$intento$delegate = $intento$delegate;
        this.$error$delegate = $error$delegate;
    }

    @Override
    public void onFailure(final Call<EnvioRecargaBrebResponse> call, final Throwable t) {
        $enviando$delegate.setValue(false);
        // A network failure only reports the problem; the entered amount, reference and receipt
        // are left as they were.
        $error$delegate.setValue("Sin conexi\u00f3n con Vialink. Revisa tu internet e intenta de nuevo.");
    }

    @Override
    public void onResponse(final Call<EnvioRecargaBrebResponse> call, final Response<EnvioRecargaBrebResponse> response) {
        $enviando$delegate.setValue(false);
        final EnvioRecargaBrebResponse body = response.body();
        final boolean b = response.isSuccessful() && body != null && body.getSuccess();
        if (b) {
            $enviada$delegate.setValue(body.getCodigo());
            this.$monto$delegate.setValue("");
            this.$referencia$delegate.setValue("");
            this.$comprobante$delegate.setValue(null);
            final MutableIntState $intento$delegate = this.$intento$delegate;
            $intento$delegate.setIntValue($intento$delegate.getIntValue() + 1);
        } else {
            // Error replies also keep the form fields as entered, and intento is not changed.
            $error$delegate.setValue(ResponseUtils.formatValue(response, "No pudimos enviar tu recarga. Intenta de nuevo."));
        }
    }
}
