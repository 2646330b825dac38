/*
 * Describes one GraphQL operation, courseChapters, that fetches a course by ID together with the
 * enrolledUserCourse record for the same ID, and turns the JSON reply into immutable Java objects.
 * The outer class gives the Apollo runtime the minified query text, the variables and a root
 * Data.Mapper. parse sends the response through SimpleOperationResponseParser, which drives
 * Data.Mapper. Data.Mapper in turn calls the nested Mappers for the course, its lists and objects,
 * and the enrolment record. Each nested type can also write itself back through marshaller(), in
 * the field order its $responseFields array declares. The single input, id, is captured once at
 * construction and used for both root fields.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.taldemex.mc.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.BufferedSource;

/**
 * The type arguments are Query<Data, Data, Variables>: the response data type and the wrapped type
 * are the same class, which is why wrapData can return its argument as is. The only per-instance
 * state is the Variables object, fixed in the constructor.
 */
public final class CourseChaptersQuery implements Query<CourseChaptersQuery.Data, CourseChaptersQuery.Data, CourseChaptersQuery.Variables> {
  /**
   * Returned by operationId(). It is a fixed literal; nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "3ba2ccb925cb93abc9c4cce69a9513abaa661bf16bfa11457bb6e8dbd428e991";

  /**
   * Built once when the class initialises. QueryDocumentMinifier compacts the text before it is
   * stored, so queryDocument() and request bodies carry the compact form. Each selection here is
   * mirrored, in the same order, by a $responseFields array below: course by Course and its nine
   * nested types, enrolledUserCourse by EnrolledUserCourse and Resume_chapter. Adding or removing
   * a field here without updating the matching array, fields, constructor, mapper and marshaller
   * makes the parsed objects disagree with the request. Both root fields take the same $id
   * variable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query courseChapters($id: ID!) {\n"
        + "  course(id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    overview\n"
        + "    welcome_statement\n"
        + "    tvos_hero_image_url\n"
        + "    native_portrait_mobile_image_url\n"
        + "    native_hero_mobile_image_url\n"
        + "    lesson_summary\n"
        + "    is_blacklisted\n"
        + "    slug\n"
        + "    trailer_brightcove_id\n"
        + "    mature_content\n"
        + "    short_overview\n"
        + "    categories {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "    instructor {\n"
        + "      __typename\n"
        + "      name\n"
        + "    }\n"
        + "    chapters {\n"
        + "      __typename\n"
        + "      id\n"
        + "      number\n"
        + "      title\n"
        + "      abstract\n"
        + "      thumb_url\n"
        + "      video_id\n"
        + "      duration\n"
        + "    }\n"
        + "    pdfs {\n"
        + "      __typename\n"
        + "      id\n"
        + "      kind\n"
        + "      title\n"
        + "      url\n"
        + "      is_workbook\n"
        + "      documentable_type\n"
        + "      document_file_size\n"
        + "      document_file_name\n"
        + "    }\n"
        + "    product {\n"
        + "      __typename\n"
        + "      google_product_id\n"
        + "    }\n"
        + "    course_features {\n"
        + "      __typename\n"
        + "      description\n"
        + "      type\n"
        + "    }\n"
        + "    featured_course_reviews {\n"
        + "      __typename\n"
        + "      name\n"
        + "      location\n"
        + "      review\n"
        + "      curated_image\n"
        + "      position\n"
        + "    }\n"
        + "    content_gems {\n"
        + "      __typename\n"
        + "      id\n"
        + "      image_url\n"
        + "      title\n"
        + "    }\n"
        + "  }\n"
        + "  enrolledUserCourse(course_id: $id) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    resume_chapter {\n"
        + "      __typename\n"
        + "      id\n"
        + "      number\n"
        + "      title\n"
        + "      abstract\n"
        + "      thumb_url\n"
        + "      video_id\n"
        + "      duration\n"
        + "    }\n"
        + "    progress\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single stateless object returned by name(); its string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "courseChapters";
    }
  };

  /**
   * Created once in the constructor and handed out as the same instance by every variables() call.
   */
  private final CourseChaptersQuery.Variables variables;

