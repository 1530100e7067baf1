package zlib;

import cd.n_2;

// Description: A tagged value.

public final class TaggedValue {
    public final int tag;
    public final n_2 value;

    public TaggedValue(int tag, n_2 value) {
        this.tag = tag;
        this.value = value;
    }
}
