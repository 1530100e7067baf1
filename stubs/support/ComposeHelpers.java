// Stand-in name: support.ComposeHelpers is an R8-merged static holder (outlined Compose layout-node sequences and a PathBuilder start), the same members as h3.a0_2 under readable names.
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** new PathBuilder().moveTo(x, y) (start of a material icon path). */
    public static PathBuilder startPath(float x, float y) {
        return new PathBuilder().moveTo(x, y);
    }

    /**
     * The compiled "set compositeKeyHash" step of an inline Layout:
     * composer.updateRememberedValue(hash); composer.apply(hash2, setCompositeKeyHash).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyKeyHash(int hash, Composer composer, int hash2, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(hash2), setCompositeKeyHash);
    }

    /**
     * The compiled materializer call of an inline Layout followed by the content group:
     * materializer.invoke(updater, composer, changed); composer.startReplaceableGroup(key).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void invokeContent(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        materializer.invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /**
     * The group ends after an inline Layout's content, one per flag: true = composer.endNode(),
     * false = composer.endReplaceableGroup() (R8 merged both into ComposerImpl.end(isNode)).
     */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}
