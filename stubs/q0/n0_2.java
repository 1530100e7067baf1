// Stand-in name: q0.n0_2 is a holder of R8-outlined call sequences (Compose runtime remember steps, string concatenation); each member replays its sequence on the real API.
package q0;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

public final class n0_2 {
    private n0_2() {
    }

    /** Ends the open group (endNode() when isNode, else endReplaceGroup()), starts replace group key, returns changedInstance(value). */
    public static boolean n(Composer composer, boolean isNode, int key, Object value) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.changedInstance(value);
    }

    /** startReplaceGroup(key1), startReplaceGroup(key2), rememberedValue(). */
    public static Object g(int key1, int key2, Composer composer) {
        composer.startReplaceGroup(key1);
        composer.startReplaceGroup(key2);
        return composer.rememberedValue();
    }

    /** a + b */
    public static String h(String a, String b) {
        return a + b;
    }

    /** remember { MutableInteractionSource() } after an empty slot: creates it and stores it with updateRememberedValue. */
    public static MutableInteractionSource k(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }
}
