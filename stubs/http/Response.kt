// Stand-in name: http.Response is retrofit2.Response (made-up name; Java callers import retrofit2.Response; its fields body/raw are body()/raw()).
package http

typealias Response<T> = retrofit2.Response<T>
