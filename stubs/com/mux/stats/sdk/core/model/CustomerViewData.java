// Stand-in for Mux Data's CustomerViewData (com.mux.stats.sdk:MuxExoPlayer, not served here):
// TVPlayerController only creates an empty one.
package com.mux.stats.sdk.core.model;

public class CustomerViewData {
}
