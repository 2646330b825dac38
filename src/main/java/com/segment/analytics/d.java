/*
 * Runnable that merges an id and new traits into b_2's stored traits and saves them. It then
 * publishes an unmodifiable copy under "traits" in b2.h. Finally it builds an nf.d.a_2 with the
 * timestamp and traits and hands it to b2.b.
 */
package com.segment.analytics;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;

public final class d implements Runnable {
    public final b_2 z;
    public final String v;
    public final h0_2 w;
    public final Date x;
    public final z_2 y;

    public d(b_2 analytics, String id, h0_2 traits, Date timestamp) {
        this.z = analytics;
        this.v = id;
        this.w = traits;
        this.x = timestamp;
        // This constructor takes no value for y, so b2.b always receives null here.
        this.y = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final b_2 b2 = this.z;
        h0_2 context = b2.g.b();
        String str = this.v;
        // The id is applied with context.i only when it passes of.c_2.g; new traits are likewise
        // merged only when they pass of.c_2.h.
        if (!of.c_2.g(str)) {
            context.i(str);
        }
        h0_2 newTraits = this.w;
        if (!of.c_2.h(newTraits)) {
            context.putAll(newTraits);
        }
        b2.g.c(context);
        // Copied before wrapping, so later changes to the stored traits don't show through the
        // published view.
        LinkedHashMap traitsCopy = new LinkedHashMap<>(context);
        b2.h.f(new h0_2(Collections.unmodifiableMap(traitsCopy)), "traits");
        nf.d.a_2 builder = new nf.d.a_2();
        Date timestamp = this.x;
        of.c_2.a(timestamp, "timestamp");
        builder.b = timestamp;
        // Traits are read again from b2.g after saving, rather than reusing context, and are
        // copied again for the builder.
        i0 b3 = b2.g.b();
        of.c_2.a(b3, "traits");
        builder.h = Collections.unmodifiableMap(new LinkedHashMap<>(b3));
        b2.b(builder, this.y);
    }
}