  public CourseChaptersQuery(String id) {
    // Rejects a null id before Variables is built. The Variables constructor does no check of its
    // own, so this line is the guard on every path that creates a query.
    Utils.checkNotNull(id, "id == null");
    variables = new CourseChaptersQuery.Variables(id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CourseChaptersQuery.Data> responseFieldMapper() {
    // Each call builds a fresh root mapper, and that mapper creates its own child mappers in its
    // fields, so callers never share a mapper tree through this method.
    return new CourseChaptersQuery.Data.Mapper();
  }

  public static Builder builder() {
    // The alternative to the constructor: set id on the returned Builder, then call build(), which
    // applies the same null check.
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CourseChaptersQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parse path that the other three overloads all reach. SimpleOperationResponseParser reads
    // the JSON from source and uses this query, including its responseFieldMapper(), to build the
    // Data object inside the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CourseChaptersQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the ID custom type is decoded by the default adapter.
    // The mappers then cast that decoded value to String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CourseChaptersQuery.Data> parse(final okio.ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so that the BufferedSource overload can read them. The
    // adapters passed in are forwarded unchanged.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CourseChaptersQuery.Data> parse(final okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Hands this query and both flags unchanged to OperationRequestBodyComposer, which produces
    // the bytes of the request body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixes autoPersistQueries to false and withQueryDocument to true, so this form asks the
    // composer to include the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Shortest form: default scalar adapters plus the two fixed flags of the overload above.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CourseChaptersQuery.Data wrapData(CourseChaptersQuery.Data data) {
    // Because the wrapped type and the data type are both Data, there is nothing to wrap, and the
    // same object is returned.
    return data;
  }

  /**
   * Immutable value for the resume_chapter selection inside enrolledUserCourse. It has the same
   * fields, order and nullability as Chapter but is a separate class. equals tests instanceof
   * Resume_chapter, so a Resume_chapter never equals a Chapter even when every value matches.
   */
  public static class Resume_chapter {
    /**
     * Field descriptors in selection order; the marshaller and Mapper index into this array, so
     * positions 0 to 7 must stay aligned with both. Only thumb_url and video_id (indices 5 and 6)
     * are declared optional, which is why the constructor leaves those two unchecked. Index 1 uses
     * CustomType.ID, so id is read and written through the ID scalar adapter rather than as a
     * plain string.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
        ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
        ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()),
        ResponseField.forString("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final int number;

    final String title;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    final String duration;

    /**
     * Built by the first toString() call and reused afterwards; volatile so a value written by one
     * thread is visible to others.
     */
    private volatile String $toString;

    /**
     * Holds the computed hash once $hashCodeMemoized is true; its initial 0 is never returned
     * before the first computation.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so the hash value alone
     * cannot signal whether it has been computed yet.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Every reference argument except thumb_url and video_id must be non-null. Utils.checkNotNull
     * throws with the quoted message otherwise, so a response missing a required chapter field
     * fails here, during mapping. number is a primitive and takes any int unchecked.
     */
    public Resume_chapter(String __typename, String id, int number,
        String title, String abstract_, String thumb_url,
        String video_id, String duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.number = number;
      this.title = Utils.checkNotNull(title, "title == null");
      this.abstract_ = Utils.checkNotNull(abstract_, "abstract_ == null");
      // These two may be null, matching their optional descriptors; equals and hashCode treat them
      // null-safely.
      this.thumb_url = thumb_url;
      this.video_id = video_id;
      this.duration = Utils.checkNotNull(duration, "duration == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int number() {
      return this.number;
    }

    public String title() {
      return this.title;
    }

    public String abstract_() {
      return this.abstract_;
    }

    public String thumb_url() {
      return this.thumb_url;
    }

    public String video_id() {
      return this.video_id;
    }

    public String duration() {
      return this.duration;
    }

    /**
     * Returns a new writer on each call. It writes the fields in descriptor order, pairing each
     * value with the same $responseFields entry that the Mapper reads from, so an object that was
     * parsed and then written back keeps the same field names.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ID descriptor must be passed as a CustomTypeField so that the writer can apply the
          // ID scalar adapter. The cast holds because index 1 was created with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], number);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], abstract_);
          // For the two optional strings, null is passed straight to the writer; no special case
          // is made here.
          writer.writeString($responseFields[5], thumb_url);
          writer.writeString($responseFields[6], video_id);
          writer.writeString($responseFields[7], duration);
        }
      };
    }

    @Override
    public String toString() {
      // Computed on the first call only. If two threads race, each builds an equal string from the
      // same final fields, and either write leaves the cache correct.
      if ($toString == null) {
        $toString = "Resume_chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "title=" + title + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resume_chapter) {
        Resume_chapter that = (Resume_chapter) o;
        // Required fields are compared with equals directly because the constructor rejected null,
        // and number is compared with ==. The two optional fields use a null-safe test in which
        // two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.number == that.number
         && this.title.equals(that.title)
         && this.abstract_.equals(that.abstract_)
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && this.duration.equals(that.duration);
      }
      // Reached for null and for any object that is not a Resume_chapter, including a Chapter with
      // identical values.
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then served from $hashCode. Starting from 1, each field multiplies the
      // running value by 1000003 and XORs in that field's hash. Int overflow wraps silently, and
      // null optional fields contribute 0. For example, if __typename were "A" (String hash 65),
      // the first step gives 1000003 ^ 65 = 999938 before the next multiply. The order of steps
      // matters: reordering them changes every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // The int is XORed in directly, standing as its own hash.
        h ^= number;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= duration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A mapper with no fields that pulls each value by its descriptor in array order and passes
     * them all to the constructor. Null checks therefore happen only in the constructor, after
     * every field has been read.
     */
    public static final class Mapper implements ResponseFieldMapper<Resume_chapter> {
      @Override
      public Resume_chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID value comes back as Object from the scalar adapter and is cast to String. An
        // adapter registered for ID that produced another type would fail here with
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Assigned to a primitive int, so a null result from the reader would fail on unboxing
        // before the constructor runs.
        final int number = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String abstract_ = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String duration = reader.readString($responseFields[7]);
        return new Resume_chapter(__typename, id, number, title, abstract_, thumb_url, video_id, duration);
      }
    }
  }

  /**
   * Immutable value for the optional enrolledUserCourse root field: an id, a required nested
   * Resume_chapter and a progress string. Its Mapper delegates the nested object to
   * Resume_chapter.Mapper. Its marshaller, equals, hashCode and toString all recurse into that
   * nested object.
   */
  public static class EnrolledUserCourse {
    /**
     * The order must match the indices used by the marshaller and the Mapper. All four entries are
     * non-optional, and resume_chapter at index 2 is an object field handled with readObject and
     * writeObject.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forObject("resume_chapter", "resume_chapter", null, false, Collections.emptyList()),
        ResponseField.forString("progress", "progress", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final Resume_chapter resume_chapter;

    /**
     * Kept as a String exactly as its descriptor declares; no numeric parsing happens in this
     * class.
     */
    final String progress;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public EnrolledUserCourse(String __typename, String id,
        Resume_chapter resume_chapter, String progress) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // A null resume_chapter is rejected, so every EnrolledUserCourse carries a chapter.
      this.resume_chapter = Utils.checkNotNull(resume_chapter, "resume_chapter == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Resume_chapter resume_chapter() {
      return this.resume_chapter;
    }

    public String progress() {
      return this.progress;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // The nested object is written through its own marshaller. resume_chapter cannot be null
          // here because the constructor checked it.
          writer.writeObject($responseFields[2], resume_chapter.marshaller());
          writer.writeString($responseFields[3], progress);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the nested chapter's own cached toString output.
        $toString = "EnrolledUserCourse{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "resume_chapter=" + resume_chapter + ", "
          + "progress=" + progress
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EnrolledUserCourse) {
        EnrolledUserCourse that = (EnrolledUserCourse) o;
        // Equality is deep: resume_chapter.equals compares every field of the nested chapter.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.resume_chapter.equals(that.resume_chapter)
         && this.progress.equals(that.progress);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        // Uses the nested chapter's memoized hash, so the deep hash reuses work already done for
        // the chapter.
        h ^= resume_chapter.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EnrolledUserCourse> {
      /**
       * One child mapper, created with this mapper and reused for every read. Reuse is fine
       * because Resume_chapter.Mapper has no fields.
       */
      final Resume_chapter.Mapper resume_chapterFieldMapper = new Resume_chapter.Mapper();

      @Override
      public EnrolledUserCourse map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // readObject passes a reader for the nested JSON object to this callback, which maps it
        // with the shared child mapper.
        final Resume_chapter resume_chapter = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Resume_chapter>() {
          @Override
          public Resume_chapter read(ResponseReader reader) {
            return resume_chapterFieldMapper.map(reader);
          }
        });
        final String progress = reader.readString($responseFields[3]);
        return new EnrolledUserCourse(__typename, id, resume_chapter, progress);
      }
    }
  }

  /**
   * Immutable value for each element of course.content_gems: id, image_url and title, all
   * required. Course.Mapper's list reader builds it through Content_gem.Mapper, and Course's list
   * writer writes it back.
   */
  public static class Content_gem {
    /**
     * All four descriptors are non-optional, so every constructor argument is null-checked; index
     * 1 is the ID custom type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("image_url", "image_url", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String image_url;

    final String title;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Content_gem(String __typename, String id, String image_url,
        String title) {
      // A null argument fails the matching checkNotNull. The exception propagates out of
      // Course.Mapper, so mapping of the enclosing course stops as well.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.image_url = Utils.checkNotNull(image_url, "image_url == null");
      this.title = Utils.checkNotNull(title, "title == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String image_url() {
      return this.image_url;
    }

    public String title() {
      return this.title;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in descriptor order: id through the ID adapter, the others as plain
          // strings.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], image_url);
          writer.writeString($responseFields[3], title);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content_gem{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "image_url=" + image_url + ", "
          + "title=" + title
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content_gem) {
        Content_gem that = (Content_gem) o;
        // No field can be null, so each one is compared with plain equals.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.image_url.equals(that.image_url)
         && this.title.equals(that.title);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR scheme as the other types, over four fields; none
      // can be null, so no 0 substitutes are needed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= image_url.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four descriptors in order and constructs one element; Course.Mapper calls it once
     * for each list item.
     */
    public static final class Mapper implements ResponseFieldMapper<Content_gem> {
      @Override
      public Content_gem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Cast to String as in the other mappers, because the value comes from the ID scalar
        // adapter.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String image_url = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        return new Content_gem(__typename, id, image_url, title);
      }
    }
  }

