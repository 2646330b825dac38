/*
 * Names three kinds of content: Feed, Comment and Notifications.
 */
package com.evvaria.data.repository.sessions

internal enum class PageableType {
    Feed,
    Comment,
    Notifications
}
