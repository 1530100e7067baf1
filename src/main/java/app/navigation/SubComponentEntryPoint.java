package app.navigation;

/**
 * The application's injector: the application casts its component to it once at start. The app
 * injects no fields, so it declares nothing.
 */
public interface SubComponentEntryPoint {
}
