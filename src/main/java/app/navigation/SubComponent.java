package app.navigation;

/**
 * Apart from the self reference, the class only declares these interface types.
 */
public final class SubComponent implements SubComponentEntryPoint,
        fb.c_2,
        gb.a_2 {
    public final SubComponent self = this;
}
