/*
 * Adapts an RxJava Function to the wrapper's Observable error path: each Throwable given to apply
 * goes to RxCallAdapterWrapper.mapError. That call returns an Observable that fails with the
 * converted exception.
 */
package com.mc.core.error;

import io.reactivex.rxjava3.functions.Function;

public final /* synthetic */ class ErrorMapFunction implements Function {
    public final /* synthetic */ RxErrorHandlerFactory.RxCallAdapterWrapper wrapper;

    public /* synthetic */ ErrorMapFunction(RxErrorHandlerFactory.RxCallAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object apply(Object obj) {
        return RxErrorHandlerFactory.RxCallAdapterWrapper.mapError(this.wrapper, (Throwable) obj);
    }
}
