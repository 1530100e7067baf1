// Stand-in name: http.Call is retrofit2.Call (made-up name; Java callers import retrofit2.Call instead).
package http

typealias Call<T> = retrofit2.Call<T>
