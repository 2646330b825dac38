/*
 * Adapts an RxJava Function to the wrapper's Single error path: apply passes the object to
 * mapResponse. That method treats the object as a Throwable and returns a failing Single.
 */
package com.mc.core.error;

import io.reactivex.rxjava3.functions.Function;

public final /* synthetic */ class ResponseMapFunction implements Function {
    public final /* synthetic */ RxErrorHandlerFactory.RxCallAdapterWrapper wrapper;

    public /* synthetic */ ResponseMapFunction(RxErrorHandlerFactory.RxCallAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object apply(Object obj) {
        return RxErrorHandlerFactory.RxCallAdapterWrapper.mapResponse(this.wrapper, obj);
    }
}
