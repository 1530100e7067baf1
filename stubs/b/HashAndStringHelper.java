// Stand-in name: b.HashAndStringHelper is the same R8-outlined sequence as b.b_2.k (end the open group, start a replace group, read rememberedValue()).
package b;

import androidx.compose.runtime.Composer;

public final class HashAndStringHelper {
    private HashAndStringHelper() {
    }

    /** b.b_2.k: endNode()/endReplaceGroup(), startReplaceGroup(key), rememberedValue(). */
    public static Object rememberedInNextGroup(Composer composer, boolean isNode, int key) {
        return b_2.k(composer, isNode, key);
    }
}