  /**
   * Immutable value for each entry of course.featured_course_reviews: five required strings and an
   * int position. Unlike most types here it has no ID field, so equality and hashing rest entirely
   * on the text fields and position.
   */
  public static class Featured_course_review {
    /**
     * Six descriptors, all non-optional; position at index 5 is read and written with the int
     * calls, the rest as strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("location", "location", null, false, Collections.emptyList()),
        ResponseField.forString("review", "review", null, false, Collections.emptyList()),
        ResponseField.forString("curated_image", "curated_image", null, false, Collections.emptyList()),
        ResponseField.forInt("position", "position", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String location;

    final String review;

    final String curated_image;

    /**
     * Stored as received. Nothing in this class sorts reviews by it, so list order is the order
     * produced while reading.
     */
    final int position;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Featured_course_review(String __typename, String name,
        String location, String review, String curated_image,
        int position) {
      // The five strings are null-checked; position, a primitive, is taken as is, including 0 or
      // negative values.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.review = Utils.checkNotNull(review, "review == null");
      this.curated_image = Utils.checkNotNull(curated_image, "curated_image == null");
      this.position = position;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String location() {
      return this.location;
    }

    public String review() {
      return this.review;
    }

    public String curated_image() {
      return this.curated_image;
    }

    public int position() {
      return this.position;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], location);
          writer.writeString($responseFields[3], review);
          writer.writeString($responseFields[4], curated_image);
          // Written last, matching index 5 in the descriptor array.
          writer.writeInt($responseFields[5], position);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featured_course_review{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "location=" + location + ", "
          + "review=" + review + ", "
          + "curated_image=" + curated_image + ", "
          + "position=" + position
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Featured_course_review) {
        Featured_course_review that = (Featured_course_review) o;
        // All six fields must match, with position compared by value.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.location.equals(that.location)
         && this.review.equals(that.review)
         && this.curated_image.equals(that.curated_image)
         && this.position == that.position;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= review.hashCode();
        h *= 1000003;
        h ^= curated_image.hashCode();
        h *= 1000003;
        // position is XORed in as its own value, as number is in Chapter.
        h ^= position;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Featured_course_review> {
      @Override
      public Featured_course_review map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String location = reader.readString($responseFields[2]);
        final String review = reader.readString($responseFields[3]);
        final String curated_image = reader.readString($responseFields[4]);
        // Assigned to a primitive int, so a null from the reader would fail on unboxing before
        // construction.
        final int position = reader.readInt($responseFields[5]);
        return new Featured_course_review(__typename, name, location, review, curated_image, position);
      }
    }
  }

