/*
 * Appends the messages returned by a successful Retrofit call to a SnapshotStateList and keeps the
 * existing entries. A failure, an unsuccessful status or a null body changes nothing.
 */
package com.tordaren.ui;

import retrofit2.Callback;
import java.util.Collection;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import retrofit2.Call;
import retrofit2.Response;

public final class MessagesCallback implements Callback {
    final SnapshotStateList messages;

    public MessagesCallback(SnapshotStateList messages) {
        this.messages = messages;
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (response.raw().isSuccessful()) {
            List list = (List) response.body();
            if (list != null) {
                // Nothing is cleared first, so each successful response adds its whole list after
                // the current entries.
                this.messages.addAll((Collection) list);
            }
        }
    }
}
