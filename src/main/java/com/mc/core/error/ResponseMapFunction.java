package com.mc.core.error;

import gh.e_2;

/**
 * Forwards each value to mapResponse with the bound wrapper. mapResponse casts the value to
 * Throwable.
 */
public final /* synthetic */ class ResponseMapFunction implements e_2 {
    public final /* synthetic */ RxErrorHandlerFactory.RxCallAdapterWrapper wrapper;

    public /* synthetic */ ResponseMapFunction(RxErrorHandlerFactory.RxCallAdapterWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object apply(Object obj) {
        return RxErrorHandlerFactory.RxCallAdapterWrapper.mapResponse(this.wrapper, obj);
    }
}
