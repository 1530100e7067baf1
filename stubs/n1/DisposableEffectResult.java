// Stand-in name: n1.DisposableEffectResult is androidx.compose.runtime.DisposableEffectResult; the app implements it (dispose()), so it is the real interface under this name.
package n1;

public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
