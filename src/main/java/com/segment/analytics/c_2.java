/*
 * Runnable that settles b_2's project settings and then, on b_2.z, creates the integrations they
 * enable. It reuses the cached settings from b2.m unless they fail of.c_2.h or are too old, in
 * which case it fetches new ones with b2.a. When nothing usable remains, it builds settings from
 * the defaults v and adds the API key. It then ensures an apiHost entry from w, and the posted
 * block builds b2.x from the factory list b2.w and clears that list.
 */
package com.segment.analytics;

import java.util.LinkedHashMap;

public final class c_2 implements Runnable {
    public final b_2 x;
    public final i0 v;
    public final String w;

    public c_2(b_2 analytics, i0 defaultSettings, String apiHost) {
        this.x = analytics;
        this.v = defaultSettings;
        this.w = apiHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j;
        final b_2 b2 = this.x;
        b0_2 projectSettings = b2.m.b();
        if (of.c_2.h(projectSettings)) {
            projectSettings = b2.a();
        } else {
            // The timestamp may be stored as a Long, another Number or a String; anything missing
            // or unparsable counts as 0, which makes the settings stale.
            Object obj = projectSettings.get("timestamp");
            if (obj instanceof Long) {
                j = ((Long) obj).longValue();
            } else if (obj instanceof Number) {
                j = ((Number)obj).longValue();
            } else if (obj instanceof String) {
                try {
                    j = Long.valueOf((String) obj);
                } catch (NumberFormatException e) {
                    j = 0;
                }
            } else {
                j = 0;
            }
            // Example: with a timestamp of 1000000 and the 60000 ms limit, the settings are
            // refetched once the clock reaches 1060000.
            long j3 = b2.i.a == 3 ? 60000 : 86400000;
            if (j + j3 <= System.currentTimeMillis()) {
                b0_2 a = b2.a();
                // A fetch that fails the check keeps the stale settings rather than discarding
                // them.
                if (!of.c_2.h(a)) {
                    projectSettings = a;
                }
            }
        }
        b2.o = projectSettings;
        if (of.c_2.h(projectSettings)) {
            // The defaults object v is filled in place, so later runs see the keys added here.
            i0 i0Var = this.v;
            if (!i0Var.containsKey("integrations")) {
                i0Var.f(new i0(), "integrations");
            }
            if (!i0Var.d("integrations").containsKey("Segment.io")) {
                i0Var.d("integrations").f(new i0(), "Segment.io");
            }
            if (!i0Var.d("integrations").d("Segment.io").containsKey("apiKey")) {
                // The API key b2.p is added only where the defaults lack one.
                i0Var.d("integrations").d("Segment.io").g(b2.p, "apiKey");
            }
            // The current time is stored as the timestamp before the defaults are wrapped into
            // b0_2.
            i0Var.put("timestamp", System.currentTimeMillis());
            b2.o = new b0_2(i0Var);
        }
        // An apiHost already present, from the fetched or the default settings, is left alone;
        // otherwise w is stored.
        if (!b2.o.d("integrations").d("Segment.io").containsKey("apiHost")) {
            b2.o.d("integrations").d("Segment.io").g(this.w, "apiHost");
        }
        b_2.z.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                final b_2 b2Var = c_2.this.x;
                final i0 i0Var2 = b2Var.o;
                if (of.c_2.h(i0Var2)) {
                    throw new AssertionError("ProjectSettings is empty!");
                }
                final i0 d = i0Var2.d("integrations");
                // A fresh map replaces b2.x, sized to the number of factories.
                b2Var.x = new LinkedHashMap<>(b2Var.w.size());
                for (int i = 0; i < b2Var.w.size(); i++) {
                    // d is checked inside the loop, so missing integrations settings log one
                    // message per factory.
                    if (of.c_2.h(d)) {
                        b2Var.i.a("Integration settings are empty");
                    } else {
                        nf.e_2.a_2 factory2 = b2Var.w.get(i);
                        final String a2 = factory2.a();
                        if (of.c_2.g(a2)) {
                            throw new AssertionError("The factory key is empty!");
                        }
                        final i0 d2 = d.d(a2);
                        if (of.c_2.h(d2)) {
                            // A factory whose key has no settings block is skipped and logged, not
                            // treated as an error.
                            b2Var.i.a("Integration %s is not enabled.", a2);
                        } else {
                            final nf.e_2 b3 = factory2.b(d2, b2Var);
                            if (b3 == null) {
                                b2Var.i.c("Factory %s couldn't create integration.", factory2);
                            } else {
                                // Only factories that return an integration are recorded, each
                                // keyed by its factory key, with a false flag in b2.v.
                                b2Var.x.put(a2, b3);
                                b2Var.v.put(a2, Boolean.FALSE);
                            }
                        }
                    }
                }
                // The factory list is dropped once the integrations exist; this block reads its
                // size, so it expects the list to still be set when it runs.
                b2Var.w = null;
            }
        });
    }
}
