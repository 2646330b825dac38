// Stand-in for Mux Data's CustomerPlayerData (com.mux.stats.sdk:MuxExoPlayer, not served here):
// only the members TVPlayerController calls. It holds the values; nothing is sent anywhere.
package com.mux.stats.sdk.core.model;

public class CustomerPlayerData {
    private String environmentKey;
    private String viewerUserId;

    public void setEnvironmentKey(String environmentKey) {
        this.environmentKey = environmentKey;
    }

    public void setViewerUserId(String viewerUserId) {
        this.viewerUserId = viewerUserId;
    }
}
