package app.navigation;

/**
 * Every get() call builds a new eb.e_2 and keeps nothing.
 */
public final class ProviderFactory implements hb.b_2 {
    @Override
    public final Object get() {
        return new eb.e_2();
    }
}
