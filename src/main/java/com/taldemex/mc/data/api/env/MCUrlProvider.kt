/*
 * Declares a settable environment URL and a PublishSubject of String values.
 */
package com.taldemex.mc.data.api.env

import io.reactivex.subjects.PublishSubject

interface MCUrlProvider {
    var envUrl: String
    val envChangesPublisher: PublishSubject<String>
}
