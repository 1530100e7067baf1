package com.tordaren.ui;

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
import tordaren.socket.SocketEvents;

/**
 * Two unrelated click handlers share this class, and mode selects one. The same fields hold
 * different states in each mode; emailState is the email text in mode 0 but a Boolean in mode 1.
 * The field names fit mode 1 poorly.
 */
public final class LoginAction implements wb.a_2 {
    public final int mode;
    public final Object context;
    public final Object state;
    public final n1.w0_2 emailState;
    public final n1.w0_2 dismissedState;
    public final n1.w0_2 passwordState;
    public final n1.w0_2 nameState;
    public final n1.w0_2 lastNameState;
    public final n1.w0_2 photoState;
    public final n1.w0_2 extraState;
    public final n1.w0_2 clearPhotoState;
    public final n1.w0_2 loadingState;
    public final n1.w0_2 locationState;
    public final Object cancelState;
    public final n1.w0_2 mapViewState;

    public LoginAction(Context context, PermissionDialogState status, n1.w0_2 email, n1.w0_2 confirm, n1.w0_2 password, n1.w0_2 name, n1.w0_2 lastName, n1.w0_2 pendingPhotoBase64, n1.w0_2 showCamera, n1.w0_2 clearPhotoRequested, n1.w0_2 isEmailValid, n1.w0_2 isLoading, wb.e_2 context2, n1.w0_2 isPasswordValid) {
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

    public LoginAction(String userId, n1.t0_2 activeTripId, n1.w0_2 token, n1.w0_2 showConfirm, n1.w0_2 phase, n1.w0_2 locationName, n1.w0_2 pickupLatLng, n1.w0_2 tripTypes, n1.w0_2 pendingStatusId, n1.w0_2 tripStatusId, n1.w0_2 destinationLatLng, n1.w0_2 arrivedConfirmed, n1.w0_2 accepted, n1.w0_2 cancelled) {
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
    public final Object a() {
        wb.e_2 callback;
        int loginMode;
        switch (this.mode) {
            case 0:
                Context context2 = (Context) this.context;
                PermissionDialogState status = (PermissionDialogState) this.state;
                callback = (wb.e_2) this.cancelState;
                // Continues only when ec.h.B is false for the email and it matches
                // Patterns.EMAIL_ADDRESS. Otherwise the handler shows a toast and does nothing
                // else.
                if (!ec.h.B((String) this.emailState.getValue()) && Patterns.EMAIL_ADDRESS.matcher((CharSequence) this.emailState.getValue()).matches()) {
                    // The minimum password length depends on isChecked(dismissedState): 8 when it
                    // is true, 6 otherwise. A 7-character password passes only in the second case.
                    if (IdentityVerificationKt.isChecked(this.dismissedState)) {
                        loginMode = 8;
                    } else {
                        loginMode = 6;
                    }
                    if (((String) this.passwordState.getValue()).length() < loginMode) {
                        // The message is built from loginMode, so it stays in step with the
                        // threshold.
                        Toast.makeText(context2, "La contraseña debe tener al menos " + loginMode + " caracteres", 0).show();
                        break;
                    } else if (((Boolean) this.dismissedState.getValue()).booleanValue()) {
                        if (ec.h.B((String) this.nameState.getValue()) || ec.h.B((String) this.lastNameState.getValue())) {
                            Toast.makeText(context2, "Todos los campos son obligatorios", 0).show();
                            break;
                        } else {
                            Bitmap photo = (Bitmap) this.photoState.getValue();
                            if (photo == null) {
                                // A missing photo is reported through setAviso instead of a toast.
                                status.setAviso("Tómate la foto de tu rostro con la cámara: es obligatoria");
                                break;
                            } else if (!IdentityVerificationKt.isEnabled(this.extraState)) {
                                break;
                            } else {
                                // The photo request is cleared and the loading flag set before the
                                // token request starts. The listener therefore begins with loading
                                // already true.
                                this.clearPhotoState.setValue(null);
                                String base64Image = ProfilePhotoKt.toBase64Jpeg(photo);
                                IdentityVerificationKt.setChecked(this.loadingState, true);
                                // The photo is encoded before the asynchronous token request. The
                                // listener receives that string together with every state it
                                // updates, including loadingState.
                                FirebaseMessaging.c().e().b(new FcmRegistrationListener(base64Image, this.nameState, this.emailState, this.lastNameState, this.locationState, this.passwordState, context2, callback, this.loadingState, status, this.clearPhotoState, this.photoState, this.extraState, this.mapViewState));
                                break;
                            }
                        }
                    } else {
                        // Login path: only the email and password states reach the listener.
                        IdentityVerificationKt.setChecked(this.loadingState, true);
                        FirebaseMessaging.c().e().b(new LoginTaskListener(this.emailState, this.passwordState, context2, callback, this.loadingState));
                        break;
                    }
                } else {
                    Toast.makeText(context2, "Por favor, ingresa un correo válido", 0).show();
                    break;
                }
            // Mode 1 acts on the first matching condition only: first a pending cancel, then a
            // t0_2 value above 0, then a requested ride.
            case 1:
                n1.t0_2 pendingSearchRadiusKm = (n1.t0_2) this.state;
                String passengerId = (String) this.context;
                n1.w0_2 acceptedState = (n1.w0_2) this.cancelState;
                // The flag is cleared before emitting. cancel_trip is sent only when a socket
                // exists; without one the flag is still cleared and nothing is sent.
                if (((Boolean) this.emailState.getValue()).booleanValue()) {
                    this.emailState.setValue(Boolean.FALSE);
                    Location $this$zero$iv = LocationService.lastLocation;
                    Socket socket2 = SocketEvents.getSocket();
                    if (socket2 != null) {
                        ed.c_2 data = new ed.c_2();
                        data.o("tripId", (String) this.dismissedState.getValue());
                        data.o("passengerId", passengerId);
                        socket2.emit("cancel_trip", new Object[]{data});
                    }
                } else if (((n1.z0_2) pendingSearchRadiusKm).h() > 0.0d) {
                    ((n1.z0_2) pendingSearchRadiusKm).i(0.0d);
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
                        vd.f_2 it = (vd.f_2) this.clearPhotoState.getValue();
                        // Keeps the points in extraState's map values plus the one from
                        // clearPhotoState when it is non-null. When it is null, only the map
                        // values remain.
                        mapAnnotationsManager2.removePointsExcept(kb.k_2.G(collection, (Iterable) (it != null ? c8.e5_2.f(it) : emptyList)));
                    }
                    LatLng toRestore = (LatLng) this.loadingState.getValue();
                    // Prefers loadingState's LatLng and falls back to locationState. If both are
                    // null, no marker is added and the map is left as it is.
                    LatLng latLngOrCamera = toRestore != null ? toRestore : (LatLng) this.locationState.getValue();
                    if (latLngOrCamera != null) {
                        MapAnnotationsManager annotations = (MapAnnotationsManager) this.photoState.getValue();
                        if (annotations != null) {
                            MapAnnotationsManager.Companion companion = MapAnnotationsManager.Companion;
                            annotations.addPoint(latLngOrCamera, "#00C853", 8.0f);
                        }
                        org.maplibre.android.maps.v map = (org.maplibre.android.maps.v) this.mapViewState.getValue();
                        if (map != null) {
                            map.a(d8.da_2.b(latLngOrCamera, 15.0d));
                        }
                    }
                } else if (RideRequestUi.isRideRequested(acceptedState)) {
                    acceptedState.setValue(Boolean.FALSE);
                }
                break;
        }
        return jb.l_2.a;
    }
}
