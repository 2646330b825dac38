/*
 * Declares the app-wide injection contract, with one inject overload per activity or fragment
 * type, grouped by screen area and annotated with @FeatureScope. Kotlin picks an overload by the
 * static type of the argument. A screen calling inject(this) therefore reaches the overload for
 * its own class, or for the closest listed supertype such as BaseFragmentActivity. An instance is
 * exposed to holders through AppComponentHandle.
 */
package com.taldemex.mc.tv.di

import com.mc.core.di.FeatureScope
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.auth.LoginActivity
import com.taldemex.mc.tv.ui.auth.create.CreateAccountActivity
import com.taldemex.mc.tv.ui.auth.options.AuthOptionsActivity
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.course.CourseFragment
import com.taldemex.mc.tv.ui.debug.env.DebugInfoFragment
import com.taldemex.mc.tv.ui.debug.env.EnvSelectionFragment
import com.taldemex.mc.tv.ui.debug.env.analyticsdebugger.AnalyticsDebuggerActivity
import com.taldemex.mc.tv.ui.main.MainActivity
import com.taldemex.mc.tv.ui.main.discover.DiscoverFragment
import com.taldemex.mc.tv.ui.main.library.LibraryFragment
import com.taldemex.mc.tv.ui.main.profile.AppInfoFragment
import com.taldemex.mc.tv.ui.main.profile.BaseProfileSettingsFragment
import com.taldemex.mc.tv.ui.main.profile.HelpAndSupportFragment
import com.taldemex.mc.tv.ui.main.profile.LogoutFragment
import com.taldemex.mc.tv.ui.main.profile.PrivacyAndTermsFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileFragment
import com.taldemex.mc.tv.ui.main.profile.ProfileTabFragment
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerActivity
import com.taldemex.mc.tv.ui.profilepicker.ProfilePickerFragment
import com.taldemex.mc.tv.ui.purchases.SubscriptionPurchasesActivity
import com.taldemex.mc.tv.ui.settings.SettingsActivity
import com.taldemex.mc.tv.ui.settings.SettingsFragment
import com.taldemex.mc.tv.ui.splash.SplashActivity
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.ui.video.trailer.TrailerPlayerActivity

/**
 * App level injection component.
 */
@FeatureScope
interface AppComponent {

    // Base activity/fragment
    fun inject(target: BaseFragmentActivity)

    // Auth
    fun inject(target: LoginActivity)
    /**
     * Listing each auth screen separately keeps the overload exact even when a screen also extends
     * BaseFragmentActivity.
     */
    fun inject(target: CreateAccountActivity)
    fun inject(target: AuthOptionsActivity)

    // CDP
    fun inject(target: CourseActivity)
    fun inject(target: CourseFragment)

    // Debug
    fun inject(target: DebugInfoFragment)
    fun inject(target: EnvSelectionFragment)
    fun inject(target: AnalyticsDebuggerActivity)

    // Main
    fun inject(target: MainActivity)
    fun inject(target: DiscoverFragment)
    fun inject(target: LibraryFragment)

    // Profile
    fun inject(target: AppInfoFragment)
    /**
     * A base-type parameter accepts every subclass instance. However, a caller whose static type
     * is a listed subclass, such as ProfileFragment, resolves to that more specific overload
     * instead.
     */
    fun inject(target: BaseProfileSettingsFragment)
    fun inject(target: HelpAndSupportFragment)
    fun inject(target: LogoutFragment)
    fun inject(target: PrivacyAndTermsFragment)
    fun inject(target: ProfileFragment)
    fun inject(target: ProfileTabFragment)

    // Profile Picker
    fun inject(target: ProfilePickerActivity)
    fun inject(target: ProfilePickerFragment)

    // Purchases
    fun inject(target: SubscriptionPurchasesActivity)

    // Settings (the older settings screen)
    fun inject(target: SettingsActivity)
    fun inject(target: SettingsFragment)
    /**
     * A nested class is its own type in Kotlin, so SettingsFragment.AccountFragment needs an entry
     * separate from SettingsFragment's.
     */
    fun inject(target: SettingsFragment.AccountFragment)

    // Splash
    fun inject(target: SplashActivity)

    // Video
    fun inject(target: LessonPlayerActivity)
    /**
     * A new screen type needs an overload here. Otherwise its inject(this) call compiles only if a
     * listed supertype matches.
     */
    fun inject(target: TrailerPlayerActivity)


}
