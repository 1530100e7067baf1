/*
 * Serves two click actions in one Function0, picked by variant. Variant 0 creates a temp JPEG in
 * the cache, stores its path and hands its FileProvider URI to a launcher; any failure shows a
 * toast. Any other variant checks the camera permission and either runs the wrapped action or sets
 * the state to true. The action and state fields change meaning with the variant, so a caller must
 * pass a launcher and a path state for 0, and a Function0 and a boolean state otherwise.
 */
package com.tordaren.ui.components;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

public final class CameraCaptureAction implements Function0 {
    public final int variant;
    public final Context context;
    public final Object action;
    public final MutableState state;

    public CameraCaptureAction(Context context, Object action, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Creates a temporary photo file and launches the camera with its content URI
                Context context = this.context;
                ActivityResultLauncher onCaptureClick = (ActivityResultLauncher) this.action;
                MutableState currentPhotoPath = this.state;
                try {
                    File captureDir = new File(context.getCacheDir(), "captures");
                    // The result of mkdirs is ignored. If the folder cannot be made,
                    // createTempFile throws and the toast branch runs.
                    captureDir.mkdirs();
                    File capturePhotoFile = File.createTempFile("cap_", ".jpg", captureDir);
                    // The path is stored before the URI is built and the launcher runs. If either
                    // of those steps throws, the state still holds the path of the empty temp
                    // file.
                    currentPhotoPath.setValue(capturePhotoFile.getAbsolutePath());
                    // The authority is the package name plus ".fileprovider" and must match a
                    // declared FileProvider. Otherwise getUriForFile throws and the catch shows
                    // the toast.
                    Uri photoUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", capturePhotoFile);
                    onCaptureClick.launch(photoUri);
                } catch (Exception exception) {
                    Toast.makeText(context, "No se pudo abrir la c\u00e1mara en este dispositivo", Toast.LENGTH_LONG).show();
                } 

                return jb.l_2.a;
            default:
                // Runs the action if the camera permission is granted, otherwise flags that it must be requested
                Context context2 = this.context;
                Function0 repeatingAction = (Function0) this.action;
                if (w3.h.a(context2, "android.permission.CAMERA") == 0) {
                    repeatingAction.invoke();
                } else {
                    this.state.setValue(Boolean.TRUE);
                }
                return jb.l_2.a;
        }
    }
}
