/*
 * Saved state for a suspended call to LocationUtils.lecturaFresca. It keeps the last result, a
 * label and the token source held in L$0, and it passes itself back into that method to continue.
 */
package com.tordaren.utils;

import com.google.android.gms.tasks.CancellationTokenSource;

import kotlin.coroutines.Continuation;

@pb.e_2(c = "com.tordaren.utils.LocationUtils", f = "LocationUtils.kt", l = {65}, m = "lecturaFresca")
final class LocationFreshReadContinuation extends pb.c_2 {
    public CancellationTokenSource L$0;
    public int label;
    public Object result;
    public final LocationUtils this$0;

    public LocationFreshReadContinuation(LocationUtils locationUtils, Continuation<? super LocationFreshReadContinuation> continuation) { super(continuation);
        this$0 = locationUtils;
    }

    @Override
    public final Object t(Object obj) {
        result = obj;
        // Marks the state machine as resuming
        label |= Integer.MIN_VALUE;
        // Passing this object as the continuation lets lecturaFresca pick up from the saved label
        // and result rather than starting over.
        return this$0.lecturaFresca(null, 0L, this);
    }
}
