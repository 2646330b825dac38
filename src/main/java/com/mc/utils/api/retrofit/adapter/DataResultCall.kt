package com.mc.utils.api.retrofit.adapter

import bm.z_2

import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

import jm.a0_2
import jm.b_2
import jm.d
import jm.h_2

import ol.x_2

/**
 * Wraps call so that both successes and failures reach the callback through onResponse as a
 * DataResult.
 */
class DataResultCall<R>(
    private val call: b_2<R>,
    private val responseHandler: ResponseHandler
) : b_2<DataResult<R>> {

    override fun enqueue(callback: d<DataResult<R>>) {
        call.enqueue(object : d<R> {
            // Failures are handed to responseHandler and then delivered as a response;
            // callback.onFailure is never called.
            override fun onFailure(call: b_2<R>, t: Throwable) {
                callback.onResponse(
                    this@DataResultCall,
                    a0_2.b(responseHandler.handleException(t))
                )
            }

            override fun onResponse(call: b_2<R>, response: a0_2<R>) {
                val dataResponse =
                    if (response.a()) responseHandler.handleSuccess(response.b)
                    else responseHandler.handleException(h_2(response))
                callback.onResponse(this@DataResultCall, a0_2.b(dataResponse))
            }
        })
    }

    /**
     * Clones the wrapped call as well, and the clone shares the same responseHandler.
     */
    override fun clone(): b_2<DataResult<R>> = DataResultCall(call.clone(), responseHandler)
    override fun isExecuted(): Boolean = call.isExecuted
    override fun isCanceled(): Boolean = call.isCanceled
    override fun timeout(): z_2 = call.timeout()
    override fun cancel() = call.cancel()
    override fun execute(): a0_2<DataResult<R>> {
        return a0_2.b(
            responseHandler.callBlocking {
                val response = call.execute()
                val body = response.b
                // This mirrors enqueue: a non-success response is thrown as h_2 inside
                // callBlocking, never returned as a body.
                if (response.a()) body else throw h_2(response)
            }
        )
    }

    override fun request(): x_2 = call.request()
}
