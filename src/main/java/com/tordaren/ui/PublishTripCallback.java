/*
 * Retrofit callback for a publish request. Both outcomes first set the isPublishing state back to
 * false. A successful HTTP status with a non-null body whose getSuccess() is true then runs
 * onPublished, and every other case shows a long Toast. The Toast shows the body's message when
 * there is one, a fixed Spanish fallback otherwise, and "Error: " plus the throwable's localized
 * message on transport failure.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import retrofit2.Call;
import retrofit2.Response;
import android.content.Context;
import android.widget.Toast;

public final class PublishTripCallback implements Callback {
    final Function0 onPublished;
    final Context context;
    final MutableState isPublishingDelegate;
    
    public PublishTripCallback(Function0 kotlinFunction, Context ctx, MutableState isPublishing) {
        this.onPublished = kotlinFunction;
        this.context = ctx;
        this.isPublishingDelegate = isPublishing;
    }
    
    @Override
    public void onResponse(Call call, Response response) {
        PublicarViajeResponse body = (PublicarViajeResponse) response.body();
        // The flag is cleared before the outcome is checked, so it drops even when the body is
        // null.
        isPublishingDelegate.setValue(false);
        
        boolean isSuccess = response.raw().isSuccessful() && 
            body != null && 
            body.getSuccess();
            
        if (isSuccess) {
            onPublished.invoke();
        } else {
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
    public void onFailure(Call call, Throwable error) {
        isPublishingDelegate.setValue(false);
        // A throwable without a localized message produces "Error: null" through string
        // concatenation.
        String errorMessage = "Error: " + error.getLocalizedMessage();
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
    }
}
