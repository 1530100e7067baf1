/*
 * Application entry point that sets up the Hilt component, then in onCreate initialises the user
 * session and opens the settings preferences and the encrypted place store once per process. It
 * then deletes leftover cache files and requests the Firebase messaging token when a JWT is
 * stored. The encrypted store, cache cleanup and token request each have their own try block, so a
 * failure in one does not stop the steps after it.
 */
package com.tordaren;

import androidx.security.crypto.MasterKey;

import android.app.Application;

import b8.g_2;

import c8.e5_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tordaren.ui.components.MultiActionLambda;
import com.tordaren.utils.AppPreferences;
import com.tordaren.utils.ContactAndPlaceStore;
import com.tordaren.utils.FcmTokenUploader;
import com.tordaren.utils.UserSession;

import com.google.android.gms.tasks.OnSuccessListener;

import ec.h;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;


import java.io.File;
import java.util.List;

import k8.k_2;
import com.google.android.gms.tasks.Task;

import app.navigation.SubComponent;
import app.navigation.SubComponentEntryPoint;
import app.navigation.NameMatchFileFilter;

import o5.e_2;

public final class TordarenApplication extends Application implements GeneratedComponentManager<Object> {
    public static final int REVISION;
    public boolean initialized;
    public final ApplicationComponentManager componentManager;

    static {
        REVISION = 0;
    }

    public TordarenApplication() {
        this.initialized = false;
        // The component manager builds SubComponent through the supplied constructor reference,
        // and generatedComponent() delegates to it.
        this.componentManager = new ApplicationComponentManager(SubComponent::new);
    }

    /**
     * The flag limits generatedComponent() to the first call, but super.onCreate() runs on every
     * call.
     */
    public void ensureInitialized() {
        if (!this.initialized) {
            this.initialized = true;
            ((SubComponentEntryPoint) this.componentManager.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // super.onCreate() is reached through ensureInitialized, so onCreate does not call it
        // again.
        this.ensureInitialized();
        UserSession.INSTANCE.getClass();
        UserSession.init(this);
        AppPreferences.instance.getClass();
        if (AppPreferences.prefs == null) {
            // Mode 0 is Context.MODE_PRIVATE; the null check keeps an instance that already
            // exists.
            AppPreferences.prefs = this.getApplicationContext().getSharedPreferences("tordaren_settings_prefs", 0);
        }
        ContactAndPlaceStore.INSTANCE.getClass();
        if (ContactAndPlaceStore.prefs == null) {
            // Starting from null means any exception while building the key or opening the store
            // leaves ContactAndPlaceStore.prefs null, so its users must handle a missing store.
            e_2 encryptedPrefs = null;
            try {
                g_2 keyBuilder = new g_2(this.getApplicationContext());
                keyBuilder.n();
                MasterKey masterKey = keyBuilder.d();
                encryptedPrefs = e_2.a(this.getApplicationContext(), "tordaren_datos_locales", masterKey);
            }
            catch (Exception ignored) {
            }
            ContactAndPlaceStore.prefs = encryptedPrefs;
        }
        // Remove temporary image files left in the cache
        try {
            // listFiles() returns null when the directory is missing or cannot be read, hence the
            // null checks. delete() results are ignored, so files that cannot be deleted stay.
            File[] captures = new File(this.getCacheDir(), "captures").listFiles();
            if (captures != null) {
                for (int index = 0; index < captures.length; ++index) {
                    File file = captures[index];
                    file.delete();
                }
            }
            // Only files in the cache directory accepted by NameMatchFileFilter for these four
            // prefixes are removed.
            List prefixes = e5_2.g(new String[]{"fix_", "up_", "selfie_", "venc_"});
            File[] tempFiles = this.getCacheDir().listFiles(new NameMatchFileFilter(prefixes));
            if (tempFiles != null) {
                for (int index = 0; index < tempFiles.length; ++index) {
                    File file = tempFiles[index];
                    file.delete();
                }
            }
        }
        catch (Exception ignored) {
        }
        FcmTokenUploader.INSTANCE.getClass();
        UserSession.INSTANCE.getClass();
        String token = UserSession.getJwtToken();
        // The token request runs only when a JWT is stored and h.B(token) is false; without a
        // session nothing is requested.
        if (token != null && !h.B(token)) {
            try {
                Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
                MultiActionLambda onToken = new MultiActionLambda(3);
                OnSuccessListener<String> listener = onToken::invoke;
                tokenTask.getClass();
                // When the token arrives, MultiActionLambda(3) handles it on the executor given as
                // k_2.a, and onCreate does not wait for it.
                tokenTask.addOnSuccessListener(k_2.a, listener);
            }
            catch (Exception ignored) {
            }
        }
    }
}
