// Stand-in for Mux Data's CustomerVideoData (com.mux.stats.sdk:MuxExoPlayer, not served here):
// only the members TVPlayerController calls. It holds the values; nothing is sent anywhere.
package com.mux.stats.sdk.core.model;

public class CustomerVideoData {
    private String videoTitle;

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }
}
