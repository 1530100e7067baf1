// Stand-in name: d8.v6_2 is androidx.compose.ui.res.ImageResources_androidKt (R8 name; the resource id is a constant R8 folded in): a = ImageBitmap.imageResource(R.drawable.ic_logo_tordaren) (which drawable is a guess: the app logo, drawn 100 dp above the version text).
package d8;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.res.ImageResources_androidKt;

public final class v6_2 {
    private v6_2() {
    }

    /** ImageBitmap.imageResource(R.drawable.ic_logo_tordaren) in its compiled form (changed 0). */
    public static ImageBitmap a(Composer composer) {
        return ImageResources_androidKt.imageResource(ImageBitmap.Companion, co.com.tordaren.R.drawable.ic_logo_tordaren,
                composer, 0);
    }
}
