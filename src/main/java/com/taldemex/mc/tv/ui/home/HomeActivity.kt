/*
 * Hosts the TV home screen, swapping a loading, home or error fragment in one container according
 * to what HomeViewModel publishes. onCreate injects the factory, shows the loading fragment, then
 * subscribes to the view model's content, resumable-course, play, error and message streams, and
 * onStart forwards the lifecycle to viewModel.onActivityStart. HomeFragment reports card clicks
 * back through HomeCardClickListener. This activity turns them into navigation to the course,
 * lesson player or settings screens and into calls on the view model.
 */
package com.taldemex.mc.tv.ui.home

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.mc.core.model.client.Course
import com.mc.core.model.client.UserCourse
import com.mc.core.utils.showToast
import com.taldemex.mc.tv.R
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.ui.course.CourseActivity
import com.taldemex.mc.tv.ui.error.ErrorDialogContent
import com.taldemex.mc.tv.ui.error.ErrorFragment
import com.taldemex.mc.tv.ui.home.HomeViewModel.HomeScreenContent
import com.taldemex.mc.tv.ui.home.loading.LoadingFragment
import com.taldemex.mc.tv.ui.settings.SettingsActivity
import com.taldemex.mc.tv.ui.video.lesson.LessonPlayerActivity
import com.taldemex.mc.tv.util.getAppComponent
import javax.inject.Inject

class HomeActivity : BaseFragmentActivity(), HomeFragment.HomeCardClickListener {

    companion object {
        const val TAG_HOME_FRAGMENT = "home_fragment"
        const val TAG_LOADING_FRAGMENT = "loading_fragment"
        const val TAG_ERROR_FRAGMENT = "error_fragment"
        const val ANALYTICS_LOCATION = "home"
    }

    /**
     * Filled by getAppComponent().inject in onCreate and read by setupViewModels, so injection
     * must come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupViewModels during onCreate, so onStart and the click callbacks, which run
     * later, find it initialized.
     */
    private lateinit var viewModel: HomeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede setupViewModels, because reading the lateinit viewModelFactory before
        // injection throws UninitializedPropertyAccessException.
        getAppComponent().inject(this)

        setContentView(R.layout.activity_home)

        // The loading fragment goes in before any observer is attached, so the container has
        // content while the first state is awaited.
        showLoadingUI()
        setupViewModels()
    }

    override fun onStart() {
        super.onStart()

        viewModel.onActivityStart()
    }

    private fun showLoadingUI() {
        showFragment(LoadingFragment(), TAG_LOADING_FRAGMENT)
    }

    private fun setupViewModels() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[HomeViewModel::class.java]
        viewModel.homeScreenContentLD.observe(this, Observer { onHomeScreenContentReceived(it) })
        // A null list becomes empty, which makes HomeFragment remove an existing resume row or add
        // nothing.
        viewModel.resumableCoursesLD.observe(this, Observer { showResumableCourses(it ?: emptyList()) })
        viewModel.playUserCourseEvent.observe(this, Observer { playUserCourse(it) })
        viewModel.errorEvent.observe(this, Observer { onErrorEventReceived(it) })
        // Null messages are skipped; others appear as a long toast.
        viewModel.messageEvent.observe(this, Observer { it?.let { showToast(it, Toast.LENGTH_LONG) } })
    }

    private fun onHomeScreenContentReceived(homeScreenContent: HomeScreenContent?) {
        // Null or any other state falls back to the loading fragment, so clearing the content
        // shows loading again.
        when (homeScreenContent) {
            is HomeScreenContent.ScreenContent -> showHomeScreenContent(homeScreenContent)
            is HomeScreenContent.ErrorContent -> showErrorUI(homeScreenContent)
            else -> showLoadingUI()
        }
    }

    private fun showHomeScreenContent(screenContent: HomeScreenContent.ScreenContent) {
        // Reuses the fragment already attached under this tag if there is one, otherwise creates a
        // new one.
        val homeFragment = supportFragmentManager.findFragmentByTag(TAG_HOME_FRAGMENT) as? HomeFragment
            ?: HomeFragment()

        showFragment(homeFragment, TAG_HOME_FRAGMENT)

        homeFragment.setScreenData(screenContent.screenData)
    }

    private fun showFragment(fragment: Fragment, tag: String) {
        // commitNow runs the transaction synchronously, so the fragment is attached and findable
        // by tag before the caller pushes data into it. The AllowingStateLoss variant does not
        // throw when LiveData delivers after the state was saved.
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.homeActivityLayout, fragment, tag)
            .commitNowAllowingStateLoss()
    }

    private fun showErrorUI(screenContent: HomeScreenContent.ErrorContent) {
        val errorFragment = supportFragmentManager.findFragmentByTag(TAG_ERROR_FRAGMENT) as? ErrorFragment
            ?: ErrorFragment()

        showFragment(errorFragment, TAG_ERROR_FRAGMENT)

        errorFragment.setScreenData(screenContent.errorMessage)
    }

    /**
     * Also brings the home fragment to the front, so a resumable-courses update replaces a loading
     * or error fragment.
     */
    private fun showResumableCourses(resumableCourses: List<UserCourse>) {
        val homeFragment = supportFragmentManager.findFragmentByTag(TAG_HOME_FRAGMENT) as? HomeFragment
            ?: HomeFragment()

        showFragment(homeFragment, TAG_HOME_FRAGMENT)

        homeFragment.setResumeRowData(resumableCourses)
    }

    private fun playUserCourse(userCourse: UserCourse?) {
        // Null play events are ignored.
        userCourse?.let {
            LessonPlayerActivity.start(this, it, ANALYTICS_LOCATION)
        }
    }

    private fun onErrorEventReceived(errorContent: ErrorDialogContent) {
        // The only button dismisses the dialog and does nothing else.
        showBasicDialog(
            errorContent.errorTitle,
            errorContent.errorDescription,
            errorContent.errorConfirmationBtnText to { dialog: DialogInterface -> dialog.dismiss() }
        )
    }

    override fun onCourseClick(course: Course, isLatestCourse: Boolean) {
        // Opens the course screen with just the course id, then tells the view model which course
        // was clicked and whether it came from the latest row.
        CourseActivity.start(this, course.id)
        viewModel.onCourseClick(course, isLatestCourse)
    }

    override fun onResumeCourseClick(userCourse: UserCourse) {
        viewModel.onResumeCourseClick(userCourse)
    }

    override fun onSettingsClick() {
        SettingsActivity.start(this)
    }

    override fun getAnalyticsScreenName() = "HomeActivity"
}
