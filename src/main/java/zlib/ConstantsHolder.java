package zlib;

import cd.n_2;

// Description: Holds a constant byte sequence.

public abstract class ConstantsHolder {
    public static final n_2 VALUE;

    static {
        n_2 byteString = n_2.N;
        VALUE = na.a_2.e("000000ffff");
    }
}
