/*
 * Builds the options menu for the cast expanded-controls screen. It inflates the menu, finds the
 * cast menu item or throws, and computes a session flag from the object that u9.b_2.d returns for
 * this activity. That flag decides whether a dialog factory is passed and which dialog constant is
 * recorded. The menu item is also added, through a weak reference, to the list held in u9.a_2.a.
 */
package com.mc.core.ui.video.cast

import android.util.Log
import android.view.Menu
import androidx.mediarouter.app.MediaRouteActionProvider
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.internal.cast.h5_2
import com.google.android.gms.internal.cast.p1_2
import com.google.android.gms.internal.cast.p7_2
import com.mc.core.R
import ea.l_2
import java.lang.ref.WeakReference
import java.util.Locale

class ExpandedControlsActivity : ExpandedControllerActivity() {

    /**
     * Sets up the cast menu item; no dialog factory is passed when the CastContext is null
     * or its cast options flag is not set.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(com.mc.core.R.menu.cast_expanded_controller, menu)
        val menuResId = R.id.menu_item_media_route_cast
        val menuItems = u9.a_2.a
        l_2.d("Must be called from the main thread.")
        // Locale.ROOT keeps the id's formatting in the error message independent of the device
        // locale.
        val castMenuItem = menu.findItem(menuResId) ?: throw IllegalArgumentException(
            String.format(
                Locale.ROOT,
                "menu doesn't contain a menu item whose ID is %d.",
                menuResId
            )
        )
        val sharedInstance = u9.b_2.d(this)
        // This flag is computed once and reused for both the factory argument and the dialog
        // constant below.
        val hasCastSession = if (sharedInstance != null) {
            l_2.d("Must be called from the main thread.")
            sharedInstance.e.I == 1
        } else {
            false
        }
        try {
            // resolve the support action provider of the menu item
            val actionProvider = if (castMenuItem is o1.b_2) {
                castMenuItem.a()
            } else {
                Log.w("MenuItemCompat", "getActionProvider: item does not implement SupportMenuItem; returning null")
                null
            }
            val mediaRouteActionProvider = actionProvider as MediaRouteActionProvider?
            mediaRouteActionProvider?.let {
                val activeContext = u9.b_2.d(this)
                val hasCastSession2 = if (activeContext != null) {
                    l_2.d("Must be called from the main thread.")
                    activeContext.e.I == 1
                } else {
                    false
                }

                // Runs only when the same check passes again and the provider's flag is still
                // unset. The flag is then set, so later menu creations skip this block.
                if (hasCastSession2 && !it.h) {
                    it.h = true
                    it.h()
                    it.g?.setAlwaysVisible(it.h)
                }
            }

            u9.a_2.a(
                this,
                castMenuItem,
                if (hasCastSession) p7_2() else null,
            )
            // A WeakReference does not keep the menu item alive after the menu is gone.
            menuItems.add(WeakReference(castMenuItem))
        } catch (e: IllegalArgumentException) {
            throw IllegalArgumentException(
                String.format(
                    Locale.ROOT,
                    "menu item with ID %d doesn't have a MediaRouteActionProvider.",
                    menuResId
                ),
                e
            )
        }
        h5_2.a(if (hasCastSession) p1_2.CAST_SDK_DEFAULT_DEVICE_DIALOG else p1_2.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)
        return true
    }
}
