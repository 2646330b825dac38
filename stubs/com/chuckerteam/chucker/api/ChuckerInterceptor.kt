// Stand-in for Chucker's ChuckerInterceptor (com.chuckerteam.chucker:library), which no registry
// here serves. The app adds it only to debug builds to record HTTP traffic; this one records
// nothing and passes every request on unchanged.
package com.chuckerteam.chucker.api

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class ChuckerInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
