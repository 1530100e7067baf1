// Stand-in name: http.ResponseCallback is retrofit2.Callback (made-up name); onSuccess = onResponse, onFailure as in retrofit2.Callback.
package http;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ResponseCallback<T> extends Callback<T> {
    /** Callback.onResponse(call, response). */
    void onSuccess(Call<T> call, Response<T> response);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        onSuccess(call, response);
    }
}
