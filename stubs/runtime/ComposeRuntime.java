// Stand-in name: runtime.ComposeRuntime is androidx.compose.runtime.RecomposeScopeImplKt; updateChangedFlags and getKey (the decompiled n1.p_2.U) hand on to updateChangedFlags.
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** updateChangedFlags(flags) */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** updateChangedFlags(flags) (the same call as n1.p_2.U) */
    public static int getKey(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
