// Stand-in for Mux Data's CustomerData (com.mux.stats.sdk:MuxExoPlayer, not served here):
// only the constructor TVPlayerController calls.
package com.mux.stats.sdk.core.model;

public class CustomerData {
    private final CustomerPlayerData playerData;
    private final CustomerVideoData videoData;
    private final CustomerViewData viewData;

    public CustomerData(CustomerPlayerData playerData, CustomerVideoData videoData, CustomerViewData viewData) {
        this.playerData = playerData;
        this.videoData = videoData;
        this.viewData = viewData;
    }
}
