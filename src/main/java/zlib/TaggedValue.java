/*
 * Pairs an int tag with an okio ByteString value, both set once in the constructor.
 */
package zlib;

import okio.ByteString;

// Description: A tagged value.

public final class TaggedValue {
    public final int tag;
    public final ByteString value;

    public TaggedValue(int tag, ByteString value) {
        this.tag = tag;
        this.value = value;
    }
}
