package com.tordaren.ui;

import android.content.Context;
import android.widget.Toast;

public final class PublishTripCallback implements ce.f_2 {
    final wb.a_2 onPublished;
    final Context context;
    final n1.w0_2 isPublishingDelegate;
    
    public PublishTripCallback(wb.a_2 kotlinFunction, Context ctx, n1.w0_2 isPublishing) {
        this.onPublished = kotlinFunction;
        this.context = ctx;
        this.isPublishingDelegate = isPublishing;
    }
    
    @Override
    public void v(ce.c_2 call, ce.p0_2 response) {
        PublicarViajeResponse body = (PublicarViajeResponse) response.b;
        // Cleared before the result is checked, so the publishing flag drops on every response,
        // successful or not.
        isPublishingDelegate.setValue(false);
        
        boolean isSuccess = response.a.f() && 
            body != null && 
            body.getSuccess();
            
        if (isSuccess) {
            onPublished.a();
        } else {
            // Fallback used when the body is null or carries a null message.
            String message = "Error al publicar.";
            if (body != null) {
                String bodyMessage = body.getMessage();
                if (bodyMessage != null) {
                    message = bodyMessage;
                }
            }
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
    
    @Override
    public void K(ce.c_2 call, Throwable error) {
        // As on the response path, the flag is cleared first. A null localized message yields the
        // text "Error: null", because string concatenation renders null that way.
        isPublishingDelegate.setValue(false);
        String errorMessage = "Error: " + error.getLocalizedMessage();
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }
}
