package app.navigation;

/**
 * MainActivity's injector: the activity casts its component to it once, when its context is
 * available. The activity injects no fields, so it declares nothing.
 */
public interface MainActivityInjector {
}
