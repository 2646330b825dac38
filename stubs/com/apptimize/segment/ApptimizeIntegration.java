// Stand-in for the Segment Apptimize integration (com.apptimize:apptimize-segment-integration),
// which no registry here serves. Its FACTORY is what Analytics.Builder.use takes; the integration
// it creates forwards nothing (every Integration callback keeps Segment's no-op default).
package com.apptimize.segment;

import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;

public class ApptimizeIntegration extends Integration<Void> {
  public static final Integration.Factory FACTORY = new Integration.Factory() {
    @Override
    public Integration<?> create(ValueMap settings, Analytics analytics) {
      return new ApptimizeIntegration();
    }

    @Override
    public String key() {
      return "Apptimize";
    }
  };
}
