// Stand-in for Mux Data's ExoPlayer monitor (com.mux.stats.sdk.muxstats:MuxExoPlayer, not served
// here): only the members TVPlayerController calls. It keeps the customer data and the player
// view while the player lives and reports nothing to Mux.
package com.mux.stats.sdk.muxstats;

import android.content.Context;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.mux.stats.sdk.core.model.CustomerData;
import com.mux.stats.sdk.core.model.CustomerVideoData;

import java.lang.ref.WeakReference;

public class MuxStatsExoPlayer {
    private ExoPlayer player;
    private final CustomerData customerData;
    private CustomerVideoData videoData;
    private WeakReference<View> playerView;

    public MuxStatsExoPlayer(Context context, ExoPlayer player, CustomerData customerData) {
        this.player = player;
        this.customerData = customerData;
    }

    public void setPlayerView(View playerView) {
        this.playerView = new WeakReference<>(playerView);
    }

    /** The video's data (its title) replaces the data given so far. */
    public void updateCustomerData(CustomerVideoData videoData) {
        this.videoData = videoData;
    }

    public void destroy() {
        player = null;
        playerView = null;
    }
}
