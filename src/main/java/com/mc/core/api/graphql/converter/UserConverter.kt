/*
 * Converts the response data of the account query into the client model, starting from toAccount
 * and descending through the user, profile, course, category, chapter, subscription and free-trial
 * mappers. Each query type nested at a different place in the response gets its own extension
 * function, so the numbered variants (Course1, Chapter2 and so on) copy the same fields into one
 * shared model class. The functions keep no state, so they can be called in any order.
 */
package com.mc.core.api.graphql.converter

import com.mc.core.model.client.Account
import com.mc.core.model.client.Category
import com.mc.core.model.client.Chapter
import com.mc.core.model.client.Course
import com.mc.core.model.client.FreeTrial
import com.mc.core.model.client.Profile
import com.mc.core.model.client.Subscription
import com.mc.core.model.client.User
import com.mc.core.model.client.UserCourse
import com.mc.core.model.client.UserMaturityState
import com.taldemex.mc.AccountQuery

/**
 * The free trial is always converted, but a null user in the response gives an account whose user
 * is null.
 */
fun AccountQuery.Data.toAccount(): Account = Account(
    aapGoogleProductId = aap_google_product_id(),
    freeTrial = freeTrial().toFreeTrial(),
    user = user()?.toUser()
)

fun AccountQuery.User.toUser(): User {
    val maybeSubscription = subscription()
    // A user with no current subscription counts as inactive, so the flag is false rather than
    // null.
    val isSubscriptionActive = maybeSubscription?.is_active() ?: false
    val subscription = maybeSubscription?.toSubscription()
    // The last active subscription is converted on its own, so it can be present even when the
    // current subscription is null.
    val lastActiveSubscription = last_active_subscription()?.toSubscription()
    return User(
        id = id(),
        email = email(),
        name = name(),
        firstName = first_name(),
        gdprOptIn = gdpr_opt_in(),
        profileImgUrl = profile_img_url(),
        isActive = isSubscriptionActive,
        subscription = subscription,
        lastActiveSubscription = lastActiveSubscription,
        profile = profile().toProfile(),
        userMaturityState = getUserMaturityState(mature_content_enabled())
    )
}

/**
 * A nullable flag maps to three states, so null gives UNSET instead of defaulting to DISABLED; for
 * example, false gives DISABLED.
 */
fun getUserMaturityState(matureContentEnabled: Boolean?): UserMaturityState {
    return when (matureContentEnabled) {
        true -> UserMaturityState.ENABLED
        false -> UserMaturityState.DISABLED
        else -> UserMaturityState.UNSET
    }
}

/**
 * The three progress lists become UserCourse values, each through the mapper for its own query
 * type, while recommended courses become plain Course values with no progress or resume chapter.
 */
fun AccountQuery.Profile.toProfile(): Profile = Profile(
    displayName = display_name(),
    city = city(),
    country = country(),
    tagline = tagline(),
    inProgressCourses = in_progress_courses().map {
        it.toUserCourse()
    },
    enrolledCourses = enrolled_courses().map {
        it.toUserCourse()
    },
    completedCourses = completed_courses().map {
        it.toUserCourse()
    },
    recommendedCourses = recommended_courses().map {
        it.toCourse()
    }
)

/**
 * The course and its resume chapter are read without null checks, so both must be present in the
 * response.
 */
fun AccountQuery.In_progress_course.toUserCourse(): UserCourse = UserCourse(
    id = id(),
    progress = progress(),
    course = course().toCourse(),
    resumeChapter = resume_chapter().toChapter()
)

fun AccountQuery.Enrolled_course.toUserCourse(): UserCourse =
    UserCourse(
        id = id(),
        progress = progress(),
        course = course().toCourse(),
        resumeChapter = resume_chapter().toChapter()
    )

fun AccountQuery.Completed_course.toUserCourse(): UserCourse =
    UserCourse(
        id = id(),
        progress = progress(),
        course = course().toCourse(),
        resumeChapter = resume_chapter().toChapter()
    )

