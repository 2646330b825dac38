/*
 * Bridges a two-argument boolean callback to one of two MCPlayerController predicates, chosen by
 * predicateId, and passes the stored player and both arguments through unchanged.
 */
package com.mc.core.player;

import gh.c_2;

import li.p_2;

public final /* synthetic */ class PlayerPredicate implements c_2 {
    public final /* synthetic */ int predicateId;
    public final /* synthetic */ p_2 player;

    public /* synthetic */ PlayerPredicate(p_2 player, int predicateId) {
        this.predicateId = predicateId;
        this.player = player;
    }

    @Override // gh.c_2
    public final boolean a(Object obj, Object obj2) {
        boolean playerPositionBiPredicate$lambda$0;
        boolean progressBiPredicate$lambda$1;
        // predicateId 0 selects the progress check; every other value, not just 1, falls through
        // to the player-position check.
        switch (this.predicateId) {
            case 0:
                progressBiPredicate$lambda$1 = MCPlayerController.progressBiPredicate$lambda$1(this.player, obj, obj2);
                return progressBiPredicate$lambda$1;
            default:
                playerPositionBiPredicate$lambda$0 = MCPlayerController.playerPositionBiPredicate$lambda$0(this.player, obj, obj2);
                return playerPositionBiPredicate$lambda$0;
        }
    }
}
