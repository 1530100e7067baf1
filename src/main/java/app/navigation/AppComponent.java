package app.navigation;

public final class AppComponent implements fb.a_2,
        fb.e_2,
        gb.a_2 {
    public final AppComponent self = this;
    public final SubComponent sharedComponent;
    /**
     * Holds the hb.a_2 wrapper with the factory attached, not the factory itself.
     */
    public final hb.b_2 provider;

    public AppComponent(SubComponent sharedComponent) {
        this.sharedComponent = sharedComponent;
        ProviderFactory factory = new ProviderFactory();
        hb.a_2 cachedProvider = new hb.a_2();
        cachedProvider.b = hb.a_2.c;
        cachedProvider.a = factory;
        this.provider = cachedProvider;
    }
}
