// Stand-in for Firebase Cloud Messaging (not served here): hands out this device's push token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final String token = "push-" + UUID.randomUUID();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** The token the push service would deliver to this install. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
