package app.navigation;

/**
 * The class body is empty, so it only provides these interface types.
 */
public final class EmptyBinding implements eb.c_2, gb.a_2 {
}
