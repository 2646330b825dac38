package com.taldemex.mc.tv.data.api

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for image loading: Glide's request manager for the context, with
 * MasterClassGlideModule's components registered on the Glide instance before its first request.
 * A new Glide instance (after Glide.tearDown) gets them again.
 */
object GlideApp {

    private val appGlideModule = MasterClassGlideModule()

    @Volatile
    private var registeredGlide: Glide? = null

    @JvmStatic
    fun with(context: Context): RequestManager {
        val glide = Glide.get(context)
        if (registeredGlide !== glide) {
            synchronized(this) {
                if (registeredGlide !== glide) {
                    appGlideModule.registerComponents(context.applicationContext, glide, glide.registry)
                    registeredGlide = glide
                }
            }
        }
        return Glide.with(context)
    }
}
