// Stand-in name: k8.e_2 is com.google.android.gms.tasks.OnFailureListener (R8 name); j(e) = onFailure(e). Implementers keep j.
package k8;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    /** OnFailureListener.onFailure(e). */
    void j(Exception e);

    @Override
    default void onFailure(Exception e) {
        j(e);
    }
}
