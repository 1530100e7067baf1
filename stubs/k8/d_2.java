// Stand-in name: k8.d_2 is com.google.android.gms.tasks.OnCompleteListener (R8 name); c(task) = onComplete(task). Implementers keep c.
package k8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d_2<T> extends OnCompleteListener<T> {
    /** OnCompleteListener.onComplete(task). */
    void c(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        c(task);
    }
}
