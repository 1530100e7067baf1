package zlib;

import cd.n_2;

// Description: Represents a tagged payload.
public final class TaggedPayload {
    public final int tag;
    public final n_2 payload;

    public TaggedPayload(int tag, n_2 payload) {
        this.tag = tag;
        this.payload = payload;
    }
}
