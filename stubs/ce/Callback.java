// Stand-in name: ce.Callback is retrofit2.Callback (made-up name); implementers override onFailure/onResponse as in retrofit2.Callback.
package ce;

public interface Callback<T> extends retrofit2.Callback<T> {
}
