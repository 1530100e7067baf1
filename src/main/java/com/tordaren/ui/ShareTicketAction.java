/*
 * Builds a plain-text Spanish trip ticket from the captured trip details and money figures. It
 * then opens the system share chooser with an ACTION_SEND intent carrying that text. The amounts
 * are printed as they were passed in, after formatting by TripScreensKt.formatPrice.
 */
package com.tordaren.ui;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;

public final class ShareTicketAction implements Function0 {
    public final Context context;
    public final String date;
    public final String time;
    public final String passengerName;
    public final String pickupAddress;
    public final String destinationAddress;
    public final String distanceText;
    public final String durationText;
    public final double agreedPrice;
    public final double commission;
    public final double vat;
    public final double netAmount;

    public ShareTicketAction(Context context, String date, String time, String passengerName, String pickupAddress, String destinationAddress, String distanceText, String durationText, double agreedPrice, double commission, double vat, double netAmount) {
        this.context = context;
        this.date = date;
        this.time = time;
        this.passengerName = passengerName;
        this.pickupAddress = pickupAddress;
        this.destinationAddress = destinationAddress;
        this.distanceText = distanceText;
        this.durationText = durationText;
        this.agreedPrice = agreedPrice;
        this.commission = commission;
        this.vat = vat;
        this.netAmount = netAmount;
    }

    @Override
    public final Object invoke() {
        String distance;
        String duration;
        int i = TripScreensKt.stable;
        StringBuilder body = new StringBuilder();
        body.append("Tiquete de viaje Tordaren\n");
        body.append("Fecha: " + this.date + " " + this.time).append('\n');
        body.append("Pasajero: " + this.passengerName).append('\n');
        // The pickup and destination lines are added only when ec.h.B returns false for their
        // value. Otherwise the line is left out entirely.
        if (!ec.h.B(this.pickupAddress)) {
            body.append("Recogida: " + this.pickupAddress).append('\n');
        }
        if (!ec.h.B(this.destinationAddress)) {
            body.append("Destino: " + this.destinationAddress).append('\n');
        }
        // Distance and duration are never dropped. When ec.h.B is true for the text, a dash is
        // printed instead, giving for example "Distancia: - | Duración: 12 min".
        String str = this.distanceText;
        if (ec.h.B(str)) {
            distance = "-";
        } else {
            distance = str;
        }
        str = this.durationText;
        if (ec.h.B(str)) {
            duration = "-";
        } else {
            duration = str;
        }
        body.append("Distancia: " + distance + " | Duración: " + duration).append('\n');
        body.append("Precio acordado: " + TripScreensKt.formatPrice(this.agreedPrice)).append('\n');
        // The labels state fixed rates of 5.5 % and 19 %. The commission, VAT and net figures are
        // not recomputed here, so the printed amounts depend only on the values the caller
        // supplied.
        body.append("Comisión de Tordaren (5,5 %): " + TripScreensKt.formatPrice(this.commission)).append('\n');
        body.append("IVA sobre la comisión (19 %): " + TripScreensKt.formatPrice(this.vat)).append('\n');
        body.append("Te queda: " + TripScreensKt.formatPrice(this.netAmount)).append('\n');

        String str2 = body.toString();
        // The text/plain type and the EXTRA_TEXT extra let any app that accepts shared text
        // receive the ticket body. The chooser lets the user pick which app.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str2);
        Intent chooser = Intent.createChooser(intent, "Compartir tiquete");
        this.context.startActivity(chooser);
        return jb.l_2.a;
    }
}
