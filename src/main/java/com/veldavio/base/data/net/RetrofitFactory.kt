/*
 * Builds a single Retrofit instance on first use of instance. It sends every request to
 * BaseConstant.SERVER_ADDRESS with charset and accessToken headers, parses bodies with Gson and
 * returns RxJava 3 types. The address is read once when the instance is built, so later changes to
 * the setting don't reach it.
 */
package com.veldavio.base.data.net

import com.veldavio.base.common.BaseConstant
import com.veldavio.base.util.AppPrefsUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**Retrofit工厂: 服务器地址, 公共请求头(accessToken), Gson 与 RxJava3*/
class RetrofitFactory private constructor() {

    companion object {
        val instance: RetrofitFactory by lazy { RetrofitFactory() }
    }

    private val retrofit: Retrofit

    init {
        // Runs for each request, so the token is read from preferences on every call. A token
        // saved after login is sent without rebuilding the client, and a missing token is sent as
        // an empty value.
        val headerInterceptor = Interceptor { chain ->
            val request = chain.request().newBuilder()
                .addHeader("charset", "UTF-8")
                .addHeader("accessToken", AppPrefsUtils.getString("accessToken"))
                .build()
            chain.proceed(request)
        }
        // Both connecting and reading give up after 10 seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(headerInterceptor)
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        retrofit = Retrofit.Builder()
            .baseUrl(BaseConstant.SERVER_ADDRESS)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
