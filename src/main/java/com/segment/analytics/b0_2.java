/*
 * Map of project settings built by the nested a_2 loader. The loader passes a name derived from
 * the key to i0.a_2 and turns each loaded LinkedHashMap into a b0_2.
 */
package com.segment.analytics;

import android.app.Application;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Project settings, held in an unmodifiable map.
 */
public final class b0_2 extends i0 {

    public static final class a_2 extends i0.a_2<b0_2> {
        public a_2(Application application, String key) {
            super(application, aj.f_2.g("project-settings-plan-", key), key);
        }

        @Override // com.segment.analytics.i0.a_2
        public final i0 a(LinkedHashMap map) {
            return new b0_2(map);
        }
    }

    public b0_2(Map<String, Object> map) {
        // The given map is wrapped in Collections.unmodifiableMap before it reaches i0.
        super(Collections.unmodifiableMap(map));
    }
}