  /**
   * Immutable pair of required strings, description and type, for each course_features entry. type
   * is read with forString rather than as an enum, so any text value is accepted.
   */
  public static class Course_feature {
    /**
     * Three non-optional string descriptors; the marshaller and Mapper use indices 0 to 2.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("description", "description", null, false, Collections.emptyList()),
        ResponseField.forString("type", "type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String description;

    final String type;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Course_feature(String __typename, String description,
        String type) {
      // All three arguments must be non-null, matching the descriptors.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.type = Utils.checkNotNull(type, "type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String description() {
      return this.description;
    }

    public String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], description);
          writer.writeString($responseFields[2], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course_feature{"
          + "__typename=" + __typename + ", "
          + "description=" + description + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course_feature) {
        Course_feature that = (Course_feature) o;
        // Plain equals on all three fields, because the constructor ruled out null.
        return this.__typename.equals(that.__typename)
         && this.description.equals(that.description)
         && this.type.equals(that.type);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps of the same scheme: after the first, h is 1000003 XOR the __typename hash, and
      // two more multiply-XOR rounds follow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads three strings in descriptor order and builds the value; no field has special handling.
     */
    public static final class Mapper implements ResponseFieldMapper<Course_feature> {
      @Override
      public Course_feature map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String description = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        return new Course_feature(__typename, description, type);
      }
    }
  }

  /**
   * Immutable value for the course's single required product object. It holds one required string
   * identifier besides __typename.
   */
  public static class Product {
    /**
     * Two non-optional string descriptors, read and written at indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("google_product_id", "google_product_id", null, false, Collections.emptyList())
    };

    final String __typename;

    final String google_product_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Product(String __typename, String google_product_id) {
      // Both values must be non-null, so a product object without its identifier fails mapping
      // here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google_product_id = Utils.checkNotNull(google_product_id, "google_product_id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String google_product_id() {
      return this.google_product_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google_product_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "google_product_id=" + google_product_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        return this.__typename.equals(that.__typename)
         && this.google_product_id.equals(that.google_product_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The shortest form of the hash scheme: two multiply-XOR rounds.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= google_product_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called once per Course through readObject; it reads both strings in descriptor order.
     */
    public static final class Mapper implements ResponseFieldMapper<Product> {
      @Override
      public Product map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google_product_id = reader.readString($responseFields[1]);
        return new Product(__typename, google_product_id);
      }
    }
  }

  /**
   * Immutable value for each course.pdfs entry: an ID, descriptive strings, an is_workbook flag
   * and an int document_file_size, all required. The flag and the size are compared with == in
   * equals and hashed through Boolean.hashCode and the raw int.
   */
  public static class Pdf {
    /**
     * Nine descriptors. is_workbook (index 5) is a boolean and document_file_size (index 7) an
     * int; the marshaller and Mapper use the matching typed read and write calls at those
     * positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("kind", "kind", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("url", "url", null, false, Collections.emptyList()),
        ResponseField.forBoolean("is_workbook", "is_workbook", null, false, Collections.emptyList()),
        ResponseField.forString("documentable_type", "documentable_type", null, false, Collections.emptyList()),
        ResponseField.forInt("document_file_size", "document_file_size", null, false, Collections.emptyList()),
        ResponseField.forString("document_file_name", "document_file_name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String kind;

    final String title;

    final String url;

    final boolean is_workbook;

    final String documentable_type;

    /**
     * Held as an int exactly as the reader returns it; no unit conversion happens in this class.
     */
    final int document_file_size;

    final String document_file_name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Pdf(String __typename, String id, String kind,
        String title, String url, boolean is_workbook,
        String documentable_type, int document_file_size,
        String document_file_name) {
      // All seven reference arguments must be non-null; the boolean and the int are primitives and
      // are stored unchecked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.kind = Utils.checkNotNull(kind, "kind == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.url = Utils.checkNotNull(url, "url == null");
      this.is_workbook = is_workbook;
      this.documentable_type = Utils.checkNotNull(documentable_type, "documentable_type == null");
      this.document_file_size = document_file_size;
      this.document_file_name = Utils.checkNotNull(document_file_name, "document_file_name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String kind() {
      return this.kind;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public boolean is_workbook() {
      return this.is_workbook;
    }

    public String documentable_type() {
      return this.documentable_type;
    }

    public int document_file_size() {
      return this.document_file_size;
    }

    public String document_file_name() {
      return this.document_file_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], kind);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], url);
          // Typed writes keep the boolean and int as JSON booleans and numbers rather than
          // strings.
          writer.writeBoolean($responseFields[5], is_workbook);
          writer.writeString($responseFields[6], documentable_type);
          writer.writeInt($responseFields[7], document_file_size);
          writer.writeString($responseFields[8], document_file_name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Pdf{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "kind=" + kind + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "is_workbook=" + is_workbook + ", "
          + "documentable_type=" + documentable_type + ", "
          + "document_file_size=" + document_file_size + ", "
          + "document_file_name=" + document_file_name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Pdf) {
        Pdf that = (Pdf) o;
        // Every field takes part; a difference in the workbook flag or the file size alone makes
        // two Pdf objects unequal.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.kind.equals(that.kind)
         && this.title.equals(that.title)
         && this.url.equals(that.url)
         && this.is_workbook == that.is_workbook
         && this.documentable_type.equals(that.documentable_type)
         && this.document_file_size == that.document_file_size
         && this.document_file_name.equals(that.document_file_name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= kind.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so flipping the flag changes the
        // XORed value by a fixed amount.
        h ^= Boolean.valueOf(is_workbook).hashCode();
        h *= 1000003;
        h ^= documentable_type.hashCode();
        h *= 1000003;
        h ^= document_file_size;
        h *= 1000003;
        h ^= document_file_name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads all nine descriptors in order, using readBoolean and readInt for the typed ones, then
     * builds the Pdf.
     */
    public static final class Mapper implements ResponseFieldMapper<Pdf> {
      @Override
      public Pdf map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String kind = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String url = reader.readString($responseFields[4]);
        // Assigned to a primitive boolean, so a null from the reader would fail on unboxing before
        // the constructor is reached.
        final boolean is_workbook = reader.readBoolean($responseFields[5]);
        final String documentable_type = reader.readString($responseFields[6]);
        final int document_file_size = reader.readInt($responseFields[7]);
        final String document_file_name = reader.readString($responseFields[8]);
        return new Pdf(__typename, id, kind, title, url, is_workbook, documentable_type, document_file_size, document_file_name);
      }
    }
  }

  /**
   * Immutable value for each entry of course.chapters. Its fields, nullability and method bodies
   * mirror Resume_chapter; a change to the chapter selection under course affects only this class
   * unless the resume_chapter selection changes too.
   */
  public static class Chapter {
    /**
     * Same eight descriptors as Resume_chapter; indices 5 and 6 (thumb_url and video_id) are the
     * only optional ones.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
        ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
        ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()),
        ResponseField.forString("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final int number;

    final String title;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    final String duration;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Chapter(String __typename, String id, int number,
        String title, String abstract_, String thumb_url,
        String video_id, String duration) {
      // Required strings are null-checked; thumb_url and video_id are stored unchecked, and number
      // as a primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.number = number;
      this.title = Utils.checkNotNull(title, "title == null");
      this.abstract_ = Utils.checkNotNull(abstract_, "abstract_ == null");
      this.thumb_url = thumb_url;
      this.video_id = video_id;
      this.duration = Utils.checkNotNull(duration, "duration == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int number() {
      return this.number;
    }

    public String title() {
      return this.title;
    }

    public String abstract_() {
      return this.abstract_;
    }

    public String thumb_url() {
      return this.thumb_url;
    }

    public String video_id() {
      return this.video_id;
    }

    public String duration() {
      return this.duration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Descriptor order, with id through the ID adapter; null optional strings are passed to
          // the writer as they are.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], number);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], abstract_);
          writer.writeString($responseFields[5], thumb_url);
          writer.writeString($responseFields[6], video_id);
          writer.writeString($responseFields[7], duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "number=" + number + ", "
          + "title=" + title + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // Null-safe comparison for the two optional strings, == for number, and plain equals for
        // the rest.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.number == that.number
         && this.title.equals(that.title)
         && this.abstract_.equals(that.abstract_)
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && this.duration.equals(that.duration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same eight-step scheme as Resume_chapter, so a Chapter and a Resume_chapter with the same
      // values get the same hash even though they are never equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= number;
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= duration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Called by Course.Mapper once for each element of chapters, always through the same shared
     * instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Assigned to a primitive int, so a null number from the reader would fail on unboxing.
        final int number = reader.readInt($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String abstract_ = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String duration = reader.readString($responseFields[7]);
        return new Chapter(__typename, id, number, title, abstract_, thumb_url, video_id, duration);
      }
    }
  }

  /**
   * Immutable value for the course's single required instructor object: __typename plus a required
   * name.
   */
  public static class Instructor {
    /**
     * Two non-optional string descriptors at indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Instructor(String __typename, String name) {
      // Both values must be non-null; a missing instructor name fails mapping of the whole course.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Instructor{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor) {
        Instructor that = (Instructor) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the scheme; no field can be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two strings in order; Course.Mapper calls it through readObject for index 15.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor> {
      @Override
      public Instructor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor(__typename, name);
      }
    }
  }

  /**
   * Immutable value for each element of course.categories: an ID and a required name.
   */
  public static class Category {
    /**
     * Three non-optional descriptors, with id at index 1 as the ID custom type.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Category(String __typename, String id, String name) {
      // All three arguments must be non-null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Plain equals throughout, because no field can be null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the scheme, in the order __typename, id, name.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three descriptors in order; Course.Mapper calls it once for each element of
     * categories.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID value comes from the scalar adapter and is cast to String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * Immutable value for the required course root field and the hub of the object graph: fourteen
   * scalar fields followed by six lists and two single nested objects. Its Mapper owns one child
   * mapper per nested type. Its marshaller, equals, hashCode and toString recurse into every list
   * element and nested object.
   */
  public static class Course {
    /**
     * Twenty-two descriptors, indices 0 to 21. Only indices 5, 6, 7, 8 and 11 are optional; every
     * other entry, including all lists and nested objects, is required. Indices 9 and 12 are
     * booleans, 14, 16, 17, 19, 20 and 21 are lists, and 15 and 18 are single objects. The
     * marshaller and Mapper hard-code these positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.emptyList()),
        ResponseField.forString("overview", "overview", null, false, Collections.emptyList()),
        ResponseField.forString("welcome_statement", "welcome_statement", null, false, Collections.emptyList()),
        ResponseField.forString("tvos_hero_image_url", "tvos_hero_image_url", null, true, Collections.emptyList()),
        ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
        ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.emptyList()),
        ResponseField.forString("lesson_summary", "lesson_summary", null, true, Collections.emptyList()),
        ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.emptyList()),
        ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
        ResponseField.forString("trailer_brightcove_id", "trailer_brightcove_id", null, true, Collections.emptyList()),
        ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
        ResponseField.forString("short_overview", "short_overview", null, false, Collections.emptyList()),
        ResponseField.forList("categories", "categories", null, false, Collections.emptyList()),
        ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
        ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
        ResponseField.forList("pdfs", "pdfs", null, false, Collections.emptyList()),
        ResponseField.forObject("product", "product", null, false, Collections.emptyList()),
        ResponseField.forList("course_features", "course_features", null, false, Collections.emptyList()),
        ResponseField.forList("featured_course_reviews", "featured_course_reviews", null, false, Collections.emptyList()),
        ResponseField.forList("content_gems", "content_gems", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String overview;

    final String welcome_statement;

    final String tvos_hero_image_url;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final String lesson_summary;

    final boolean is_blacklisted;

    final String slug;

    final String trailer_brightcove_id;

    final boolean mature_content;

    final String short_overview;

    /**
     * The list reference is stored as passed; the constructor makes no copy. The cached hash and
     * string therefore reflect the list contents at the time of their first computation.
     */
    final List<Category> categories;

    final Instructor instructor;

    final List<Chapter> chapters;

    final List<Pdf> pdfs;

    final Product product;

    final List<Course_feature> course_features;

    final List<Featured_course_review> featured_course_reviews;

    final List<Content_gem> content_gems;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Course(String __typename, String id, String title,
        String overview, String welcome_statement,
        String tvos_hero_image_url,
        String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, String lesson_summary,
        boolean is_blacklisted, String slug, String trailer_brightcove_id,
        boolean mature_content, String short_overview, List<Category> categories,
        Instructor instructor, List<Chapter> chapters, List<Pdf> pdfs,
        Product product, List<Course_feature> course_features,
        List<Featured_course_review> featured_course_reviews,
        List<Content_gem> content_gems) {
      // Null checks mirror the descriptors: the five optional strings (indices 5 to 8 and 11) are
      // stored unchecked, the two booleans need no check, and every other argument must be
      // non-null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.overview = Utils.checkNotNull(overview, "overview == null");
      this.welcome_statement = Utils.checkNotNull(welcome_statement, "welcome_statement == null");
      this.tvos_hero_image_url = tvos_hero_image_url;
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.lesson_summary = lesson_summary;
      this.is_blacklisted = is_blacklisted;
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.trailer_brightcove_id = trailer_brightcove_id;
      this.mature_content = mature_content;
      this.short_overview = Utils.checkNotNull(short_overview, "short_overview == null");
      // Only the list itself is checked for null, not its elements; an empty list is accepted.
      // Elements built by the Mapper were already checked by their own constructors.
      this.categories = Utils.checkNotNull(categories, "categories == null");
      this.instructor = Utils.checkNotNull(instructor, "instructor == null");
      this.chapters = Utils.checkNotNull(chapters, "chapters == null");
      this.pdfs = Utils.checkNotNull(pdfs, "pdfs == null");
      this.product = Utils.checkNotNull(product, "product == null");
      this.course_features = Utils.checkNotNull(course_features, "course_features == null");
      this.featured_course_reviews = Utils.checkNotNull(featured_course_reviews, "featured_course_reviews == null");
      this.content_gems = Utils.checkNotNull(content_gems, "content_gems == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String overview() {
      return this.overview;
    }

    public String welcome_statement() {
      return this.welcome_statement;
    }

    public String tvos_hero_image_url() {
      return this.tvos_hero_image_url;
    }

    public String native_portrait_mobile_image_url() {
      return this.native_portrait_mobile_image_url;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public String lesson_summary() {
      return this.lesson_summary;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public String trailer_brightcove_id() {
      return this.trailer_brightcove_id;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public String short_overview() {
      return this.short_overview;
    }

    public List<Category> categories() {
      return this.categories;
    }

    public Instructor instructor() {
      return this.instructor;
    }

    public List<Chapter> chapters() {
      return this.chapters;
    }

    public List<Pdf> pdfs() {
      return this.pdfs;
    }

    public Product product() {
      return this.product;
    }

    public List<Course_feature> course_features() {
      return this.course_features;
    }

    public List<Featured_course_review> featured_course_reviews() {
      return this.featured_course_reviews;
    }

    public List<Content_gem> content_gems() {
      return this.content_gems;
    }

    /**
     * Writes all 22 fields in descriptor order. Scalars go first, then lists and nested objects,
     * each nested value through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], overview);
          writer.writeString($responseFields[4], welcome_statement);
          writer.writeString($responseFields[5], tvos_hero_image_url);
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeString($responseFields[8], lesson_summary);
          writer.writeBoolean($responseFields[9], is_blacklisted);
          writer.writeString($responseFields[10], slug);
          writer.writeString($responseFields[11], trailer_brightcove_id);
          writer.writeBoolean($responseFields[12], mature_content);
          writer.writeString($responseFields[13], short_overview);
          // Each list is written with a ListWriter callback. The callback receives the raw list
          // and writes each element as a nested object through that element's marshaller, keeping
          // list order; for an empty list the loop writes no items.
          writer.writeList($responseFields[14], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because this callback only receives the categories list
              // passed on the line above.
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Single nested objects are written directly; instructor and product are non-null by
          // construction.
          writer.writeObject($responseFields[15], instructor.marshaller());
          writer.writeList($responseFields[16], chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Chapter $item : (List<Chapter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[17], pdfs, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Pdf $item : (List<Pdf>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Product goes out at index 18, between the pdfs and course_features lists, following
          // the descriptor order.
          writer.writeObject($responseFields[18], product.marshaller());
          writer.writeList($responseFields[19], course_features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Course_feature $item : (List<Course_feature>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[20], featured_course_reviews, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Featured_course_review $item : (List<Featured_course_review>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[21], content_gems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Content_gem $item : (List<Content_gem>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested lists and objects are printed through their own toString, so the first call on a
        // Course builds the strings of every element it holds.
        $toString = "Course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "overview=" + overview + ", "
          + "welcome_statement=" + welcome_statement + ", "
          + "tvos_hero_image_url=" + tvos_hero_image_url + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "lesson_summary=" + lesson_summary + ", "
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "trailer_brightcove_id=" + trailer_brightcove_id + ", "
          + "mature_content=" + mature_content + ", "
          + "short_overview=" + short_overview + ", "
          + "categories=" + categories + ", "
          + "instructor=" + instructor + ", "
          + "chapters=" + chapters + ", "
          + "pdfs=" + pdfs + ", "
          + "product=" + product + ", "
          + "course_features=" + course_features + ", "
          + "featured_course_reviews=" + featured_course_reviews + ", "
          + "content_gems=" + content_gems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // Deep comparison in field order: scalars first, then each list through List.equals, which
        // compares elements pairwise in order, then the nested objects. Optional strings use
        // null-safe tests; all other references are non-null by construction.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.overview.equals(that.overview)
         && this.welcome_statement.equals(that.welcome_statement)
         && ((this.tvos_hero_image_url == null) ? (that.tvos_hero_image_url == null) : this.tvos_hero_image_url.equals(that.tvos_hero_image_url))
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && ((this.lesson_summary == null) ? (that.lesson_summary == null) : this.lesson_summary.equals(that.lesson_summary))
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && ((this.trailer_brightcove_id == null) ? (that.trailer_brightcove_id == null) : this.trailer_brightcove_id.equals(that.trailer_brightcove_id))
         && this.mature_content == that.mature_content
         && this.short_overview.equals(that.short_overview)
         && this.categories.equals(that.categories)
         && this.instructor.equals(that.instructor)
         && this.chapters.equals(that.chapters)
         && this.pdfs.equals(that.pdfs)
         && this.product.equals(that.product)
         && this.course_features.equals(that.course_features)
         && this.featured_course_reviews.equals(that.featured_course_reviews)
         && this.content_gems.equals(that.content_gems);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same scheme over all 22 fields. List hashes follow the List.hashCode contract and
      // combine element hashes in order, so the same elements in a different order give a
      // different course hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= overview.hashCode();
        h *= 1000003;
        h ^= welcome_statement.hashCode();
        h *= 1000003;
        h ^= (tvos_hero_image_url == null) ? 0 : tvos_hero_image_url.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (lesson_summary == null) ? 0 : lesson_summary.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, as in Pdf.
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (trailer_brightcove_id == null) ? 0 : trailer_brightcove_id.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= short_overview.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= chapters.hashCode();
        h *= 1000003;
        h ^= pdfs.hashCode();
        h *= 1000003;
        h ^= product.hashCode();
        h *= 1000003;
        h ^= course_features.hashCode();
        h *= 1000003;
        h ^= featured_course_reviews.hashCode();
        h *= 1000003;
        h ^= content_gems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Course> {
      /**
       * One child mapper per nested type, created with this Course.Mapper and reused for every
       * element of its list. None of these child mappers has fields, so reuse does not affect
       * results.
       */
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      final Pdf.Mapper pdfFieldMapper = new Pdf.Mapper();

      final Product.Mapper productFieldMapper = new Product.Mapper();

      final Course_feature.Mapper course_featureFieldMapper = new Course_feature.Mapper();

      final Featured_course_review.Mapper featured_course_reviewFieldMapper = new Featured_course_review.Mapper();

      final Content_gem.Mapper content_gemFieldMapper = new Content_gem.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        // Fields are read strictly in descriptor order, 0 to 21, into locals; the constructor runs
        // only after every read has succeeded.
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String overview = reader.readString($responseFields[3]);
        final String welcome_statement = reader.readString($responseFields[4]);
        final String tvos_hero_image_url = reader.readString($responseFields[5]);
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        final String lesson_summary = reader.readString($responseFields[8]);
        final boolean is_blacklisted = reader.readBoolean($responseFields[9]);
        final String slug = reader.readString($responseFields[10]);
        final String trailer_brightcove_id = reader.readString($responseFields[11]);
        final boolean mature_content = reader.readBoolean($responseFields[12]);
        final String short_overview = reader.readString($responseFields[13]);
        // readList calls this ListReader for each array element. Each call reads the element as an
        // object and maps it with the shared Category mapper, so list order follows the response.
        final List<Category> categories = reader.readList($responseFields[14], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
              @Override
              public Category read(ResponseReader reader) {
                return categoryFieldMapper.map(reader);
              }
            });
          }
        });
        // Single nested object: readObject passes a reader for the instructor JSON object to the
        // shared mapper.
        final Instructor instructor = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Instructor>() {
          @Override
          public Instructor read(ResponseReader reader) {
            return instructorFieldMapper.map(reader);
          }
        });
        final List<Chapter> chapters = reader.readList($responseFields[16], new ResponseReader.ListReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
              @Override
              public Chapter read(ResponseReader reader) {
                return chapterFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Pdf> pdfs = reader.readList($responseFields[17], new ResponseReader.ListReader<Pdf>() {
          @Override
          public Pdf read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Pdf>() {
              @Override
              public Pdf read(ResponseReader reader) {
                return pdfFieldMapper.map(reader);
              }
            });
          }
        });
        // Same pattern as instructor, for the required product object at index 18.
        final Product product = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        final List<Course_feature> course_features = reader.readList($responseFields[19], new ResponseReader.ListReader<Course_feature>() {
          @Override
          public Course_feature read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Course_feature>() {
              @Override
              public Course_feature read(ResponseReader reader) {
                return course_featureFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Featured_course_review> featured_course_reviews = reader.readList($responseFields[20], new ResponseReader.ListReader<Featured_course_review>() {
          @Override
          public Featured_course_review read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Featured_course_review>() {
              @Override
              public Featured_course_review read(ResponseReader reader) {
                return featured_course_reviewFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Content_gem> content_gems = reader.readList($responseFields[21], new ResponseReader.ListReader<Content_gem>() {
          @Override
          public Content_gem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Content_gem>() {
              @Override
              public Content_gem read(ResponseReader reader) {
                return content_gemFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's parameter order. Required-field checks happen in the
        // constructor, after every nested list has already been mapped.
        return new Course(__typename, id, title, overview, welcome_statement, tvos_hero_image_url, native_portrait_mobile_image_url, native_hero_mobile_image_url, lesson_summary, is_blacklisted, slug, trailer_brightcove_id, mature_content, short_overview, categories, instructor, chapters, pdfs, product, course_features, featured_course_reviews, content_gems);
      }
    }
  }

  /**
   * Root of the parsed response: a required course and an optional enrolledUserCourse. Data.Mapper
   * is the mapper returned by responseFieldMapper(), and it delegates to Course.Mapper and
   * EnrolledUserCourse.Mapper.
   */
  public static class Data implements Operation.Data {
    /**
     * Each root descriptor carries an argument map that binds a GraphQL argument to the operation
     * variable named id: course's id and enrolledUserCourse's course_id both resolve to that one
     * value. course is non-optional; enrolledUserCourse (optional flag true) may be null.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("course", "course", new UnmodifiableMapBuilder<String, Object>(1)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), false, Collections.emptyList()),
        ResponseField.forObject("enrolledUserCourse", "enrolledUserCourse", new UnmodifiableMapBuilder<String, Object>(1)
          .put("course_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
        .build(), true, Collections.emptyList())
    };

    final Course course;

    final EnrolledUserCourse enrolledUserCourse;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Course course, EnrolledUserCourse enrolledUserCourse) {
      this.course = Utils.checkNotNull(course, "course == null");
      // No null check: a missing enrolment record is stored as null, and callers of
      // enrolledUserCourse() must test for it.
      this.enrolledUserCourse = enrolledUserCourse;
    }

    public Course course() {
      return this.course;
    }

    public EnrolledUserCourse enrolledUserCourse() {
      return this.enrolledUserCourse;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], course.marshaller());
          // Passes null to the writer instead of calling marshaller() on a missing record, which
          // would throw NullPointerException.
          writer.writeObject($responseFields[1], enrolledUserCourse != null ? enrolledUserCourse.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "course=" + course + ", "
          + "enrolledUserCourse=" + enrolledUserCourse
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // course is compared directly; enrolledUserCourse uses a null-safe test in which two nulls
        // count as equal.
        return this.course.equals(that.course)
         && ((this.enrolledUserCourse == null) ? (that.enrolledUserCourse == null) : this.enrolledUserCourse.equals(that.enrolledUserCourse));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= course.hashCode();
        h *= 1000003;
        // A null enrolledUserCourse contributes 0 to the hash.
        h ^= (enrolledUserCourse == null) ? 0 : enrolledUserCourse.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mappers for the two root fields, created with this mapper and reused on each map
       * call.
       */
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final EnrolledUserCourse.Mapper enrolledUserCourseFieldMapper = new EnrolledUserCourse.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Course course = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
          }
        });
        // The result may be null for this optional field, and the constructor accepts that.
        final EnrolledUserCourse enrolledUserCourse = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<EnrolledUserCourse>() {
          @Override
          public EnrolledUserCourse read(ResponseReader reader) {
            return enrolledUserCourseFieldMapper.map(reader);
          }
        });
        return new Data(course, enrolledUserCourse);
      }
    }
  }

  /**
   * Holds the one input, id, both as a field and as the single entry of an ordered map. valueMap()
   * exposes that map read-only, and marshaller() writes id as the ID custom type.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient, so Java serialization skips it; LinkedHashMap keeps insertion order, with the
     * single key "id" here.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String id;

    /**
     * Package-private and does no checking; its only caller, the CourseChaptersQuery constructor,
     * rejects a null id first.
     */
    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; put or remove on it throws
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the ID scalar adapter, matching the ID! type the query declares for
          // $id.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }
  }

  /**
   * A mutable helper for fluent construction. It keeps only the last id set and leaves validation
   * to build().
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      // Overwrites any earlier value; null is accepted here and rejected only by build().
      this.id = id;
      return this;
    }

    public CourseChaptersQuery build() {
      // Checks id, then calls the public constructor, which checks it again. Each build() returns
      // a new query, so one builder can produce several.
      Utils.checkNotNull(id, "id == null");
      return new CourseChaptersQuery(id);
    }
  }
}
