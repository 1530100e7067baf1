// Stand-in name: t3.j_2 is androidx.concurrent.futures.CallbackToFutureAdapter.Resolver (R8 name); k(completer) = attachCompleter(completer). Implementers keep k.
package t3;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j_2<T> extends CallbackToFutureAdapter.Resolver<T> {
    /** Resolver.attachCompleter(completer). */
    Object k(CallbackToFutureAdapter.Completer<T> completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<T> completer) throws Exception {
        return k(completer);
    }
}