/**
 * The instructor name is read from the nested instructor object, and the mobile portrait URL fills
 * portraitImagePath.
 */
fun AccountQuery.Course.toCourse(): Course = Course(
    id = id(),
    title = title(),
    instructorName = instructor().name(),
    portraitImagePath = native_portrait_mobile_image_url(),
    maturity = mature_content(),
    categories = categories().map { it.toCategory() },
    slug = slug(),
    chapters = chapters().map { it.toChapter() },
)

fun AccountQuery.Course1.toCourse(): Course =
    Course(
        id = id(),
        title = title(),
        instructorName = instructor().name(),
        portraitImagePath = native_portrait_mobile_image_url(),
        maturity = mature_content(),
        categories = categories().map { it.toCategory() },
        slug = slug(),
        chapters = chapters().map { it.toChapter() }
    )

fun AccountQuery.Course2.toCourse(): Course =
    Course(
        id = id(),
        title = title(),
        instructorName = instructor().name(),
        portraitImagePath = native_portrait_mobile_image_url(),
        maturity = mature_content(),
        categories = categories().map { it.toCategory() },
        slug = slug(),
        chapters = chapters().map { it.toChapter() }
    )

/**
 * Chapters are not passed here, so recommended courses take whatever default Course declares for
 * chapters.
 */
fun AccountQuery.Recommended_course.toCourse(): Course = Course(
    id = id(),
    title = title(),
    instructorName = instructor().name(),
    portraitImagePath = native_portrait_mobile_image_url(),
    maturity = mature_content(),
    categories = categories().map { it.toCategory() },
    slug = slug(),
)

/**
 * The four category mappers copy the same id and name and differ only in which query type they
 * extend.
 */
fun AccountQuery.Category.toCategory(): Category = Category(
    id = id(),
    name = name()
)

fun AccountQuery.Category1.toCategory(): Category = Category(
    id = id(),
    name = name()
)

fun AccountQuery.Category2.toCategory(): Category = Category(
    id = id(),
    name = name()
)

fun AccountQuery.Category3.toCategory(): Category = Category(
    id = id(),
    name = name()
)

/**
 * The abstract_ accessor fills the abstract field, and the other fields are copied one to one, as
 * in the other chapter mappers.
 */
fun AccountQuery.Chapter.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

fun AccountQuery.Chapter1.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

fun AccountQuery.Chapter2.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

/**
 * Resume chapters use the same Chapter model as course chapters, so a resume point looks like any
 * other chapter to callers.
 */
fun AccountQuery.Resume_chapter.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

fun AccountQuery.Resume_chapter1.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

fun AccountQuery.Resume_chapter2.toChapter(): Chapter = Chapter(
    id = id(),
    number = number(),
    title = title(),
    abstract = abstract_(),
    thumbUrl = thumb_url(),
    videoId = video_id(),
    duration = duration()
)

/**
 * The raw status string is turned into an enum value by Subscription.Status.fromString, and
 * is_active is copied as given.
 */
fun AccountQuery.Subscription.toSubscription(): Subscription =
    Subscription(
        id = id(),
        provider = provider(),
        status = Subscription.Status.fromString(status()),
        isActive = is_active(),
        startsAt = starts_at(),
        endsAt = ends_at(),
        subscriptionType = subscription_type()
    )

fun AccountQuery.Last_active_subscription.toSubscription(): Subscription =
    Subscription(
        id = id(),
        provider = provider(),
        status = Subscription.Status.fromString(status()),
        isActive = is_active(),
        startsAt = starts_at(),
        endsAt = ends_at(),
        subscriptionType = subscription_type()
    )

/**
 * The free trial's duration becomes durationDays, so the value is read as a count of days.
 */
fun AccountQuery.FreeTrial.toFreeTrial(): FreeTrial = FreeTrial(
    googleProductId = google_product_id(),
    durationDays = duration()
)
