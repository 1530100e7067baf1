package com.tordaren.ui;

public final class PhotoStatusCallback implements ce.f_2 {
    final n1.w0_2 photoStatus;
    final n1.w0_2 photoRejectionReason;

    public PhotoStatusCallback(n1.w0_2 photoStatus, n1.w0_2 photoRejectionReason) {
        this.photoStatus = photoStatus;
        this.photoRejectionReason = photoRejectionReason;
    }

    /**
     * Empty body, so a failure leaves both states as they were.
     */
    @Override
    public final void K(ce.c_2 call, Throwable th) {
    }

    /**
     * Writes only when response.a.f() is true, the body is a UserCheckResponse with exists set,
     * and it carries a user. Otherwise both states keep their values.
     */
    @Override
    public final void v(ce.c_2 call, ce.p0_2 response) {
        Object body = response.b;
        if (response.a.f()) {
            UserCheckResponse cleaner = (UserCheckResponse) body;
            if (cleaner != null && cleaner.getExists()) {
                UserData user = cleaner != null ? cleaner.getUser() : null;
                if (user != null) {
                    this.photoStatus.setValue(user.getPhotoStatus());
                    this.photoRejectionReason.setValue(user.getPhotoRejectionReason());
                }
            }
        }
    }
}
