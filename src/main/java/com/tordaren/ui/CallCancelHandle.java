package com.tordaren.ui;

import ce.Call;
import n1.DisposableEffectResult;

/**
 * Cancels the wrapped call when the disposable effect is disposed.
 */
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
