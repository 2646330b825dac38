/*
 * Chooses the Leanback presenter for each carousel item. getPresenter first uses isSupportedType
 * to check that the item is course or continue-course content, then getPresenterForRowItem picks a
 * card presenter by the item's type and its isSeries flag. Any other object throws, so a new
 * content type has to be added to both private checks.
 */
package com.taldemex.mc.tv.ui.contentrow

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import com.mc.core.contentrow.ContentRowCarouselCourseItemContent
import com.mc.core.contentrow.ContentRowCarouselItemContent
import com.mc.core.contentrow.ContentRowContinueCarouselCourseItemContent
import com.taldemex.mc.tv.ui.contentrow.card.course.CourseRowCardPresenter
import com.taldemex.mc.tv.ui.contentrow.card.series.SeriesRowCardPresenter
import com.taldemex.mc.tv.ui.main.discover.ResumeCourseCardPresenter

class ContentRowCarouselCardPresenterSelector(

) : PresenterSelector() {

    /**
     * A new presenter instance is built on every call. Unsupported objects raise RuntimeException;
     * a supported type that maps to no presenter raises IllegalArgumentException.
     */
    override fun getPresenter(any: Any): Presenter {
        return if (any is ContentRowCarouselItemContent && isSupportedType(any))
            getPresenterForRowItem(any) ?: throw IllegalArgumentException("Presenter isn't found for type $any")
        else
            throw RuntimeException("The provided card is $any which isn't yet supported on tv. Add support for this card by creating card uI and presenter or check that the card is added to content row filters")
    }


    /**
     * Course items with isSeries true get SeriesRowCardPresenter, other course items get
     * CourseRowCardPresenter, and continue-course items get ResumeCourseCardPresenter either way.
     */
    private fun getPresenterForRowItem(cardsRowItem: ContentRowCarouselItemContent): Presenter? {
        return when (cardsRowItem) {
            is ContentRowCarouselCourseItemContent -> if (cardsRowItem.isSeries) SeriesRowCardPresenter() else CourseRowCardPresenter()
            is ContentRowContinueCarouselCourseItemContent -> if (cardsRowItem.isSeries) ResumeCourseCardPresenter() else ResumeCourseCardPresenter()
            else -> null
        }
    }


    /**
     * Must accept exactly the types that getPresenterForRowItem handles, or supported items fall
     * into its null branch.
     */
    private fun isSupportedType(cardsRowItem: ContentRowCarouselItemContent): Boolean {
        return cardsRowItem is ContentRowCarouselCourseItemContent || cardsRowItem is ContentRowContinueCarouselCourseItemContent
    }
}
