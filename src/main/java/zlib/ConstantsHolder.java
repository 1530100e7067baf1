package zlib;

import okio.ByteString;

// Description: Holds a constant byte sequence.

public abstract class ConstantsHolder {
    public static final ByteString VALUE;

    static {
        ByteString byteString = ByteString.EMPTY;
        VALUE = na.a_2.e("000000ffff");
    }
}
