/*
 * Bundles what a course detail screen needs: the course, optional user course data, a watch-list
 * flag that defaults to false, optional purchase data and a purchase permission flag.
 */
package com.taldemex.mc.tv.ui.course

import com.evvaria.clientmodels.courses.CourseModel
import com.evvaria.clientmodels.courses.UserCourseModel
import com.mc.graphql.model.client.puchase.ProductsAndSubscriptions

data class TvCdpContent(
    val course: CourseModel,
    val userCourseModel: UserCourseModel?,
    val isInWatchList: Boolean = false,
    val productsAndSubscriptions: ProductsAndSubscriptions?,
    val arePurchasesAllowed: Boolean
)
