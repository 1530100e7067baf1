// Stand-in name: na.a_2 is okio.ByteString.Companion's hex decoding (R8 name): e(hex) = ByteString.decodeHex(hex).
package na;

import okio.ByteString;

public final class a_2 {
    private a_2() {
    }

    /** ByteString.decodeHex(hex) */
    public static ByteString e(String hex) {
        return ByteString.decodeHex(hex);
    }
}
