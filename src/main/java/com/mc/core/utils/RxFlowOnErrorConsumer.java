/*
 * Consumer that passes each accepted value, together with the stored subscriber, to
 * RxExtKt$asFlow$1.invokeOnNext.
 */
package com.mc.core.utils;

import li.l_2;

public final /* synthetic */ class RxFlowOnErrorConsumer implements gh.d {
    public final /* synthetic */ l_2 subscriber;

    public /* synthetic */ RxFlowOnErrorConsumer(l_2 subscriber) {
        this.subscriber = subscriber;
    }

    @Override // gh.d
    public final void accept(Object obj) {
        RxExtKt$asFlow$1.invokeOnNext(this.subscriber, obj);
    }
}
