/*
 * Reuses CourseCardPresenter's cards, changing only the theme to LatestCourseCardTheme.
 */
package com.taldemex.mc.tv.ui.home

import com.taldemex.mc.tv.R

class LatestCourseCardPresenter : CourseCardPresenter() {

    override fun getCardThemeRedId(): Int {
        return R.style.LatestCourseCardTheme
    }

}
