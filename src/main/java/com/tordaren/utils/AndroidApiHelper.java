/*
 * Static pass-throughs to platform methods for render effects, view translation and window
 * overlays. The two translation helpers share the "android:text" key, so a value set on a request
 * builder is read back from the response under the same key. The class is abstract and only has
 * static members, so it is used without instances.
 */
package com.tordaren.utils;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.view.Window;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {
    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static TranslationResponseValue getTranslationResponseValue(ViewTranslationResponse response) {
        // Must use the same key as setTranslationRequestValue, or the response lookup will not
        // match the value that was sent.
        return response.getValue("android:text");
    }

    public static void hideOverlayWindows(Window window) {
        window.setHideOverlayWindows(true);
    }

    /**
     * Does nothing and returns at once.
     */
    public static void noOp() {
    }

    public static void setTranslationRequestValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }
}
