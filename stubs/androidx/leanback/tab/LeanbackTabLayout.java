// Stand-in for androidx.leanback:leanback-tab's LeanbackTabLayout, which no registry here serves.
// Written from the app's callers (activity_main.xml and MainActivity): a Material TabLayout that the
// layout inflates and that is set up with a view pager.
package androidx.leanback.tab;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class LeanbackTabLayout extends TabLayout {

    public LeanbackTabLayout(Context context) {
        super(context);
    }

    public LeanbackTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LeanbackTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
