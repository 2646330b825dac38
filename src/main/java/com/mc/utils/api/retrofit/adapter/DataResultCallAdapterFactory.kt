package com.mc.utils.api.retrofit.adapter

import com.mc.utils.api.DataResult
import com.mc.utils.api.ResponseHandler

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class DataResultCallAdapterFactory(
    private val responseHandler: ResponseHandler
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // only return types whose raw type is `Call` are handled
        if (Call::class.java != getRawType(returnType)) {
            // Returning null leaves this return type to other factories.
            return null
        }
        // check first that the return type is `ParameterizedType`
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<DataResult<<Foo>> or Call<DataResult<out Foo>>"
        }
        // get the response type inside the `Call` type
        val responseType = getParameterUpperBound(0, returnType)
        // if the response type is not DataResult then we can't handle this type, so we return null
        if (getRawType(responseType) != DataResult::class.java) {
            return null
        }
        // the response type is DataResult and should be parameterized
        check(responseType is ParameterizedType) { "Response must be parameterized as DataResult<Foo> or DataResult<out Foo>" }
        // For Call<DataResult<Foo>> this yields Foo, the body type the wrapped call produces.
        val successBodyType = getParameterUpperBound(0, responseType)
        // The type argument is only nominal; the real body type is carried in successBodyType.
        return DataResultCallAdapter<Any>(successBodyType, responseHandler)
    }
}
