/*
 * Runs one teardown step on a stored target when a() is called. The kind given at construction
 * picks a branch, and that branch casts target to the type it needs, so kind and target must be
 * paired or a ClassCastException follows. Kinds 0 to 7 each have their own branch, and any other
 * value takes the default branch.
 */
package app.dispatch;

import androidx.lifecycle.s0_2;

import c8.u5_2;

import app.ui.screens.j0_2;

import java.util.concurrent.CopyOnWriteArrayList;

import app.ui.lazy.q6;

import n1.c0_2;

import s3.o_2;
import s3.q_2;

import v2.h1;

import z0.s_2;
import z0.z_2;

// Description: Runs one of several cleanup actions, selected by kind.

public final class ActionRunner implements c0_2 {
    public final int kind;
    public final Object target;

    public ActionRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                TripMessage tripMessage = (TripMessage) this.target;
                e.d_2 launcher = tripMessage.launcher;
                jb.l_2 result;
                // result stays null only when there is no launcher, which is the case that throws
                // below; with a launcher, d() runs and nothing is thrown.
                if (launcher != null) {
                    launcher.d();
                    result = jb.l_2.a;
                } else {
                    result = null;
                }
                if (result == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 1:
                // Iterating a CopyOnWriteArrayList walks a snapshot, so jobs added or removed
                // during cancellation do not break the loop.
                for (b.d_2 job : (CopyOnWriteArrayList<b.d_2>) ((ContentOrder) this.target).jobs) {
                    job.cancel();
                }
                return;
            case 2:
                ((j0_2) this.target).j();
                return;
            case 3:
                q6 lazyHost = (q6) this.target;
                lazyHost.c();
                s0_2.k(lazyHost, null);
                u5_2.f(lazyHost, null);
                // Stops listening for global layout changes on U's view tree before the view is
                // removed from W.
                lazyHost.U.getViewTreeObserver().removeOnGlobalLayoutListener(lazyHost);
                lazyHost.W.removeViewImmediate(lazyHost);
                return;
            case 4:
                o_2 dialogHost = (o_2) this.target;
                dialogHost.dismiss();
                dialogHost.Q.c();
                return;
            case 5:
                q_2 popupHost = (q_2) this.target;
                popupHost.c();
                s0_2.k(popupHost, null);
                popupHost.a0.removeViewImmediate(popupHost);
                return;
            case 6:
                ((h1) this.target).a.a();
                return;
            case 7:
                ((s_2) this.target).d = null;
                return;
            default:
                z_2 repeater = (z_2) this.target;
                // The count is read once before the loop, so b() runs that many times; a count of
                // zero or less runs nothing.
                int count = repeater.d.h();
                int index = 0;
                while (index < count) {
                    repeater.b();
                    index++;
                }
                return;
        }
    }
}
