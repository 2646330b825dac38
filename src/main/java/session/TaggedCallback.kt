/*
 * Provides one callback object that implements several listener interfaces and works on the single
 * object in target. Each method casts target to the type it needs, so calling a method whose type
 * does not match target throws ClassCastException. The secondary constructors choose target from
 * the tag and capacity: a media UI controller, a settings file, a route set, a string-keyed map or
 * an array of atomic slots. Only onFailure branches on tag. The other methods assume the caller
 * built the instance with the matching target.
 */
package session

import android.graphics.Bitmap
import android.util.Log

import com.google.android.gms.cast.framework.media.widget.CastSeekBar
import com.google.android.gms.internal.cast.w_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections

import analytics.AnalyticsComponent
import analytics.AnalyticsService
import analytics.LogChannel

import atomic.AtomicSlot
import atomic.Tracing

import castapp.ApplicationSession
import castapp.CastApiHelper

import castcore.PendingRequest
import castcore.RequestCallback
import castcore.RequestResult

import controls.MediaUiController

import imaging.BitmapCallback
import imaging.ImageController

import json.JsonObject

import mediaclient.MediaSessionClient

import mediarequest.SeekRequest

import net.Route

import storage.FileStore

import tasks.CompletionListener
import tasks.FailureListener
import tasks.PendingTask
import tasks.PendingTasks
import tasks.TaskContinuation

import util.StreamUtils

/**
 * Shared callback whose behaviour depends on [tag]; [target] holds the object it works on.
 */
