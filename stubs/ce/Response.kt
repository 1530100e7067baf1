// Stand-in name: ce.Response is retrofit2.Response (made-up name; Java callers import retrofit2.Response instead).
package ce

typealias Response<T> = retrofit2.Response<T>
