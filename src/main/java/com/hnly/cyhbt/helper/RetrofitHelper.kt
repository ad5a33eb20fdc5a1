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
     * Each request carries every Common.headers entry as a header.
     */
    fun <T> create(service: Class<T>): T {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            Common.headers.forEach { (key, value) -> request.header(key, value) }
            chain.proceed(request.build())
        }.build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(service)
    }
}
