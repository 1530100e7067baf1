// Stand-in name: ce.f_2 is retrofit2.Callback (R8 name); K = onFailure, v = onResponse. Implementers keep K/v; Retrofit's calls reach them through onFailure/onResponse.
package ce;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface f_2<T> extends Callback<T> {
    /** Callback.onFailure(call, t). */
    void K(Call<T> call, Throwable t);

    /** Callback.onResponse(call, response). */
    void v(Call<T> call, Response<T> response);

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        K(call, t);
    }

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        v(call, response);
    }
}
