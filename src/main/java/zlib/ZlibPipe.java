/*
 * Wraps a java.util.zip codec in an okio stream over one shared buffer. Mode 1 builds an inflater
 * source that reads compressed bytes through cd.b_2.c(buffer), and mode 0 builds a deflater sink
 * that writes compressed bytes into the buffer. For modes 0 and 1, close shuts the okio stream
 * that the constructor built.
 */
package zlib;

import okio.DeflaterSink;
import okio.InflaterSource;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

// Description: A deflate or inflate pipe over a buffer, chosen by mode.
public final class ZlibPipe implements Closeable {
    public final int mode;
    public final boolean nowrap;
    public final okio.Buffer buffer = new okio.Buffer();
    public final Closeable stream;
    public final Object codec;

    public ZlibPipe(boolean nowrap, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.nowrap = nowrap;
                // true selects raw deflate data with no zlib header or checksum, so both ends must
                // use that format.
                Inflater inflater = new Inflater(true);
                this.codec = inflater;
                this.stream = new InflaterSource(cd.b_2.c(this.buffer), inflater);
                return;
            default:
                this.nowrap = nowrap;
                // -1 is Deflater's default compression level, and true again drops the zlib
                // wrapper.
                Deflater deflater = new Deflater(-1, true);
                this.codec = deflater;
                this.stream = new DeflaterSink(this.buffer, deflater);
                return;
        }
    }

    @Override
    public final void close() throws java.io.IOException {
        switch (this.mode) {
            case 0:
                ((DeflaterSink) this.stream).close();
                return;
            default:
                ((InflaterSource) this.stream).close();
                return;
        }
    }
}
