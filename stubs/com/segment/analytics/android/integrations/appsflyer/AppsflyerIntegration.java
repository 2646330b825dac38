// Stand-in for the Segment AppsFlyer integration (com.appsflyer:segment-android-integration),
// which no registry here serves. Its FACTORY is what Analytics.Builder.use takes; the integration
// it creates forwards nothing (every Integration callback keeps Segment's no-op default), so no
// attribution data leaves the app.
package com.segment.analytics.android.integrations.appsflyer;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class AppsflyerIntegration extends Integration<Void> {
  public static final Integration.Factory FACTORY = new Integration.Factory() {
    @Override
    public Integration<?> create(ValueMap settings, Analytics analytics) {
      return new AppsflyerIntegration();
    }

    @Override
    public String key() {
      return "AppsFlyer";
    }
  };
}
