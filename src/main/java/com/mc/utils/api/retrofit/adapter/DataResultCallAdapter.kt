package com.mc.utils.api.retrofit.adapter

import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

import java.lang.reflect.Type

import jm.b_2
import jm.c_2

/**
 * This adapter will return a DataResult with 2 types of content:
 * 1- Success with response body.
 * 2- Error produced by the response handler.
 */

class DataResultCallAdapter<R>(
    private val responseType: Type,
    private val responseHandler: ResponseHandler
) : c_2<R, b_2<DataResult<R>>> {
    /**
     * responseType is the type inside DataResult, not DataResult itself.
     */
    override fun adapt(call: b_2<R>): b_2<DataResult<R>> = DataResultCall(call, responseHandler)
    override fun responseType() = responseType
}
