/*
 * Builds the Retrofit APIService. It uses lenient Gson for JSON and an OkHttp client that logs
 * request lines with 100-second timeouts, and it is rooted at BuildConfig.BASE_URL.
 */
package com.velmetor.locationtracker.apiCalling

import com.google.gson.GsonBuilder
import com.velmetor.locationtracker.BuildConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
     const val baseurl: String = "https://api-host.example/api/"
     const val webSocketUrl : String = "wss://api-host.example:9004"

    /**
     * A computed property, so each read builds a fresh Gson, interceptor, OkHttpClient and
     * Retrofit instance.
     */
    val getClient: APIService get() {
        // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names.
        val gson = GsonBuilder().setLenient().create()

        val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Request and response bodies carry passwords and tokens, so only request lines are logged
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)

        // The 100 seconds apply separately to opening the connection and to each read.
        val client: OkHttpClient =
            OkHttpClient.Builder().addInterceptor(interceptor)
                .connectTimeout(100, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS).build()

        // Retrofit requires this base URL to end in '/' for the relative endpoint paths to resolve
        // beneath it.
        val retrofit = Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        return retrofit.create(APIService::class.java)
    }
}
