// Stand-in name: k8.b_2 is com.google.android.gms.tasks.Continuation (R8 name); g(task) = then(task). Implementers keep g.
package k8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface b_2<T, R> extends Continuation<T, R> {
    /** Continuation.then(task). */
    R g(Task<T> task) throws Exception;

    @Override
    default R then(Task<T> task) throws Exception {
        return g(task);
    }
}
