// Stand-in for androidx.leanback:leanback-tab's LeanbackViewPager, which no registry here serves.
// Written from the app's callers (activity_main.xml and MainActivity): a ViewPager that the layout
// inflates and that the tab layout is set up with.
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class LeanbackViewPager extends ViewPager {

    public LeanbackViewPager(Context context) {
        super(context);
    }

    public LeanbackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
