// Stand-in for Firebase Cloud Messaging's message (not served here): a push message's data and its
// notification part, read from the keys FCM puts in the message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The data payload: every key that is not one of FCM's own. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, when the message carries one. */
    public Notification getNotification() {
        String title = first("gcm.notification.title", "gcm.n.title");
        String body = first("gcm.notification.body", "gcm.n.body");
        boolean flagged = "1".equals(first("gcm.notification.e", "gcm.n.e"));
        return title != null || body != null || flagged ? new Notification(title, body) : null;
    }

    private String first(String key, String legacyKey) {
        String value = bundle.getString(key);
        return value != null ? value : bundle.getString(legacyKey);
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
