// Stand-in name: c8.y6_2 is com.google.android.gms.common.api.internal.ListenerHolders (R8 name): b = createListenerKey(listener, listenerType).
package c8;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;

public final class y6_2 {
    private y6_2() {
    }

    /** ListenerHolders.createListenerKey(listener, listenerType) */
    public static <L> ListenerHolder.ListenerKey<L> b(L listener, String listenerType) {
        return ListenerHolders.createListenerKey(listener, listenerType);
    }
}
