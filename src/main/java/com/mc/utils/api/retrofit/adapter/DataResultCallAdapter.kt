package com.mc.utils.api.retrofit.adapter

import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter

/**
 * This adapter will return a DataResult with 2 types of content:
 * 1- Success with response body.
 * 2- Error produced by the response handler.
 */

class DataResultCallAdapter<R>(
    private val responseType: Type,
    private val responseHandler: ResponseHandler
) : CallAdapter<R, Call<DataResult<R>>> {
    /**
     * responseType is the type inside DataResult, not DataResult itself.
     */
    override fun adapt(call: Call<R>): Call<DataResult<R>> = DataResultCall(call, responseHandler)
    override fun responseType() = responseType
}
