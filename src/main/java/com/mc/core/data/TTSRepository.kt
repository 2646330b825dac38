package com.mc.core.data

import android.util.LruCache

import ch.f_2
import ch.k_2

import com.mc.graphql.api.MasterClassApi
import com.mc.graphql.model.client.tts.TextToSpeech
import com.mc.graphql.model.converter.toTextToSpeech

import nh.u_2

import oh.b_2

import y5.c_2

class TTSRepository(private val masterClassApi: MasterClassApi) {

  /**
   * Holds at most 100 key-to-URL entries. The least recently used entry is evicted beyond that.
   */
  private val ttsCache = LruCache<String, String>(100)

  fun getTTS(key: String): k_2<TextToSpeech> {
    val ttsUrl: String? = ttsCache.get(key)
    return if (ttsUrl != null) {
      b_2(TextToSpeech(key, ttsUrl)) // Serve from cache
    } else {
      //The cache lookup failed so serve from the network
      u_2(
        c_2.a(masterClassApi.getTextToSpeech(key))
            .e { response ->
              response.b?.toTextToSpeech(listOf(key))?.let {
                // Only the first converted entry's URL is cached and returned. An empty list or a
                // null response.b falls to nh.f_2.v and caches nothing, so the next call goes to
                // the network again.
                if (it.isNotEmpty()) {
                  ttsCache.put(key, it[0].url)
                  f_2.g(TextToSpeech(key, it[0].url))
                } else {
                  nh.f_2.v as f_2<TextToSpeech>
                }
              } ?: nh.f_2.v as f_2<TextToSpeech>
            }
            .j(xh.a_2.b)
            .h(dh.a_2.a())
      )
    }
  }
}
