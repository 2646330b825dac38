/*
 * Opens a course by id. start() puts the id into an intent extra. onCreate injects the factory,
 * gets the CourseFragmentViewModel scoped to this activity, passes it the id and then inflates the
 * layout.
 */
package com.taldemex.mc.tv.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider

import com.taldemex.mc.tv.databinding.ActivityCourseBinding
import com.taldemex.mc.tv.ui.BaseFragmentActivity
import com.taldemex.mc.tv.util.appComponent
import javax.inject.Inject

class CourseActivity : BaseFragmentActivity() {

    override fun getAnalyticsScreenName(): String = COURSE_PAGE_NAME

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CourseFragmentViewModel

    companion object {
        const val EXTRA_COURSE_ID = "course_id"
        const val COURSE_PAGE_NAME = "CourseActivity"
        fun start(context: Context, courseId: String) {
            val intent = Intent(context, CourseActivity::class.java).apply {
                putExtra(EXTRA_COURSE_ID, courseId)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // property throws.
        appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(CourseFragmentViewModel::class.java)
        // Without the extra the view model is never given a course id, but the layout is still
        // set.
        intent.getStringExtra(EXTRA_COURSE_ID)?.let {
            viewModel.onActivityCreate(it)
        }
        setContentView(ActivityCourseBinding.inflate(LayoutInflater.from(this)).root)
    }
}
