package app.navigation;

/**
 * The class body is empty, so it only declares these interface types.
 */
public final class ModuleBinding implements MainActivityInjector, eb.a_2, gb.a_2 {
}