class TaggedCallback(@JvmField val tag: Int, @JvmField val target: Any) :
    BitmapCallback, FailureListener, TaskContinuation, RequestCallback, CompletionListener {

    /**
     * Tag 3 pairs with a MediaUiController target, which onProgressChanged and onStopTrackingTouch
     * cast back.
     */
    constructor(controller: MediaUiController) : this(3, controller)

    /**
     * Tag 12 gets an empty insertion-ordered route set for removeRoute and collectResults; every
     * other tag stores a fixed message string as target.
     */
    constructor(tag: Int) : this(
        tag,
        if (tag != 12) {
            "No `SubscriptionTransport.Factory` found, please add one to your `ApolloClient` with `ApolloClient.Builder.subscriptionTransportFactory`"
        } else {
            LinkedHashSet<Route>()
        }
    )

    /**
     * Tag 11 gets an array of capacity slots, each with tracing disabled; any other tag gets a
     * LinkedHashMap presized to capacity for put and asMap.
     */
    constructor(capacity: Int, tag: Int) : this(
        tag,
        if (tag != 11) {
            LinkedHashMap<String, Any?>(capacity)
        } else {
            Array(capacity) { AtomicSlot<Any?>(Tracing.Disabled) }
        }
    )

    /**
     * The settings file is only named here, not created, so readCachedSettings checks that it
     * exists.
     */
    constructor(create: FileStore) : this(10, File(create.rootDir, "com.crashlytics.settings.json"))

    override fun onFailure(e: Exception) {
        // Only tag 4 takes the cached-state path; any other tag casts target to w_2, logs through
        // w_2.h and passes 100 to b.
        when (tag) {
            4 -> {
                val client = target as MediaSessionClient
                MediaSessionClient.LOG.log("Fail to store SessionState from receiver, use cached one")
                client.useCachedSessionState()
            }
            else -> {
                val session = target as w_2
                val logger = w_2.h
                Log.w(logger.tag, logger.format("Fail to store SessionState"), e)
                session.b(100)
            }
        }
    }

    override fun onSuccess(requestId: Long) {
        (target as PendingRequest).completion.setResult(null)
    }

    override fun onFail(status: Int, requestId: Long, result: RequestResult?) {
        // A zero status is ignored here and leaves the completion unset; any other status fails it
        // with an IOException.
        if (status != 0) {
            (target as PendingRequest).completion.setException(IOException("storing session is timeout"))
        }
    }

    /**
     * The lock on this instance keeps concurrent removals from interleaving on the set, which is
     * not synchronized itself.
     */
    @Synchronized
    @Suppress("UNCHECKED_CAST")
    fun removeRoute(route: Route) {
        (target as MutableSet<Route>).remove(route)
    }

    /**
     * Returns null when the file is missing or when reading or parsing throws; the stream is
     * closed in every case that opened it.
     */
    fun readCachedSettings(): JsonObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        // The stream is declared outside the try so that the finally block can close it; it stays
        // null when the file does not exist.
        var inputStream: FileInputStream? = null
        try {
            val settingsFile = target as File
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
            inputStream = FileInputStream(settingsFile)
            return JsonObject(StreamUtils.readJson(inputStream))
        } catch (e: Exception) {
            // After logging, control falls through to the final return null.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
        } finally {
            StreamUtils.close(inputStream, "Error while closing settings cache file.")
        }

        return null
    }

    override fun collectResults(request: PendingTask): Any? {
        // Copying into a new list gives the caller a snapshot that later changes to the target
        // collection do not affect; the request argument is not used.
        val result: MutableList<Any?> = ArrayList()
        result.addAll(target as Collection<*>)
        return PendingTasks.completed(result)
    }

    /** Picks the log channel for [level] and writes [message] with up to three [args]. */
    fun logEvent(level: Int, message: String, args: List<*>, service: Boolean, internal: Boolean) {
        // Level is shifted down by one: 1 selects error, 2 warning, 4 info and 5 debug. Level 3
        // and any other value fall to verbose.
        val channel: LogChannel = when (level - 1) {
            0 -> {
                val eventLog = (target as AnalyticsComponent).service.eventLog
                AnalyticsService.checkInitialized(eventLog)
                eventLog.errorLog
            }
            // The service flag takes precedence; otherwise internal false picks the external
            // channel and internal true the internal one.
            1 -> when {
                service -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.serviceWarningLog
                }
                !internal -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.externalWarningLog
                }
                else -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.internalWarningLog
                }
            }
            3 -> {
                val eventLog = (target as AnalyticsComponent).service.eventLog
                AnalyticsService.checkInitialized(eventLog)
                eventLog.infoLog
            }
            4 -> when {
                service -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.serviceDebugLog
                }
                !internal -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.externalDebugLog
                }
                else -> {
                    val eventLog = (target as AnalyticsComponent).service.eventLog
                    AnalyticsService.checkInitialized(eventLog)
                    eventLog.internalDebugLog
                }
            }
            else -> {
                val eventLog = (target as AnalyticsComponent).service.eventLog
                AnalyticsService.checkInitialized(eventLog)
                eventLog.verboseLog
            }
        }

        // With 1 to 3 args the matching overload is used. With none or more than three, only the
        // message is logged and the args are dropped.
        when (args.size) {
            1 -> channel.logOneArg(args[0], message)
            2 -> channel.logTwoArgs(args[0], args[1], message)
            3 -> channel.logThreeArgs(message, args[0], args[1], args[2])
            else -> channel.logMessage(message)
        }
    }

    fun onProgressChanged(progress: Int, fromUser: Boolean) {
        val controller = target as MediaUiController
        // Progress itself is unused. Only user-driven changes notify listeners, and startTime is
        // called once per listener with its result discarded.
        if (fromUser) {
            for (listener in controller.listeners) {
                controller.position.startTime()
                listener.g()
            }
        }
    }

    fun onStopTrackingTouch(seekBar: CastSeekBar) {
        val controller = target as MediaUiController
        val progress = seekBar.progress
        // Every listener is told before any seek, even when no active client exists.
        for (listener in controller.listeners) {
            listener.f(true)
        }
        val client = controller.getMediaClient()
        if (client != null && client.isActive()) {
            val position = controller.position
            // The seek target is an offset from the start time, e.g. a start time of 1000 and
            // progress 250 give 1250.
            val seekPosition = position.startTime() + progress
            // Live-edge checking happens only for live streams; otherwise the flag is false.
            val atLiveEdge = client.isLiveStream() && position.isAtLiveEdge(seekPosition)
            client.seek(SeekRequest(seekPosition, 0, atLiveEdge, null))
        }
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        (target as ImageController).showBitmap(bitmap, 3)
    }

    @Suppress("UNCHECKED_CAST")
    fun asMap(): Map<Any?, Any?> = Collections.unmodifiableMap(target as Map<Any?, Any?>)

    override fun onHandle(e: PendingTask) {
        // Passes the finished task to CastApiHelper under the operation name "joinApplication".
        CastApiHelper.reportResult((target as ApplicationSession).client, "joinApplication", e)
    }

    @Suppress("UNCHECKED_CAST")
    fun put(key: String, value: Any?) {
        (target as MutableMap<String, Any?>).put(key, value)
    }
}
