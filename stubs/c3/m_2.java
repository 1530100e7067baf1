// Stand-in name: c3.m_2 is okhttp3.Request.Builder (R8 merged class, class id 9); this holder wraps a real Request.Builder and hands each renamed method on.
package c3;

import okhttp3.Request;

public final class m_2 {
    private final Request.Builder builder = new Request.Builder();

    /** new Request.Builder(); classId is the R8 merged-class id (9 for Request.Builder). */
    public m_2(int classId) {
    }

    /** url(url) */
    public m_2 I(String url) {
        builder.url(url);
        return this;
    }

    /** header(name, value) */
    public m_2 w(String name, String value) {
        builder.header(name, value);
        return this;
    }

    /** build() */
    public Request n() {
        return builder.build();
    }
}
