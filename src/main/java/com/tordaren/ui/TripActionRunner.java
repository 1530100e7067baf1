/*
 * Click handler for one trip card action, chosen by kind: 0 dials the trip contact by trip id, 1
 * shares a text summary of the trip through the system chooser, and any other value opens a map
 * chooser at the trip origin.
 */
package com.tordaren.ui;

import android.content.Context;
import android.content.Intent;

import com.tordaren.utils.TripContactDialer;

public final class TripActionRunner implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final android.content.Context $context;
    public final TripRequest $trip;

    public TripActionRunner(android.content.Context $context, TripRequest $trip, int kind) {
        this.kind = kind;
        this.$context = $context;
        this.$trip = $trip;
    }

    /**
     * This two-argument constructor, with the trip first, always builds the share action (kind 1).
     */
    public TripActionRunner(TripRequest $trip, 
                    android.content.Context $context) {
        this.$trip = $trip;
        this.$context = $context;
        this.kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // contact the passenger
                int contactFlag = ProfileMenuScreenKt.stateFlag;
                TripContactDialer.INSTANCE.dialTripContact(this.$context, this.$trip.getTripId());
                return jb.l_2.a;
            case 1:
                // shareTrip
                int shareFlag = ProfileMenuScreenKt.stateFlag;
                // Example: passenger P, price 120 and destination D give "Pasajero: P", "Precio
                // acordado: $120" and "Destino: D" on separate lines after the greeting; a null
                // value is appended as the text null.
                String share = (String) this.$trip.getPassengerName();
                String price = (String) this.$trip.getPrice();
                String dest = (String) this.$trip.getDestination();
                StringBuilder sb = new StringBuilder();
                sb.append("Hola! Estoy conduciendo en Movilia.\nPasajero: ");
                sb.append(share);
                sb.append("\nPrecio acordado: $");
                sb.append(price);
                sb.append("\nDestino: ");
                sb.append(dest);
                String shareText = sb.toString();

                // ACTION_SEND with text/plain and EXTRA_TEXT, wrapped in a chooser titled
                // Compartir Viaje, lets the user pick any app that accepts plain text.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", shareText);
                Intent chooser = Intent.createChooser(shareIntent, "Compartir Viaje");
                this.$context.startActivity(chooser);
                return jb.l_2.a;
            default:
                // open a map app at the trip origin
                int mapFlag = ProfileMenuScreenKt.stateFlag;
                ProfileMenuScreenKt.openMapChooser(this.$context, this.$trip.getOriginLat(), this.$trip.getOriginLng());
                return jb.l_2.a;
        }
    }
}
