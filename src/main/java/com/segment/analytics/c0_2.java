/*
 * i0 subclass with several constructors and three ways to store a value: i stores like g, and h
 * stores a referrer string under the key "referrer".
 */
package com.segment.analytics;

import java.util.Map;

public final class c0_2 extends i0 {

    public c0_2() {
    }

    public c0_2(int capacity) {
        super(0);
    }

    public c0_2(Map<String, Object> map) {
        super(map);
    }

    @Override // com.segment.analytics.i0
    public final void g(Object value, String key) {
        super.g(value, key);
    }

    public final void i(Object value, String key) {
        super.g(value, key);
    }

    public final void h(String referrer) {
        super.g(referrer, "referrer");
    }
}
