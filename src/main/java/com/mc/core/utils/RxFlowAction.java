/*
 * Action whose run passes the stored q_2 flow object to RxExtKt$asFlow$1.closeChannel; it keeps no
 * other state.
 */
package com.mc.core.utils;

import dl.q_2;

import gh.a_2;

public final /* synthetic */ class RxFlowAction implements a_2 {
    public final /* synthetic */ q_2 flow;

    public /* synthetic */ RxFlowAction(q_2 flow) {
        this.flow = flow;
    }

    @Override // gh.a_2
    public final void run() {
        RxExtKt$asFlow$1.closeChannel(this.flow);
    }
}
