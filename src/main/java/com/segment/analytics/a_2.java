/*
 * Runnable that, when run, calls w.e with the stored v; it holds no other state.
 */
package com.segment.analytics;

public final class a_2 implements Runnable {
    public final b_2 w;
    public final ad.a_2 v;

    public a_2(b_2 analytics, x_2 callback) {
        this.w = analytics;
        this.v = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        w.e(v);
    }
}
