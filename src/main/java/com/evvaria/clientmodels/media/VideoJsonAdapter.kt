/*
 * Converts Video objects to and from JSON with Moshi, mapping snake_case keys such as "duration"
 * and "offline_enabled" to Video's properties. Reading walks the object once and matches each key
 * against OPTIONS by index. It decodes each value with a per-type delegate adapter taken from the
 * Moshi instance at construction, and clears one mask bit per key seen. The mask then chooses
 * between Video's plain constructor and its default-argument constructor, which is looked up by
 * reflection once and cached. Writing names the same 22 keys, in the same order, through the same
 * delegates.
 */
package com.evvaria.clientmodels.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
    companion object {
        /**
         * Parameterized types passed to moshi.adapter so each delegate decodes the right element
         * type. MutableMap and Map, and MutableList and List, are the same Java interfaces on the
         * JVM, so either spelling names the same type.
         */
        private val STRING_ANY_MAP_TYPE = Types.newParameterizedType(
            MutableMap::class.java, String::class.java, Any::class.java)
        private val MEDIA_URL_LIST_TYPE = Types.newParameterizedType(
            List::class.java, Video.UrlSource::class.java)
        private val MEDIA_CUE_LIST_TYPE = Types.newParameterizedType(
            List::class.java, Video.CuePoint::class.java)
        private val MEDIA_TRACK_LIST_TYPE = Types.newParameterizedType(
            MutableList::class.java, Video.Track::class.java)
        private val MEDIA_SOURCE_LIST_TYPE = Types.newParameterizedType(
            List::class.java, Video.Source::class.java)

        private val STRING_LIST_TYPE = Types.newParameterizedType(List::class.java, String::class.java)

        /**
         * A name's position here is both its selectName index and its mask bit: "duration" is
         * index 6, is handled by branch 6 and clears bit 1 shl 6 = 0x40. Reordering, inserting or
         * removing a name means changing the when branches, the bit constants, the all-present
         * constant and both constructor argument lists together.
         */
        private val OPTIONS = JsonReader.Options.of(
            "id",
            "name",
            "created_at",
            "custom_fields",
            "cue_points",
            "description",
            "duration",
            "economics",
            "poster_sources",
            "poster",
            "projection",
            "thumbnail_sources",
            "thumbnail",
            "link",
            "long_description",
            "offline_enabled",
            "published_at",
            "reference_id",
            "tags",
            "sources",
            "text_tracks",
            "updated_at")
    }

    /**
     * One String? delegate serves every string-valued key, including id, name, description and the
     * timestamp fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")
    /**
     * Cached default-argument constructor, filled on the first read that lacks some key. Volatile
     * so that a value stored by one thread is seen by others. Two threads racing here may each
     * look it up, and both get the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Video>? = null
    private val nullableStringAnyMapAdapter = moshi.adapter<Map<String, Any?>?>(STRING_ANY_MAP_TYPE,
        emptySet(), "customFields")
    private val nullableMediaCuePointAdapter = moshi.adapter<List<Video.CuePoint>?>(MEDIA_CUE_LIST_TYPE,
        emptySet(), "cuePoints")
    /**
     * Boxed Long type, so a JSON null or a missing duration can be held as null.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "durationMillis")
    /**
     * Shared by poster_sources and thumbnail_sources, which have the same element type.
     */
    private val nullableMediaUrlAdapter = moshi.adapter<List<Video.UrlSource>?>(
        MEDIA_URL_LIST_TYPE,
        emptySet(), "posterSources")
    /**
     * Link is read as a single nested object, not as a list.
     */
    private val nullableMediaLinkAdapter = moshi.adapter<Video.Link?>(Video.Link::class.java,
        emptySet(), "link")
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isOfflineEnabled")
    /**
     * Elements are String?, so the tags array may contain JSON nulls.
     */
    private val nullableStringListAdapter = moshi.adapter<List<String?>?>(
        STRING_LIST_TYPE,
        emptySet(), "tags")
    private val nullableMediaSourceListAdapter = moshi.adapter<List<Video.Source>?>(
        MEDIA_SOURCE_LIST_TYPE,
        emptySet(), "sources")
    private val nullableMediaTrackListAdapter = moshi.adapter<List<Video.Track>?>(
        MEDIA_TRACK_LIST_TYPE,
        emptySet(), "textTracks")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Video {
        // Each local starts as null. A key that never appears leaves it null here, but the mask
        // then tells the fallback constructor to use Video's default for it instead.
        var id: String? = null
        var name: String? = null
        var createdAt: String? = null
        var customFields: Map<String, Any?>? = null
        var cuePoints: List<Video.CuePoint>? = null
        var description: String? = null
        var durationMillis: Long? = null
        var economics: String? = null
        var posterSources: List<Video.UrlSource>? = null
        var poster: String? = null
        var projection: String? = null
        var thumbnailSources: List<Video.UrlSource>? = null
        var thumbnail: String? = null
        var link: Video.Link? = null
        var longDescription: String? = null
        var isOfflineEnabled: Boolean? = null
        var publishedAt: String? = null
        var referenceId: String? = null
        var tags: List<String?>? = null
        var sources: List<Video.Source>? = null
        var textTracks: List<Video.Track>? = null
        var updatedAt: String? = null
        // -1 has all 32 bits set. Each key read clears bit 1 shl index, so only bits 0..21 can
        // change and the top 10 bits stay set.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in OPTIONS, or -1 for a name that is not listed;
            // in the -1 case the name has not yet been consumed.
            when (reader.selectName(OPTIONS)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so Video receives null for that
                    // field rather than its default. A repeated key overwrites the earlier value,
                    // and its bit is simply cleared again.
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
                3 -> {
                    customFields = nullableStringAnyMapAdapter.fromJson(reader)
                    mask = mask and 0x0000008.inv()
                }
                4 -> {
                    cuePoints = nullableMediaCuePointAdapter.fromJson(reader)
                    mask = mask and 0x0000010.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000020.inv()
                }
                6 -> {
                    // The JSON key is "duration" but the value goes into durationMillis. The
                    // number is stored exactly as read, with no unit conversion.
                    durationMillis = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x0000040.inv()
                }
                7 -> {
                    economics = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000080.inv()
                }
                8 -> {
                    posterSources = nullableMediaUrlAdapter.fromJson(reader)
                    mask = mask and 0x0000100.inv()
                }
                9 -> {
                    poster = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000200.inv()
                }
                10 -> {
                    projection = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000400.inv()
                }
                11 -> {
                    thumbnailSources = nullableMediaUrlAdapter.fromJson(reader)
                    mask = mask and 0x0000800.inv()
                }
                12 -> {
                    thumbnail = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001000.inv()
                }
                13 -> {
                    link = nullableMediaLinkAdapter.fromJson(reader)
                    mask = mask and 0x0002000.inv()
                }
                14 -> {
                    longDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0004000.inv()
                }
                15 -> {
                    isOfflineEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x0008000.inv()
                }
                16 -> {
                    publishedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010000.inv()
                }
                17 -> {
                    referenceId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0020000.inv()
                }
                18 -> {
                    tags = nullableStringListAdapter.fromJson(reader)
                    mask = mask and 0x0040000.inv()
                }
                19 -> {
                    sources = nullableMediaSourceListAdapter.fromJson(reader)
                    mask = mask and 0x0080000.inv()
                }
                20 -> {
                    textTracks = nullableMediaTrackListAdapter.fromJson(reader)
                    mask = mask and 0x0100000.inv()
                }
                21 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0200000.inv()
                }
                -1 -> {
                    // Unknown key: consume its name and then its whole value, including any nested
                    // object or array, so that the loop resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All 22 bits cleared means every field was present; otherwise fall back to the defaults constructor.
        return if (mask == 0xffc00000.toInt()) {
            // 0xffc00000 is a Long literal in Kotlin, and toInt gives -4194304: that is -1 with
            // bits 0..21 cleared. Every parameter here accepts null, since nullable locals are
            // passed straight in.
            Video(
                id,
                name,
                createdAt,
                customFields,
                cuePoints,
                description,
                durationMillis,
                economics,
                posterSources,
                poster,
                projection,
                thumbnailSources,
                thumbnail,
                link,
                longDescription,
                isOfflineEnabled,
                publishedAt,
                referenceId,
                tags,
                sources,
                textTracks,
                updatedAt
            )
        } else {
            // Reading the field once into a local means a concurrent write cannot change it
            // between the null check and the call.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                // Looks up Video's Kotlin default-argument constructor. It takes the 22 property
                // types in primary-constructor order, then the Int mask and a
                // DefaultConstructorMarker. The types must match Video's declared parameter types
                // on the JVM, or getDeclaredConstructor throws NoSuchMethodException.
                localConstructorRef = Video::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Video.Link::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    MutableList::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                constructorRef = localConstructorRef
            }
            // A set bit tells this constructor to use that parameter's default. If the JSON holds
            // only id and name, mask is 0xFFFFFFFC. In that case createdAt through updatedAt take
            // Video's defaults, while id and name take the values read. The marker argument is
            // always null.
            localConstructorRef!!.newInstance(
                id,
                name,
                createdAt,
                customFields,
                cuePoints,
                description,
                durationMillis,
                economics,
                posterSources,
                poster,
                projection,
                thumbnailSources,
                thumbnail,
                link,
                longDescription,
                isOfflineEnabled,
                publishedAt,
                referenceId,
                tags,
                sources,
                textTracks,
                updatedAt,
                mask,
                null)
        }
    }

    /**
     * Writes every property under its JSON key in OPTIONS order; fromJson matches by name, so that
     * order is not needed for reading. A null property goes through its delegate as JSON null,
     * which Moshi's JsonWriter drops along with the name unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value_: Video?) {
        // The parameter is Video? only to satisfy the JsonAdapter signature. A null value is
        // rejected here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("custom_fields")
        nullableStringAnyMapAdapter.toJson(writer, value_.customFields)
        writer.name("cue_points")
        nullableMediaCuePointAdapter.toJson(writer, value_.cuePoints)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        // durationMillis is written back under "duration", matching branch 6 of fromJson.
        nullableLongAdapter.toJson(writer, value_.durationMillis)
        writer.name("economics")
        nullableStringAdapter.toJson(writer, value_.economics)
        writer.name("poster_sources")
        nullableMediaUrlAdapter.toJson(writer, value_.posterSources)
        writer.name("poster")
        nullableStringAdapter.toJson(writer, value_.poster)
        writer.name("projection")
        nullableStringAdapter.toJson(writer, value_.projection)
        writer.name("thumbnail_sources")
        nullableMediaUrlAdapter.toJson(writer, value_.thumbnailSources)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("link")
        nullableMediaLinkAdapter.toJson(writer, value_.link)
        writer.name("long_description")
        nullableStringAdapter.toJson(writer, value_.longDescription)
        writer.name("offline_enabled")
        // The boxed Boolean delegate lets an unknown offline state stay null instead of becoming
        // false.
        nullableBooleanAdapter.toJson(writer, value_.isOfflineEnabled)
        writer.name("published_at")
        nullableStringAdapter.toJson(writer, value_.publishedAt)
        writer.name("reference_id")
        nullableStringAdapter.toJson(writer, value_.referenceId)
        writer.name("tags")
        nullableStringListAdapter.toJson(writer, value_.tags)
        writer.name("sources")
        nullableMediaSourceListAdapter.toJson(writer, value_.sources)
        writer.name("text_tracks")
        nullableMediaTrackListAdapter.toJson(writer, value_.textTracks)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * 27 is the exact length of "GeneratedJsonAdapter(Video)": 20 + 1 + 5 + 1 characters.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(")
        append("Video")
        append(')')
    }
}
