package com.tordaren.network

import android.os.Handler
import android.os.Looper
import com.tordaren.utils.UserSession
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the app. The backend's address is a setting: the system property
 * "tordaren.backend", this machine by default. Every request carries the session's JWT; a token the
 * backend refuses (401) is reported to SessionEvents.
 */
object RetrofitClient {
    const val DEFAULT_BACKEND = "http://localhost:8765/"

    @JvmStatic
    val baseUrl: String get() = System.getProperty("tordaren.backend", DEFAULT_BACKEND)

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = UserSession.jwtToken
                val request = chain.request()
                if (token.isNullOrBlank()) {
                    chain.proceed(request)
                } else {
                    val response = chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
                    if (response.code == 401) SessionEvents.INSTANCE.notifyExpired()
                    response
                }
            }
            .build()
    }

    @JvmStatic
    fun createRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        // As on a device, where Retrofit's Android platform hands callbacks to the main thread.
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()

    @JvmStatic
    fun getService(): ApiService = createRetrofit().create(ApiService::class.java)

    @get:JvmName("instance")
    val instance: ApiService by lazy { getService() }

    @JvmStatic
    fun getInstance(): ApiService = instance

    @get:JvmName("apiService")
    val apiService: ApiService get() = instance

    @JvmStatic
    fun getApiService(): ApiService = instance
}
