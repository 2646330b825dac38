/*
 * Wraps a Retrofit Call so every outcome arrives as a successful Response holding a DataResult,
 * letting callers branch on the DataResult instead of on exceptions. enqueue sends bodies through
 * the ResponseHandler's handleSuccess. It turns thrown failures and non-success responses, wrapped
 * as HttpException, into handleException results. execute hands a block to callBlocking that
 * returns the body or throws HttpException. The remaining Call methods delegate to the wrapped
 * call.
 */
package com.mc.utils.api.retrofit.adapter

import okio.Timeout

import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

import okhttp3.Request

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class DataResultCall<R>(
    private val call: Call<R>,
    private val responseHandler: ResponseHandler
) : Call<DataResult<R>> {

    override fun enqueue(callback: Callback<DataResult<R>>) {
        call.enqueue(object : Callback<R> {
            // Network or conversion failures become a normal response carrying the handler's error
            // result, so the outer callback's onFailure is never invoked.
            override fun onFailure(call: Call<R>, t: Throwable) {
                callback.onResponse(
                    this@DataResultCall,
                    Response.success(responseHandler.handleException(t))
                )
            }

            override fun onResponse(call: Call<R>, response: Response<R>) {
                val dataResponse =
                    if (response.isSuccessful) responseHandler.handleSuccess(response.body() as R)
                    else responseHandler.handleException(HttpException(response))
                callback.onResponse(this@DataResultCall, Response.success(dataResponse))
            }
        })
    }

    /**
     * Clones the underlying call too, since a Retrofit call can run only once.
     */
    override fun clone(): Call<DataResult<R>> = DataResultCall(call.clone(), responseHandler)
    override fun isExecuted(): Boolean = call.isExecuted
    override fun isCanceled(): Boolean = call.isCanceled
    override fun timeout(): Timeout = call.timeout()
    override fun cancel() = call.cancel()
    override fun execute(): Response<DataResult<R>> {
        return Response.success(
            responseHandler.callBlocking {
                val response = call.execute()
                val body = response.body() as R
                // This mirrors enqueue: a non-success response is thrown as HttpException inside
                // callBlocking, never returned as a body.
                if (response.isSuccessful) body else throw HttpException(response)
            }
        )
    }

    override fun request(): Request = call.request()
}
