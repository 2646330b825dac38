/*
 * Answers a two-argument boolean test by passing both arguments, together with the stored source,
 * to one of two static TVPlayerController checks chosen by variant.
 */
package com.taldemex.mc.tv.ui.video.player;

import li.p_2;

// Forwards the pair test to the controller check selected by variant.
public final class TvPlayerPredicate implements gh.c_2 {
    public final int variant;
    public final p_2 source;

    public TvPlayerPredicate(p_2 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final boolean a(Object first, Object second) {
        // Variant 0 uses acceptsPrimaryPair; any other value uses acceptsSecondaryPair, and the
        // result is returned as is.
        switch (variant) {
            case 0:
                return TVPlayerController.acceptsPrimaryPair(source, first, second);
            default:
                return TVPlayerController.acceptsSecondaryPair(source, first, second);
        }
    }
}
