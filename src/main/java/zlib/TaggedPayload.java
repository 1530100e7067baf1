/*
 * Pairs an int tag with an okio ByteString payload, both fixed at construction.
 */
package zlib;

import okio.ByteString;

// Description: Represents a tagged payload.
public final class TaggedPayload {
    public final int tag;
    public final ByteString payload;

    public TaggedPayload(int tag, ByteString payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
