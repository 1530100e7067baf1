// Stand-in name: k8.f_2 is com.google.android.gms.tasks.OnSuccessListener (R8 name); f(result) = onSuccess(result). Implementers keep f.
package k8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<T> extends OnSuccessListener<T> {
    /** OnSuccessListener.onSuccess(result). */
    void f(T result);

    @Override
    default void onSuccess(T result) {
        f(result);
    }
}
