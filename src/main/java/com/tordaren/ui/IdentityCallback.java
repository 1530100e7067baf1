/*
 * Reacts to identity check results that arrive as JSON objects on a Kotlin flow. When a value's ok
 * field reads true, emit marks identity as confirmed and clears the pending account and selfie
 * review flags. Any other value makes it request the face status from the server and leaves the
 * flags to FaceStatusCallback, which receives the same states. The static helper takes a driver
 * offline by stopping location updates and showing a message, and it does nothing when isOnline is
 * already false.
 */
package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;
import com.tordaren.network.RetrofitClient;
import com.tordaren.services.LocationService;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import org.json.JSONObject;
import tordaren.socket.SocketEvents;

final class IdentityCallback<T> implements FlowCollector {
    public final MutableState identityOk$delegate;
    public final MutableState cuentaPendiente$delegate;
    public final MutableState selfieEnRevision$delegate;
    public final Context context;
    public final MutableState isOnline;

    public IdentityCallback(
        final MutableState $identityOk$delegate, final MutableState $cuentaPendiente$delegate,
        final MutableState $selfieEnRevision$delegate, final Context context,
        final MutableState $isOnline$delegate) {
        this.identityOk$delegate = $identityOk$delegate;
        this.cuentaPendiente$delegate = $cuentaPendiente$delegate;
        this.selfieEnRevision$delegate = $selfieEnRevision$delegate;
        this.context = context;
        this.isOnline = $isOnline$delegate;
    }

    public static final void resetLocationAndNotify(Context context, String msg, MutableState $isOnline$delegate) {
					if (!DriverTripUi.booleanValue($isOnline$delegate)) return;
					$isOnline$delegate.setValue(Boolean.FALSE);
					LocationService.running = false;
					SocketEvents.INSTANCE.stopLocationService(context);
					Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public Object emit(
        final Object value, final Continuation continuation) {
        // b stays false if the value is null, is not a JSONObject or has no boolean ok field,
        // because those exceptions are swallowed; all such cases take the face status path.
        boolean b = false;

        try {
            b = ((JSONObject) value).getBoolean("ok");
        } catch (final Exception obj2) {
        }

        if (b) {

		DriverTripUi.setBooleanFlag(this.identityOk$delegate, true);
            this.cuentaPendiente$delegate.setValue(Boolean.FALSE);
            this.selfieEnRevision$delegate.setValue(Boolean.FALSE);
        } else {
                RetrofitClient.INSTANCE.getInstance().getFaceStatus().enqueue(new FaceStatusCallback(selfieEnRevision$delegate, identityOk$delegate, cuentaPendiente$delegate, context, isOnline));
        }

        return Unit.INSTANCE;
    }
}
