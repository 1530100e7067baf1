/*
 * Runs one of two form actions as a no-argument function, picked by which constructor built it.
 * classId 0 validates the bank top-up form and sends it as a multipart upload, and classId 1 puts
 * a set of form states back to starting values. Both constructors fill the same fields, and the
 * names fit mode 0, so in mode 1 a field holds whatever state sits at its constructor position.
 */
package com.tordaren.ui;

import com.tordaren.network.RecargaBrebResponse;
import com.tordaren.network.RetrofitClient;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import java.util.regex.Pattern;

public final class RecargaBrebFormAction implements Function0 {
    public final int classId;
    public final Object payload;
    public final MutableState isSubmitting;
    public final MutableState amountText;
    public final MutableState receiptPhoto;
    public final MutableState showErrors;
    public final MutableState errorMessage;
    public final MutableState bankName;
    public final MutableState receiptNumber;
    public final MutableState scrollState;
    public final MutableState isLoading;

    public RecargaBrebFormAction(RecargaBrebResponse recargaBrebResponse, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableIntState effectScope) {
        this.classId = 0;
        this.payload = recargaBrebResponse;
        this.isSubmitting = mutableState;
        this.amountText = mutableState2;
        this.receiptPhoto = mutableState3;
        this.showErrors = mutableState4;
        this.errorMessage = mutableState5;
        this.bankName = mutableState6;
        this.receiptNumber = mutableState7;
        // In this mode scrollState holds the MutableIntState passed last and isLoading holds the
        // ninth argument; the casts in invoke rely on this layout.
        this.scrollState = effectScope;
        this.isLoading = mutableState8;
    }

    public RecargaBrebFormAction(SnapshotStateList dataSource, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableDoubleState mutableValueState, MutableState mutableState8) {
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
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                MutableState receiptNumber2 = this.receiptNumber;
                MutableState showErrors2 = this.showErrors;
                RecargaBrebResponse recargaBrebResponse = (RecargaBrebResponse) this.payload;
                MutableIntState effectScope = (MutableIntState) this.scrollState;
                int i = BrebRecargaUi.VALOR_CERO;
                MutableState isSubmitting2 = this.isSubmitting;
                // Nothing happens while a submission is pending, because isSubmitting is raised
                // before the request is queued, so repeated taps do not send twice.
                if (!((Boolean) isSubmitting2.getValue()).booleanValue()) {
                    MutableState mutableState2 = this.amountText;
                    Integer amount = ec.o_2.p((String) mutableState2.getValue());
                    MutableState receiptPhoto2 = this.receiptPhoto;
                    CapturedPhoto capturedPhoto = (CapturedPhoto) receiptPhoto2.getValue();
                    // Error display is switched on before any check, so every attempt turns it on,
                    // whether it passes or not.
                    showErrors2.setValue(Boolean.TRUE);
                    MutableState errorMessage2 = this.errorMessage;
                    // The amount must be non-null and within getMin to getMax inclusive. With a
                    // minimum of 10000 and a maximum of 500000, 10000 and 500000 pass, while 9999
                    // or a null from ec.o_2.p gets the amount message.
                    if (!(amount == null || amount.intValue() < recargaBrebResponse.getMin() || amount.intValue() > recargaBrebResponse.getMax())) {
                        // Checks run in the order bank name, receipt number, photo, and only the
                        // first failing one sets its message; a null message means all three
                        // passed.
                        errorMessage2.setValue(ec.h.B((String) this.bankName.getValue()) ? "Elige el banco desde el que transferiste." : ec.h.B((String) receiptNumber2.getValue()) ? "Escribe el número del comprobante." : capturedPhoto == null ? "Adjunta la captura del comprobante." : null);
                        if (((String) errorMessage2.getValue()) == null && capturedPhoto != null) {
                            // Nothing here lowers this flag again; RecargaSendCallback receives it
                            // along with the other states.
                            isSubmitting2.setValue(Boolean.TRUE);
                            Pattern pattern = null;
                            MediaType textType = c8.q6.c("text/plain");
                            byte[] jpeg = capturedPhoto.getJpeg();
                            MediaType jpegType = c8.q6.c("image/jpeg");
                            int length = jpeg.length;
                            // The whole JPEG array, from offset 0 through its length, becomes the
                            // "foto" part named comprobante.jpg, sent as image/jpeg.
                            Util.checkOffsetAndCount(jpeg.length, 0, length);
                            MultipartBody.Part photoPart = c8.s6_2.b("foto", "comprobante.jpg", RequestBody.create(jpeg, jpegType, 0, length));
                            // Amount, bank name and receipt number go as text/plain parts, and the
                            // receipt number is first passed through ec.h.R. The callback gets the
                            // submit, loading, amount, receipt-number, photo and int states plus
                            // errorMessage for when the reply arrives.
                            RetrofitClient.INSTANCE.getInstance().enviarRecargaBreb(oc.b_2.d(amount.toString(), textType), oc.b_2.d((String) this.bankName.getValue(), textType), oc.b_2.d(ec.h.R((String) receiptNumber2.getValue()).toString(), textType), photoPart).enqueue(new RecargaSendCallback(isSubmitting2, this.isLoading, mutableState2, receiptNumber2, receiptPhoto2, effectScope, errorMessage2));
                        }
                    } else {
                        errorMessage2.setValue("Revisa el monto (arriba).");
                    }
                }
                return jb.l_2.a;
            default:
                // Writes false, null, "", null, kb.r_2.K, "", "" to the states in constructor
                // order. It then sets the double state to 0.0, empties the list and sets the last
                // state false; each value goes to the state at that position, not the one its
                // field name suggests.
                SnapshotStateList dataSource = (SnapshotStateList) this.payload;
                this.isSubmitting.setValue(Boolean.FALSE);
                amountText.setValue(null);
                receiptPhoto.setValue("");
                showErrors.setValue(null);
                errorMessage.setValue(kb.r_2.K);
                bankName.setValue("");
                receiptNumber.setValue("");
                ((MutableDoubleState) this.scrollState).setDoubleValue(0.0d);
                dataSource.clear();
                this.isLoading.setValue(Boolean.FALSE);
                return jb.l_2.a;
        }
    }
}
