/*
 * Converts RecipeDTO to and from a JSON object through typed Moshi adapters obtained at
 * construction. fromJson matches names against a fixed option list and tracks in a bit mask which
 * defaulted fields appeared. If all of them did, it calls the constructor directly; otherwise it
 * calls the Kotlin defaults constructor reflectively with that mask and caches the lookup. toJson
 * writes every field in option order.
 */
package com.evvaria.data.rest.response.courses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class RecipeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeDTO>() {
    /**
     * selectName returns a position in this list, so the order here must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "serves",
        "primary_chapter_id",
        "ingredients",
        "instructions",
        "cover_image",
        "id",
    )
    
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )
    
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "primary_chapter_id"
    )
    
    /**
     * id uses the primitive long adapter, unlike the boxed one above, which accepts null chapter
     * ids.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id"
    )
    
    /**
     * Holds the defaults constructor after its first lookup; volatile so other threads see the
     * stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeDTO>? = null
    
    /**
     * The capacity 31 is the exact length of GeneratedJsonAdapter(RecipeDTO).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("RecipeDTO").append(')')
    }
    
    override fun fromJson(reader: JsonReader): RecipeDTO {
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask = -1
        var title: String? = null
        var serves: String? = null
        var primary_chapter_id: Long? = null
        var ingredients: String? = null
        var instructions: String? = null
        var cover_image: String? = null
        var id: Long? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bits are cleared even when the value is null, so the mask records which
                    // names appeared: title clears bit 0, serves bit 1, and so on through
                    // cover_image at bit 5.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    serves = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    primary_chapter_id = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    ingredients = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    instructions = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    cover_image = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    // id has no mask bit because it has no default; a JSON null here throws at
                    // once.
                    id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        
        reader.endObject()
        
        // 0xffffffc0 is -1 with bits 0 to 5 cleared, reached only when all six defaulted names
        // appeared; if only title was missing, mask ends as 0xffffffc1 and the else branch runs.
        return if (mask == 0xffffffc0.toInt()) {
            // All parameters with default values are seen, we can call the constructor directly
            RecipeDTO(
                title,
                serves,
                primary_chapter_id,
                ingredients,
                instructions,
                cover_image,
                id ?: throw Util.missingProperty("id", "id", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (invokes defaults)
            val accessor = constructorRef ?: kotlin.run {
                // The signature is the seven constructor parameters followed by the Int mask and
                // Moshi's marker type, the shape of Kotlin's synthetic defaults constructor.
                @Suppress("DEPRECATION")
                val thisConstructor = RecipeDTO::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Long::class.java, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                return@run thisConstructor.also {
                    constructorRef = it
                }
            }
            // Set mask bits tell the constructor which parameters to replace with their defaults,
            // and the trailing null fills the marker slot. A missing id still throws before the
            // call.
            accessor.newInstance(
                title,
                serves,
                primary_chapter_id,
                ingredients,
                instructions,
                cover_image,
                id ?: throw Util.missingProperty("id", "id", reader),
                mask,
                null
            )
        }
    }
    
    /**
     * Writes all seven names in option order, passing null fields to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value: RecipeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("serves")
        nullableStringAdapter.toJson(writer, value.serves)
        writer.name("primary_chapter_id")
        nullableLongAdapter.toJson(writer, value.primary_chapter_id)
        writer.name("ingredients")
        nullableStringAdapter.toJson(writer, value.ingredients)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("cover_image")
        nullableStringAdapter.toJson(writer, value.cover_image)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
