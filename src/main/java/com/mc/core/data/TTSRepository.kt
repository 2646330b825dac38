package com.mc.core.data

import android.util.LruCache

import com.apollographql.apollo.rx3.Rx3Apollo
import com.mc.graphql.api.MasterClassApi
import com.mc.graphql.model.client.tts.TextToSpeech
import com.mc.graphql.model.converter.toTextToSpeech

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TTSRepository(private val masterClassApi: MasterClassApi) {

  /**
   * Holds at most 100 key-to-URL entries. The least recently used entry is evicted beyond that.
   */
  private val ttsCache = LruCache<String, String>(100)

  fun getTTS(key: String): Single<TextToSpeech> {
    val ttsUrl: String? = ttsCache.get(key)
    return if (ttsUrl != null) {
      Single.just(TextToSpeech(key, ttsUrl)) // Serve from cache
    } else {
      //The cache lookup failed so serve from the network
      (
        Rx3Apollo.from(masterClassApi.getTextToSpeech(key))
            .flatMap { response ->
              response.data?.toTextToSpeech(listOf(key))?.let {
                // Only the first converted entry's URL is cached and returned. An empty list or a
                // null response.data falls to Observable.empty() and caches nothing, so the next call goes to
                // the network again.
                if (it.isNotEmpty()) {
                  ttsCache.put(key, it[0].url)
                  Observable.just(TextToSpeech(key, it[0].url))
                } else {
                  Observable.empty<TextToSpeech>()
                }
              } ?: Observable.empty<TextToSpeech>()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
      ).singleOrError()
    }
  }
}
