package com.hnly.cyhbt.helper

import com.dreamlin.data_core.interceptor.Common
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private var baseUrl = "https://api.example/"

    fun getBaseUrl(): String = baseUrl

    /**
     * Points the app at another server, such as a local one.
     */
    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    /**
     * Shared by every service; each request carries every Common.headers entry as a header.
     */
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        val request = chain.request().newBuilder()
        Common.headers.forEach { (key, value) -> request.header(key, value) }
        chain.proceed(request.build())
    }.build()

    fun <T> create(service: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
