/*
 * Failure listener that resumes a waiting cancellable coroutine when the task fails. It passes
 * null to resumeWith instead of the exception it receives.
 */
package com.tordaren.ui;

import kotlinx.coroutines.CancellableContinuation;
import tasks.FailureListener;

final class FailureResumer implements FailureListener {
    final CancellableContinuation continuation;

    public FailureResumer(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onFailure(Exception exc) {
        this.continuation.resumeWith(null);
    }
}
