/*
 * Runs one of two actions when invoked, chosen by which constructor built it. Mode 0 validates an
 * email and password form and either logs in or, on the registration path, also requires name,
 * last name and a photo. It then requests a Firebase Messaging token and hands the rest of the
 * work to a listener. Mode 1 checks three conditions in order and acts on the first that holds.
 * Both modes store their values in the same fields, so each field's type depends on the mode.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONException;
import org.json.JSONObject;
import org.maplibre.android.plugins.annotation.Circle;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.util.Patterns;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tordaren.services.LocationService;
import com.tordaren.ui.components.MapAnnotationsManager;

import io.socket.client.Socket;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.maplibre.android.geometry.LatLng;
import org.maplibre.android.maps.MapLibreMap;
import java.util.ArrayList;
import tordaren.socket.SocketEvents;

public final class LoginAction implements Function0 {
    public final int mode;
    /**
     * Holds a Context in mode 0 and the passenger id String in mode 1.
     */
    public final Object context;
    public final Object state;
    public final MutableState emailState;
    public final MutableState dismissedState;
    public final MutableState passwordState;
    public final MutableState nameState;
    public final MutableState lastNameState;
    public final MutableState photoState;
    public final MutableState extraState;
    public final MutableState clearPhotoState;
    public final MutableState loadingState;
    public final MutableState locationState;
    /**
     * Holds the Function2 callback in mode 0 and a Boolean MutableState in mode 1.
     */
    public final Object cancelState;
    public final MutableState mapViewState;

    public LoginAction(Context context, PermissionDialogState status, MutableState email, MutableState confirm, MutableState password, MutableState name, MutableState lastName, MutableState pendingPhotoBase64, MutableState showCamera, MutableState clearPhotoRequested, MutableState isEmailValid, MutableState isLoading, Function2 context2, MutableState isPasswordValid) {
        this.mode = 0;
        this.context = context;
        this.state = status;
        this.emailState = email;
        this.dismissedState = confirm;
        this.passwordState = password;
        this.nameState = name;
        this.lastNameState = lastName;
        this.photoState = pendingPhotoBase64;
        this.extraState = showCamera;
        this.clearPhotoState = clearPhotoRequested;
        this.loadingState = isEmailValid;
        this.locationState = isLoading;
        this.cancelState = context2;
        this.mapViewState = isPasswordValid;
    }

    /**
     * The field names follow mode 0. Here emailState is the Boolean that triggers the cancel_trip
     * emit, dismissedState holds the trip id, and the remaining fields hold route and map state.
     */
    public LoginAction(String userId, MutableDoubleState activeTripId, MutableState token, MutableState showConfirm, MutableState phase, MutableState locationName, MutableState pickupLatLng, MutableState tripTypes, MutableState pendingStatusId, MutableState tripStatusId, MutableState destinationLatLng, MutableState arrivedConfirmed, MutableState accepted, MutableState cancelled) {
        this.mode = 1;
        this.state = activeTripId;
        this.emailState = token;
        this.dismissedState = showConfirm;
        this.passwordState = phase;
        this.nameState = locationName;
        this.lastNameState = pickupLatLng;
        this.photoState = tripTypes;
        this.extraState = pendingStatusId;
        this.clearPhotoState = tripStatusId;
        this.loadingState = destinationLatLng;
        this.locationState = arrivedConfirmed;
        this.context = userId;
        this.mapViewState = accepted;
        this.cancelState = cancelled;
    }

    @Override
    public final Object invoke() {
        Function2 callback;
        int loginMode;
        switch (this.mode) {
            case 0:
                Context context2 = (Context) this.context;
                PermissionDialogState status = (PermissionDialogState) this.state;
                callback = (Function2) this.cancelState;
                // The email must fail ec.h.B and match Android's EMAIL_ADDRESS pattern. Otherwise
                // only the invalid-email toast is shown.
                if (!ec.h.B((String) this.emailState.getValue()) && Patterns.EMAIL_ADDRESS.matcher((CharSequence) this.emailState.getValue()).matches()) {
                    // The minimum password length is 8 when IdentityVerificationKt.isChecked
                    // reports true for dismissedState, and 6 otherwise. For example, a 7-character
                    // password passes at 6 but is rejected at 8.
                    if (IdentityVerificationKt.isChecked(this.dismissedState)) {
                        loginMode = 8;
                    } else {
                        loginMode = 6;
                    }
                    if (((String) this.passwordState.getValue()).length() < loginMode) {
                        Toast.makeText(context2, "La contraseña debe tener al menos " + loginMode + " caracteres", Toast.LENGTH_SHORT).show();
                        break;
                    } else if (((Boolean) this.dismissedState.getValue()).booleanValue()) {
                        if (ec.h.B((String) this.nameState.getValue()) || ec.h.B((String) this.lastNameState.getValue())) {
                            Toast.makeText(context2, "Todos los campos son obligatorios", Toast.LENGTH_SHORT).show();
                            break;
                        } else {
                            Bitmap photo = (Bitmap) this.photoState.getValue();
                            if (photo == null) {
                                status.setAviso("Tómate la foto de tu rostro con la cámara: es obligatoria");
                                break;
                            } else if (!IdentityVerificationKt.isEnabled(this.extraState)) {
                                break;
                            } else {
                                // The loading flag is set before the token request starts, so it
                                // is already on when the listener runs.
                                this.clearPhotoState.setValue(null);
                                String base64Image = ProfilePhotoKt.toBase64Jpeg(photo);
                                IdentityVerificationKt.setChecked(this.loadingState, true);
                                // The token arrives asynchronously. FcmRegistrationListener is
                                // given the encoded image and every form, status and map state it
                                // needs to continue.
                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmRegistrationListener(base64Image, this.nameState, this.emailState, this.lastNameState, this.locationState, this.passwordState, context2, callback, this.loadingState, status, this.clearPhotoState, this.photoState, this.extraState, this.mapViewState));
                                break;
                            }
                        }
                    } else {
                        // Login passes only the email and password states, the callback and the
                        // loading flag to LoginTaskListener.
                        IdentityVerificationKt.setChecked(this.loadingState, true);
                        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new LoginTaskListener(this.emailState, this.passwordState, context2, callback, this.loadingState));
                        break;
                    }
                } else {
                    Toast.makeText(context2, "Por favor, ingresa un correo válido", Toast.LENGTH_SHORT).show();
                    break;
                }
            case 1:
                MutableDoubleState pendingSearchRadiusKm = (MutableDoubleState) this.state;
                String passengerId = (String) this.context;
                MutableState acceptedState = (MutableState) this.cancelState;
                // A pending cancel wins first, then a positive double state, then the accepted
                // flag.
                if (((Boolean) this.emailState.getValue()).booleanValue()) {
                    // The flag is cleared before the socket is checked, so with no socket the
                    // cancel is dropped rather than retried.
                    this.emailState.setValue(Boolean.FALSE);
                    Location $this$zero$iv = LocationService.lastLocation;
                    Socket socket2 = SocketEvents.getSocket();
                    if (socket2 != null) {
                        try {
                        JSONObject data = new JSONObject();
                        data.put("tripId", (String) this.dismissedState.getValue());
                        data.put("passengerId", passengerId);
                        socket2.emit("cancel_trip", new Object[]{data});
                        } catch (JSONException e) {
                            // A JSONException from put is rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }
                } else if (((MutableDoubleState) pendingSearchRadiusKm).getDoubleValue() > 0.0d) {
                    ((MutableDoubleState) pendingSearchRadiusKm).setDoubleValue(0.0d);
                    // Resetting the double also clears the route states and restores the prompt
                    // text before the map is redrawn.
                    this.passwordState.setValue(null);
                    List emptyList = kb.r_2.K;
                    this.nameState.setValue(emptyList);
                    this.lastNameState.setValue("Mueve el mapa para elegir destino");
                    MapAnnotationsManager mapAnnotationsManager = (MapAnnotationsManager) this.photoState.getValue();
                    if (mapAnnotationsManager != null) {
                        mapAnnotationsManager.refreshLines();
                    }
                    MapAnnotationsManager mapAnnotationsManager2 = (MapAnnotationsManager) this.photoState.getValue();
                    if (mapAnnotationsManager2 != null) {
                        Collection collection = ((Map) this.extraState.getValue()).values();
                        Circle it = (Circle) this.clearPhotoState.getValue();
                        // The points kept come from the values of extraState's map and, when one
                        // is set, from clearPhotoState's Circle.
                        mapAnnotationsManager2.removePointsExcept(new ArrayList(kb.k_2.G(collection, (Iterable) (it != null ? c8.e5_2.f(it) : emptyList))));
                    }
                    LatLng toRestore = (LatLng) this.loadingState.getValue();
                    // The LatLng in loadingState is used first, then the one in locationState; if
                    // both are null, no point is added and the camera does not move.
                    LatLng latLngOrCamera = toRestore != null ? toRestore : (LatLng) this.locationState.getValue();
                    if (latLngOrCamera != null) {
                        MapAnnotationsManager annotations = (MapAnnotationsManager) this.photoState.getValue();
                        if (annotations != null) {
                            MapAnnotationsManager.Companion companion = MapAnnotationsManager.Companion;
                            annotations.addPoint(latLngOrCamera, "#00C853", 8.0f);
                        }
                        MapLibreMap map = (MapLibreMap) this.mapViewState.getValue();
                        if (map != null) {
                            map.animateCamera(d8.da_2.b(latLngOrCamera, 15.0d));
                        }
                    }
                } else if (RideRequestUi.isRideRequested(acceptedState)) {
                    // This runs only when no cancel is pending and the double is not positive.
                    acceptedState.setValue(Boolean.FALSE);
                }
                break;
        }
        return jb.l_2.a;
    }
}
