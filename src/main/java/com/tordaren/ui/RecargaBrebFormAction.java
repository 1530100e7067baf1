package com.tordaren.ui;

import com.tordaren.network.RecargaBrebResponse;
import com.tordaren.network.RetrofitClient;

import java.util.regex.Pattern;

/**
 * The field names fit only the submit case. In the reset case they hold other states, and
 * scrollState holds a n1.t0_2 instead of a n1.u0.
 */
public final class RecargaBrebFormAction implements wb.a_2 {
    public final int classId;
    public final Object payload;
    public final n1.w0_2 isSubmitting;
    public final n1.w0_2 amountText;
    public final n1.w0_2 receiptPhoto;
    public final n1.w0_2 showErrors;
    public final n1.w0_2 errorMessage;
    public final n1.w0_2 bankName;
    public final n1.w0_2 receiptNumber;
    public final n1.w0_2 scrollState;
    public final n1.w0_2 isLoading;

    public RecargaBrebFormAction(RecargaBrebResponse recargaBrebResponse, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, n1.w0_2 mutableState5, n1.w0_2 mutableState6, n1.w0_2 mutableState7, n1.w0_2 mutableState8, n1.u0 effectScope) {
        this.classId = 0;
        this.payload = recargaBrebResponse;
        this.isSubmitting = mutableState;
        this.amountText = mutableState2;
        this.receiptPhoto = mutableState3;
        this.showErrors = mutableState4;
        this.errorMessage = mutableState5;
        this.bankName = mutableState6;
        this.receiptNumber = mutableState7;
        this.scrollState = effectScope;
        this.isLoading = mutableState8;
    }

    public RecargaBrebFormAction(x1.r_2 dataSource, n1.w0_2 mutableState, n1.w0_2 mutableState2, n1.w0_2 mutableState3, n1.w0_2 mutableState4, n1.w0_2 mutableState5, n1.w0_2 mutableState6, n1.w0_2 mutableState7, n1.t0_2 mutableValueState, n1.w0_2 mutableState8) {
        this.classId = 1;
        this.payload = dataSource;
        this.isSubmitting = mutableState;
        this.amountText = mutableState2;
        this.receiptPhoto = mutableState3;
        this.showErrors = mutableState4;
        this.errorMessage = mutableState5;
        this.bankName = mutableState6;
        this.receiptNumber = mutableState7;
        this.scrollState = mutableValueState;
        this.isLoading = mutableState8;
    }

    // 0: validates and submits the top-up form; 1: resets the form
    @Override
    public final Object a() {
        switch (this.classId) {
            case 0:
                n1.w0_2 receiptNumber2 = this.receiptNumber;
                n1.w0_2 showErrors2 = this.showErrors;
                RecargaBrebResponse recargaBrebResponse = (RecargaBrebResponse) this.payload;
                n1.u0 effectScope = (n1.u0) this.scrollState;
                int i = BrebRecargaUi.VALOR_CERO;
                n1.w0_2 isSubmitting2 = this.isSubmitting;
                // While a submission is in flight, further calls do nothing.
                if (!((Boolean) isSubmitting2.getValue()).booleanValue()) {
                    n1.w0_2 mutableState2 = this.amountText;
                    // An unparsable amount gives null, which takes the same path as an
                    // out-of-range amount.
                    Integer amount = ec.o_2.p((String) mutableState2.getValue());
                    n1.w0_2 receiptPhoto2 = this.receiptPhoto;
                    CapturedPhoto capturedPhoto = (CapturedPhoto) receiptPhoto2.getValue();
                    // Errors are switched on at every attempt, including attempts that pass
                    // validation.
                    showErrors2.setValue(Boolean.TRUE);
                    n1.w0_2 errorMessage2 = this.errorMessage;
                    // Both bounds are inclusive. With min 10 and max 500, the values 10 and 500
                    // pass and 9 fails.
                    if (!(amount == null || amount.intValue() < recargaBrebResponse.getMin() || amount.intValue() > recargaBrebResponse.getMax())) {
                        // Checks run in this order: bank, then receipt number, then photo. Only
                        // the first failure is reported, and null means every field is present.
                        errorMessage2.setValue(ec.h.B((String) this.bankName.getValue()) ? "Elige el banco desde el que transferiste." : ec.h.B((String) receiptNumber2.getValue()) ? "Escribe el número del comprobante." : capturedPhoto == null ? "Adjunta la captura del comprobante." : null);
                        // The photo test repeats the one above so the getJpeg call below cannot
                        // see null.
                        if (((String) errorMessage2.getValue()) == null && capturedPhoto != null) {
                            // This is set before the request so the guard above blocks a second
                            // send. RecargaSendCallback receives the same state.
                            isSubmitting2.setValue(Boolean.TRUE);
                            Pattern pattern = oc.s_2.d;
                            oc.s_2 textType = c8.q6.c("text/plain");
                            byte[] jpeg = capturedPhoto.getJpeg();
                            oc.s_2 jpegType = c8.q6.c("image/jpeg");
                            int length = jpeg.length;
                            pc.b_2.c(jpeg.length, 0, length);
                            oc.t_2 photoPart = c8.s6_2.b("foto", "comprobante.jpg", new oc.y_2(jpegType, length, jpeg));
                            // Four parts are sent, in this order: amount, bank, receipt number
                            // after ec.h.R, and the photo as "foto"/"comprobante.jpg". The order
                            // follows enviarRecargaBreb's parameters.
                            RetrofitClient.INSTANCE.getInstance().enviarRecargaBreb(oc.b_2.d(amount.toString(), textType), oc.b_2.d((String) this.bankName.getValue(), textType), oc.b_2.d(ec.h.R((String) receiptNumber2.getValue()).toString(), textType), photoPart).n(new RecargaSendCallback(isSubmitting2, this.isLoading, mutableState2, receiptNumber2, receiptPhoto2, effectScope, errorMessage2));
                        }
                    } else {
                        // An amount error replaces any field message and skips the remaining
                        // checks.
                        errorMessage2.setValue("Revisa el monto (arriba).");
                    }
                }
                return jb.l_2.a;
            default:
                // The reset writes each value to match what its state holds in this case, not what
                // the field name suggests. For example, amountText gets null and receiptPhoto gets
                // an empty string.
                x1.r_2 dataSource = (x1.r_2) this.payload;
                RideRequestUi.setConfirmedState(this.isSubmitting, false);
                amountText.setValue(null);
                receiptPhoto.setValue("");
                showErrors.setValue(null);
                errorMessage.setValue(kb.r_2.K);
                bankName.setValue("");
                receiptNumber.setValue("");
                ((n1.z0_2) this.scrollState).i(0.0d);
                dataSource.clear();
                this.isLoading.setValue(Boolean.FALSE);
                return jb.l_2.a;
        }
    }
}
