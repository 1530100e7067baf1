/*
 * Ties a Retrofit call to a Compose disposable effect, so leaving the composition cancels the
 * pending request.
 */
package com.tordaren.ui;

import retrofit2.Call;
import androidx.compose.runtime.DisposableEffectResult;

public final class CallCancelHandle implements DisposableEffectResult {
	final Call call;
	public CallCancelHandle(final Call call) {
		super();
		this.call = call;
	}
	@Override
	public final void dispose() {
		this.call.cancel();
	}
}
