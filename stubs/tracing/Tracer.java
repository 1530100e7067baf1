// Stand-in name: tracing.Tracer is androidx.core.os.TraceCompat (beginSection/endSection).
package tracing;

import androidx.core.os.TraceCompat;

public final class Tracer {
    private Tracer() {
    }

    /** TraceCompat.beginSection(sectionName) */
    public static void beginSection(String sectionName) {
        TraceCompat.beginSection(sectionName);
    }

    /** TraceCompat.endSection() */
    public static void endSection() {
        TraceCompat.endSection();
    }
}
