// Stand-in name: ce.Call is retrofit2.Call (made-up name; Java callers import retrofit2.Call instead).
package ce

typealias Call<T> = retrofit2.Call<T>
