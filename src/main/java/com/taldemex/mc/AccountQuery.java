/*
 * Defines the account GraphQL query and the immutable value classes that its response is parsed
 * into, for the Apollo Android runtime. AccountQuery carries a minified query document, an
 * operation id and name, and empty variables. Its parse methods hand the response bytes to
 * SimpleOperationResponseParser, which drives Data.Mapper. Each nested class has a Mapper that
 * reads fields from a ResponseReader in the order of its static $responseFields array, passing
 * nested objects and list items to child mappers, and a marshaller that writes them back in that
 * same order. The course selection appears three times in the document, so in-progress, enrolled
 * and completed entries each get their own parallel family of course, chapter, instructor,
 * category and resume-chapter classes, and recommended courses get a smaller family. Every value
 * class checks its required fields for null in its constructor and caches toString and hashCode on
 * first use.
 */
package com.taldemex.mc;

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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.taldemex.mc.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

/**
 * The three type parameters are the parsed data, the wrapped data returned by wrapData, and the
 * variables. Here the first two are the same Data type and there are no variables. The only
 * instance field is the shared empty variables object, so an instance holds no per-call state.
 */
public final class AccountQuery implements Query<AccountQuery.Data, AccountQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(). composeRequestBody passes this query, and with it
   * this id, to OperationRequestBodyComposer together with the autoPersistQueries flag.
   */
  public static final String OPERATION_ID = "b830a8f0408c2b75ed70314df44b5092579beff86b22f6a68282df4a24d8935c";
  /**
   * Query text, collapsed once at class load by QueryDocumentMinifier.minify. Each selection lines
   * up with a $responseFields array below, in the order written here. The alias user: me becomes
   * the user field of Data. Every object selection asks for __typename because each class requires
   * it. The same course selection is written out under in_progress_courses, enrolled_courses and
   * completed_courses, which is why those three lists have separate but identical class families.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query account {\n"
        + "  aap_google_product_id\n"
        + "  freeTrial {\n"
        + "    __typename\n"
        + "    google_product_id\n"
        + "    duration\n"
        + "  }\n"
        + "  user: me {\n"
        + "    __typename\n"
        + "    email\n"
        + "    id\n"
        + "    name\n"
        + "    first_name\n"
        + "    profile_img_url\n"
        + "    mature_content_enabled\n"
        + "    gdpr_opt_in\n"
        + "    free_trial_eligible\n"
        + "    aap_product_id_for_user\n"
        + "    subscription {\n"
        + "      __typename\n"
        + "      id\n"
        + "      provider\n"
        + "      status\n"
        + "      is_active\n"
        + "      starts_at\n"
        + "      ends_at\n"
        + "      subscription_type\n"
        + "    }\n"
        + "    last_active_subscription {\n"
        + "      __typename\n"
        + "      id\n"
        + "      provider\n"
        + "      status\n"
        + "      is_active\n"
        + "      starts_at\n"
        + "      ends_at\n"
        + "      subscription_type\n"
        + "    }\n"
        + "    profile {\n"
        + "      __typename\n"
        + "      annual_pass\n"
        + "      display_name\n"
        + "      city\n"
        + "      country\n"
        + "      tagline\n"
        + "      in_progress_courses {\n"
        + "        __typename\n"
        + "        id\n"
        + "        progress\n"
        + "        course {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          slug\n"
        + "          native_portrait_mobile_image_url\n"
        + "          native_hero_mobile_image_url\n"
        + "          mature_content\n"
        + "          chapters {\n"
        + "            __typename\n"
        + "            id\n"
        + "            title\n"
        + "            number\n"
        + "            duration\n"
        + "            abstract\n"
        + "            thumb_url\n"
        + "            video_id\n"
        + "          }\n"
        + "          instructor {\n"
        + "            __typename\n"
        + "            name\n"
        + "          }\n"
        + "          categories {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "          }\n"
        + "        }\n"
        + "        resume_chapter {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          number\n"
        + "          abstract\n"
        + "          thumb_url\n"
        + "          video_id\n"
        + "          duration\n"
        + "        }\n"
        + "      }\n"
        + "      enrolled_courses {\n"
        + "        __typename\n"
        + "        id\n"
        + "        progress\n"
        + "        course {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          slug\n"
        + "          native_portrait_mobile_image_url\n"
        + "          native_hero_mobile_image_url\n"
        + "          mature_content\n"
        + "          chapters {\n"
        + "            __typename\n"
        + "            id\n"
        + "            title\n"
        + "            number\n"
        + "            duration\n"
        + "            abstract\n"
        + "            thumb_url\n"
        + "            video_id\n"
        + "          }\n"
        + "          instructor {\n"
        + "            __typename\n"
        + "            name\n"
        + "          }\n"
        + "          categories {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "          }\n"
        + "        }\n"
        + "        resume_chapter {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          number\n"
        + "          abstract\n"
        + "          thumb_url\n"
        + "          video_id\n"
        + "          duration\n"
        + "        }\n"
        + "      }\n"
        + "      completed_courses {\n"
        + "        __typename\n"
        + "        id\n"
        + "        progress\n"
        + "        course {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          slug\n"
        + "          native_portrait_mobile_image_url\n"
        + "          native_hero_mobile_image_url\n"
        + "          mature_content\n"
        + "          chapters {\n"
        + "            __typename\n"
        + "            id\n"
        + "            title\n"
        + "            number\n"
        + "            duration\n"
        + "            abstract\n"
        + "            thumb_url\n"
        + "            video_id\n"
        + "          }\n"
        + "          instructor {\n"
        + "            __typename\n"
        + "            name\n"
        + "          }\n"
        + "          categories {\n"
        + "            __typename\n"
        + "            id\n"
        + "            name\n"
        + "          }\n"
        + "        }\n"
        + "        resume_chapter {\n"
        + "          __typename\n"
        + "          id\n"
        + "          title\n"
        + "          number\n"
        + "          abstract\n"
        + "          thumb_url\n"
        + "          video_id\n"
        + "          duration\n"
        + "        }\n"
        + "      }\n"
        + "      recommended_courses {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        slug\n"
        + "        native_portrait_mobile_image_url\n"
        + "        native_hero_mobile_image_url\n"
        + "        mature_content\n"
        + "        instructor {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "        categories {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name returned by name(); it matches the name after the query keyword in QUERY_DOCUMENT. It is
   * a single static anonymous instance, so every AccountQuery returns the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "account";
    }
  };

  /**
   * The query declares no parameters, so the shared empty variables object is used and variables()
   * returns it unchanged.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. The parser uses it to build Data from the data part of
   * the response, and that mapper creates its own child mappers down the tree. Each mapper holds
   * only final child mappers, so mappers keep no state from one parse to the next.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the parsed type and the wrapped type, so wrapping is the identity and callers get
   * back the same object.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. SimpleOperationResponseParser reads the response from
   * source, maps the data part through this query's responseFieldMapper, uses the given adapters
   * for the ID and DateTime custom scalars, and returns a Response. An IOException from reading
   * the source propagates to the caller.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT for the custom scalars. Pass explicit adapters through the
    // two-argument overload when the ID or DateTime values need other handling.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final okio.ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, which is a BufferedSource, so byte strings go
    // through the same parser as streamed sources.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final okio.ByteString byteString) throws IOException {
    // Same default adapters as the single-argument source overload.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves building the request body to OperationRequestBodyComposer. Both flags are passed
    // through unchanged. The adapters would serialize custom scalar variables, and this query has
    // none.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: automatic persisted queries off (false) and the full query document included
    // (true).
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    // Adds the default scalar adapters to the overload above, which then supplies the flags false
    // and true.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new Builder on each call. A builder holds nothing, so build() on any of them yields
   * an equivalent query.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no fields or setters. build() needs no input because the query takes no variables.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside com.taldemex.mc can obtain a Builder only through
     * AccountQuery.builder().
     */
    Builder() {
    }

    public AccountQuery build() {
      // Each call makes a new AccountQuery. Two instances differ only in identity, since the class
      // keeps no per-instance data beyond the shared empty variables.
      return new AccountQuery();
    }
  }

  /**
   * A category attached to a recommended course, under recommended_courses.categories. Category2,
   * Category1 and Category have the same three fields and the same code, but they are distinct
   * types, so a Category3 never equals one of them even when the values match.
   */
  public static class Category3 {
    /**
     * Field descriptors in the order the mapper reads them and the marshaller writes them,
     * addressed by index. The false argument marks each field as required. id is declared an ID
     * custom scalar, so its value passes through the scalar adapters. Inserting or reordering an
     * entry shifts the indexes that map and marshal use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    /**
     * Concrete type name reported by the server. It is required and takes part in equals and
     * hashCode.
     */
    final String __typename;

    /**
     * Held as a String after the ID scalar adapter has run.
     */
    final String id;

    final String name;

    /**
     * Text built lazily for toString. It is volatile, so a string stored by one thread is seen
     * whole by another. All inputs are final, so two threads that race here only build equal
     * strings.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only when $hashCodeMemoized is true. The int default of 0 cannot serve as
     * a marker on its own, because 0 is a possible real hash.
     */
    private transient volatile int $hashCode;

    /**
     * Marks $hashCode as filled. It is written after the hash itself.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any required field through Utils.checkNotNull with the given message, so a
     * partly filled Category3 cannot exist. Mapper relies on this to bring a missing required
     * value to light.
     */
    public Category3(String __typename, String id, String name) {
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

    /**
     * Returns a new marshaller on each call. It writes the fields to a ResponseWriter in
     * $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category3.this.__typename);
          // The cast to CustomTypeField holds because entry 1 was built with forCustomType. A
          // plain forString entry at this index would fail the cast.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category3.this.id);
          writer.writeString($responseFields[2], Category3.this.name);
        }
      };
    }

    /**
     * Builds the text once and reuses it afterwards. The fields are final, so the cached string
     * never goes out of date. For example, type name Category, id 7 and name Drama print as
     * Category3{__typename=Category, id=7, name=Drama}.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category3{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * The identity check returns true at once for the same object. Anything that is not a
     * Category3 gives false, including null, since instanceof is false for null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // All three fields are required, so plain String.equals needs no null guard.
      if (o instanceof Category3) {
        Category3 that = (Category3) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Folds each field in turn, starting from 1: multiply the running value by 1000003, then XOR
     * in the field's hash. Int overflow just wraps around. With one field hashing to 5, the first
     * step gives 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006.
     */
    @Override
    public int hashCode() {
      // The hash is computed only on the first call. Later calls return the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        // Store the hash before setting the flag. The flag's volatile write then publishes it, so
        // a reader that sees the flag true cannot pick up a stale 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order from a reader positioned on one category object and
     * passes them to the constructor. The constructor throws if a required value came back null.
     */
    public static final class Mapper implements ResponseFieldMapper<Category3> {
      @Override
      public Category3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType runs the ID adapter chosen for the parse. The result is typed as String
        // here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category3(__typename, id, name);
      }
    }
  }

  /**
   * Instructor of a recommended course; only the name is selected. Instructor2, Instructor1 and
   * Instructor mirror it for the completed, enrolled and in-progress lists.
   */
  public static class Instructor3 {
    /**
     * Two required string fields, so reads and writes use only indexes 0 and 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so the constructor rejects a null in either one.
     */
    public Instructor3(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes only the two strings. An instructor has no nested objects to recurse into.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Instructor3.this.__typename);
          writer.writeString($responseFields[1], Instructor3.this.name);
        }
      };
    }

    /**
     * The cached text has the form Instructor3{__typename=..., name=...}. The class prefix tells
     * it apart from the other instructor types in logs.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Instructor3{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are required, so the comparison needs no null handling.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor3) {
        Instructor3 that = (Instructor3) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of the fold. For field hashes a and b, the result is ((1000003 ^ a) * 1000003)
      // ^ b in wrapping int arithmetic.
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
     * Holds no child mappers, because Instructor3 has no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor3> {
      @Override
      public Instructor3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor3(__typename, name);
      }
    }
  }

  /**
   * One entry of profile.recommended_courses: a course summary with no chapters, one instructor
   * object and a list of categories. It has nine fields where Course has ten, so the indexes after
   * mature_content differ: instructor is 7 and categories is 8.
   */
  public static class Recommended_course {
    /**
     * Entries 4 and 5, the two image URLs, are marked optional (true) and may be null; every other
     * entry is required. instructor is an object field and categories is a list field, which
     * decides whether readObject or readList is used for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String slug;

    /**
     * Optional: stored without a null check and compared and hashed in null-aware form.
     */
    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    /**
     * Primitive, because the field is required. Mapper unboxes the reader's value into it.
     */
    final boolean mature_content;

    final Instructor3 instructor;

    /**
     * Equality and hashing of a List depend on order, so the same categories in a different order
     * make a different Recommended_course.
     */
    final List<Category3> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Takes values in the same order as $responseFields, which is also the order Mapper reads them
     * in.
     */
    public Recommended_course(String __typename, String id, String title, String slug, String native_portrait_mobile_image_url, String native_hero_mobile_image_url, boolean mature_content, Instructor3 instructor, List<Category3> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      // Both image URLs are optional in $responseFields, so they are stored without a check.
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      // A primitive boolean cannot be null, so no check is needed.
      this.mature_content = mature_content;
      this.instructor = Utils.checkNotNull(instructor, "instructor == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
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

    public String slug() {
      return this.slug;
    }

    public String native_portrait_mobile_image_url() {
      return this.native_portrait_mobile_image_url;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public Instructor3 instructor() {
      return this.instructor;
    }

    public List<Category3> categories() {
      return this.categories;
    }

    /**
     * Nested values are written through their own marshallers: the instructor with writeObject and
     * each category through a ListWriter. The writer therefore sees the same tree shape the mapper
     * read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Recommended_course.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Recommended_course.this.id);
          writer.writeString($responseFields[2], Recommended_course.this.title);
          writer.writeString($responseFields[3], Recommended_course.this.slug);
          writer.writeString($responseFields[4], Recommended_course.this.native_portrait_mobile_image_url);
          writer.writeString($responseFields[5], Recommended_course.this.native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[6], Recommended_course.this.mature_content);
          // instructor is required and was checked in the constructor, so calling marshaller() on
          // it cannot meet a null.
          writer.writeObject($responseFields[7], Recommended_course.this.instructor.marshaller());
          // The ListWriter receives the list untyped and casts it back to List<Category3>. It then
          // walks the items in order and writes each one as an object.
          writer.writeList($responseFields[8], Recommended_course.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category3 $item : (List<Category3>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once and cached. The nested instructor and category lists contribute their own cached
     * toString text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommended_course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    /**
     * The optional URLs use a null-aware comparison: two nulls match, and a null against a value
     * does not. instructor and categories are compared deeply through Instructor3.equals and
     * List.equals, and List.equals uses Category3.equals element by element.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommended_course) {
        Recommended_course that = (Recommended_course) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.slug.equals(that.slug))
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && (this.mature_content == that.mature_content)
         && (this.instructor.equals(that.instructor))
         && (this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nine rounds of the same multiply-and-XOR fold used throughout this file, one round per
      // field in array order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        // A null URL contributes 0, and XOR with 0 leaves the running value as the multiply step
        // left it.
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        // Hashed through Boolean, which gives 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one Recommended_course from a reader positioned on a single list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommended_course> {
      /**
       * A single instance is kept as a field and reused for every course that passes through this
       * mapper. Category3.Mapper on the next line is likewise reused for every category item.
       */
      final Instructor3.Mapper instructor3FieldMapper = new Instructor3.Mapper();

      final Category3.Mapper category3FieldMapper = new Category3.Mapper();

      @Override
      public Recommended_course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String native_portrait_mobile_image_url = reader.readString($responseFields[4]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[5]);
        // readBoolean yields a boxed Boolean. This field is declared required, so a null here
        // would throw NullPointerException on unboxing at this line rather than in the
        // constructor.
        final boolean mature_content = reader.readBoolean($responseFields[6]);
        // readObject hands a nested reader to the anonymous ObjectReader, which passes it to the
        // Instructor3 mapper. The constructor rejects a null result.
        final Instructor3 instructor = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Instructor3>() {
          @Override
          public Instructor3 read(ResponseReader reader) {
            return instructor3FieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once for each element. Each element is an object, so the
        // item reader goes through readObject to reach the Category3 mapper.
        final List<Category3> categories = reader.readList($responseFields[8], new ResponseReader.ListReader<Category3>() {
          @Override
          public Category3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category3>() {
              @Override
              public Category3 read(ResponseReader reader) {
                return category3FieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments must stay in constructor order. The six strings are positional, so swapping
        // two of them would compile and silently exchange their values.
        return new Recommended_course(__typename, id, title, slug, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor, categories);
      }
    }
  }

  /**
   * The chapter to resume in a completed-course entry. It selects the same fields as Chapter2 but
   * in a different order: abstract sits at index 4 and duration comes last at 7. Indexes therefore
   * cannot be copied between the two classes.
   */
  public static class Resume_chapter2 {
    /**
     * thumb_url and video_id are optional and may be null. number is a required Int and is read
     * into a primitive.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Primitive int, read with readInt and written with writeInt.
     */
    final int number;

    /**
     * Holds the abstract field. The trailing underscore is needed because abstract is a reserved
     * word in Java; the response name in $responseFields stays abstract.
     */
    final String abstract_;

    final String thumb_url;

    final String video_id;

    /**
     * Kept as text. The field is read with readString, and no number is parsed from it in this
     * class.
     */
    final String duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The optional thumb_url and video_id are stored without checks. All other reference fields go
     * through checkNotNull.
     */
    public Resume_chapter2(String __typename, String id, String title, int number, String abstract_, String thumb_url, String video_id, String duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      // A primitive int cannot be null, so no check applies.
      this.number = number;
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

    public String title() {
      return this.title;
    }

    public int number() {
      return this.number;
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
     * Writes number with writeInt and the other fields as strings or as the ID custom scalar, in
     * this class's array order, which is not Chapter2's.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Resume_chapter2.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Resume_chapter2.this.id);
          writer.writeString($responseFields[2], Resume_chapter2.this.title);
          // Index 3 is number in both chapter layouts. From index 4 on, the two layouts differ.
          writer.writeInt($responseFields[3], Resume_chapter2.this.number);
          writer.writeString($responseFields[4], Resume_chapter2.this.abstract_);
          writer.writeString($responseFields[5], Resume_chapter2.this.thumb_url);
          writer.writeString($responseFields[6], Resume_chapter2.this.video_id);
          writer.writeString($responseFields[7], Resume_chapter2.this.duration);
        }
      };
    }

    /**
     * Lists every field, with abstract shown under its Java name abstract_.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Resume_chapter2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    /**
     * number is compared with ==. thumb_url and video_id use the null-aware form, and the
     * remaining strings are required.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resume_chapter2) {
        Resume_chapter2 that = (Resume_chapter2) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && (this.duration.equals(that.duration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of the fold, in the same field order as the constructor.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // The int is XORed in directly, since its value serves as its own hash. For number 3 this
        // step is h = (h * 1000003) ^ 3, where h already includes the multiply from the line
        // above.
        h ^= number;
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
     * Reads the eight fields in this class's array order. duration is read last here, unlike in
     * the Chapter classes.
     */
    public static final class Mapper implements ResponseFieldMapper<Resume_chapter2> {
      @Override
      public Resume_chapter2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // readInt returns a boxed Integer that is unboxed into number, so a null would throw
        // NullPointerException at this line.
        final int number = reader.readInt($responseFields[3]);
        final String abstract_ = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String duration = reader.readString($responseFields[7]);
        return new Resume_chapter2(__typename, id, title, number, abstract_, thumb_url, video_id, duration);
      }
    }
  }

  /**
   * Category of a course in a completed-course entry, reached through Course2. Its code matches
   * Category3; only the type differs.
   */
  public static class Category2 {
    /**
     * Same three entries as in Category3, so the index-based reads and writes below line up the
     * same way.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Category2(String __typename, String id, String name) {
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
          writer.writeString($responseFields[0], Category2.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category2.this.id);
          writer.writeString($responseFields[2], Category2.this.name);
        }
      };
    }

    /**
     * The Category2 prefix in the text lets logs tell this family apart from the other category
     * classes with the same fields.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category2{"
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
      // An object of another category class fails the instanceof test and gives false, even with
      // equal fields.
      if (o instanceof Category2) {
        Category2 that = (Category2) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
      }
      return false;
    }

    /**
     * Same fold as in Category3. Because __typename is included, two categories with equal id and
     * name but a different reported type get different hashes and do not compare equal.
     */
    @Override
    public int hashCode() {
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
     * One instance is held by Course2.Mapper and used for every category of every completed
     * course.
     */
    public static final class Mapper implements ResponseFieldMapper<Category2> {
      @Override
      public Category2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category2(__typename, id, name);
      }
    }
  }

  /**
   * Instructor of a course in a completed-course entry, reached through Course2. Only the required
   * name is selected.
   */
  public static class Instructor2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same two required checks as the other instructor classes.
     */
    public Instructor2(String __typename, String name) {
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
          writer.writeString($responseFields[0], Instructor2.this.__typename);
          writer.writeString($responseFields[1], Instructor2.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Instructor2{"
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
      // Only another Instructor2 can match. An Instructor3 with the same name and type gives
      // false.
      if (o instanceof Instructor2) {
        Instructor2 that = (Instructor2) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, like every hash in this file. Course2 reads it when hashing
      // itself.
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
     * Holds no child mappers. One instance lives in each Course2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor2> {
      @Override
      public Instructor2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor2(__typename, name);
      }
    }
  }

  /**
   * One chapter in Course2.chapters, that is, inside a completed-course entry. Here duration is at
   * index 4 and abstract at 5, following the chapters selection in the query.
   */
  public static class Chapter2 {
    /**
     * Only thumb_url and video_id are optional. id is the ID custom scalar, and number is an Int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    /**
     * Required Int held as a primitive. It stores the chapter's number field as received; this
     * class does not check its range or sequence.
     */
    final int number;

    final String duration;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The constructor takes duration before abstract_, following the array. Resume_chapter2 takes
     * them in the other order.
     */
    public Chapter2(String __typename, String id, String title, int number, String duration, String abstract_, String thumb_url, String video_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.number = number;
      this.duration = Utils.checkNotNull(duration, "duration == null");
      this.abstract_ = Utils.checkNotNull(abstract_, "abstract_ == null");
      this.thumb_url = thumb_url;
      this.video_id = video_id;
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

    public int number() {
      return this.number;
    }

    public String duration() {
      return this.duration;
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

    /**
     * Writes duration at index 4 and abstract at 5, the reverse of Resume_chapter2.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Chapter2.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Chapter2.this.id);
          writer.writeString($responseFields[2], Chapter2.this.title);
          // writeInt takes the primitive directly. No null case exists for a primitive.
          writer.writeInt($responseFields[3], Chapter2.this.number);
          writer.writeString($responseFields[4], Chapter2.this.duration);
          writer.writeString($responseFields[5], Chapter2.this.abstract_);
          writer.writeString($responseFields[6], Chapter2.this.thumb_url);
          writer.writeString($responseFields[7], Chapter2.this.video_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
          + "duration=" + duration + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-aware checks apply only to the two optional strings. The rest compare with equals or
      // ==.
      if (o instanceof Chapter2) {
        Chapter2 that = (Chapter2) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.duration.equals(that.duration))
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The fold adds number with a plain XOR and the strings through their hashes, with 0 for the
      // optional ones when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // The int itself, not a hash call, is mixed in at this step.
        h ^= number;
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads duration before abstract_, and the constructor takes them in the same order. Swapping
     * two of these read lines would compile and silently exchange the two strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter2> {
      @Override
      public Chapter2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final int number = reader.readInt($responseFields[3]);
        // Both this value and the next are plain strings, so only the index keeps them from being
        // confused.
        final String duration = reader.readString($responseFields[4]);
        final String abstract_ = reader.readString($responseFields[5]);
        final String thumb_url = reader.readString($responseFields[6]);
        final String video_id = reader.readString($responseFields[7]);
        return new Chapter2(__typename, id, title, number, duration, abstract_, thumb_url, video_id);
      }
    }
  }

  /**
   * Full course inside a completed-course entry: scalar details plus lists of chapters and
   * categories and a single instructor. Course1 and Course have the same ten fields for enrolled
   * and in-progress entries.
   */
  public static class Course2 {
    /**
     * Index 7 is the chapters list, 8 the instructor object and 9 the categories list. The two
     * image URLs at 4 and 5 are the only optional entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
      ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String slug;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Chapters in the order the server returned them. Equality and hashing treat that order as
     * significant.
     */
    final List<Chapter2> chapters;

    /**
     * Required object, written with writeObject and read with readObject.
     */
    final Instructor2 instructor;

    final List<Category2> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * chapters, instructor and categories are all required, so each must be present, although a
     * list may hold no items.
     */
    public Course2(String __typename, String id, String title, String slug, String native_portrait_mobile_image_url, String native_hero_mobile_image_url, boolean mature_content, List<Chapter2> chapters, Instructor2 instructor, List<Category2> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      // Both image URLs are stored as given and may be null.
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.chapters = Utils.checkNotNull(chapters, "chapters == null");
      this.instructor = Utils.checkNotNull(instructor, "instructor == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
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

    public String slug() {
      return this.slug;
    }

    public String native_portrait_mobile_image_url() {
      return this.native_portrait_mobile_image_url;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public List<Chapter2> chapters() {
      return this.chapters;
    }

    public Instructor2 instructor() {
      return this.instructor;
    }

    public List<Category2> categories() {
      return this.categories;
    }

    /**
     * Writes chapters, then instructor, then categories, matching the array. Each list item is
     * written through the item's own marshaller, so a field added to Chapter2's marshaller also
     * shows up here without further edits.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Course2.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Course2.this.id);
          writer.writeString($responseFields[2], Course2.this.title);
          writer.writeString($responseFields[3], Course2.this.slug);
          writer.writeString($responseFields[4], Course2.this.native_portrait_mobile_image_url);
          writer.writeString($responseFields[5], Course2.this.native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[6], Course2.this.mature_content);
          // The ListWriter gets the raw list and casts it back to List<Chapter2> before looping.
          writer.writeList($responseFields[7], Course2.this.chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // Items are written in list order, one writeObject call per chapter.
              for (Chapter2 $item : (List<Chapter2>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Required, so calling marshaller() on it directly cannot meet a null.
          writer.writeObject($responseFields[8], Course2.this.instructor.marshaller());
          writer.writeList($responseFields[9], Course2.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category2 $item : (List<Category2>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Includes the full text of every chapter and category, so the string grows with the size of
     * the course. It is built once and then cached.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "chapters=" + chapters + ", "
          + "instructor=" + instructor + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    /**
     * Deep comparison: chapters and categories are compared element by element through
     * List.equals, so equality walks the whole course tree.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course2) {
        Course2 that = (Course2) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.slug.equals(that.slug))
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && (this.mature_content == that.mature_content)
         && (this.chapters.equals(that.chapters))
         && (this.instructor.equals(that.instructor))
         && (this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of the fold. The course caches its result, and each chapter, instructor and
      // category caches its own, so a repeated call returns at once.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        // List.hashCode combines the element hashes in order, so reordering chapters changes this
        // value.
        h ^= chapters.hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type. They carry no state, so reusing them across all
     * chapters and categories of a course changes nothing.
     */
    public static final class Mapper implements ResponseFieldMapper<Course2> {
      /**
       * Used for every element of the chapters list read below.
       */
      final Chapter2.Mapper chapter2FieldMapper = new Chapter2.Mapper();

      final Instructor2.Mapper instructor2FieldMapper = new Instructor2.Mapper();

      final Category2.Mapper category2FieldMapper = new Category2.Mapper();

      @Override
      public Course2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String native_portrait_mobile_image_url = reader.readString($responseFields[4]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[5]);
        final boolean mature_content = reader.readBoolean($responseFields[6]);
        // Each chapters element is an object, so the ListReader goes through readObject to hand a
        // nested reader to the Chapter2 mapper.
        final List<Chapter2> chapters = reader.readList($responseFields[7], new ResponseReader.ListReader<Chapter2>() {
          @Override
          public Chapter2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter2>() {
              @Override
              public Chapter2 read(ResponseReader reader) {
                return chapter2FieldMapper.map(reader);
              }
            });
          }
        });
        // A single object, not a list, so readObject is called directly with the field descriptor.
        final Instructor2 instructor = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Instructor2>() {
          @Override
          public Instructor2 read(ResponseReader reader) {
            return instructor2FieldMapper.map(reader);
          }
        });
        // Same item pattern as chapters, but each element goes to the Category2 mapper.
        final List<Category2> categories = reader.readList($responseFields[9], new ResponseReader.ListReader<Category2>() {
          @Override
          public Category2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category2>() {
              @Override
              public Category2 read(ResponseReader reader) {
                return category2FieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor then checks that chapters, instructor and categories came back non-null.
        return new Course2(__typename, id, title, slug, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, chapters, instructor, categories);
      }
    }
  }

  /**
   * One element of profile.completed_courses: an id, a progress value, the course and the chapter
   * to resume. Enrolled_course and In_progress_course have the same shape but point to their own
   * course and chapter classes.
   */
  public static class Completed_course {
    /**
     * All five entries are required. course and resume_chapter are objects read with readObject.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("progress", "progress", null, false, Collections.emptyList()),
      ResponseField.forObject("course", "course", null, false, Collections.emptyList()),
      ResponseField.forObject("resume_chapter", "resume_chapter", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Progress arrives as a String read with readString. This class does no numeric conversion.
     */
    final String progress;

    /**
     * Course2, not Course or Course1. The three entry types cannot share course objects.
     */
    final Course2 course;

    final Resume_chapter2 resume_chapter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required, including resume_chapter, so a completed entry cannot be built
     * without a resume chapter.
     */
    public Completed_course(String __typename, String id, String progress, Course2 course, Resume_chapter2 resume_chapter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.course = Utils.checkNotNull(course, "course == null");
      // The last check, so a null resume chapter is reported only after the other four fields have
      // passed.
      this.resume_chapter = Utils.checkNotNull(resume_chapter, "resume_chapter == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String progress() {
      return this.progress;
    }

    public Course2 course() {
      return this.course;
    }

    public Resume_chapter2 resume_chapter() {
      return this.resume_chapter;
    }

    /**
     * The two nested objects are written through their own marshallers, after the three scalar
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Completed_course.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Completed_course.this.id);
          writer.writeString($responseFields[2], Completed_course.this.progress);
          // The course marshaller recurses into chapters, the instructor and categories.
          writer.writeObject($responseFields[3], Completed_course.this.course.marshaller());
          writer.writeObject($responseFields[4], Completed_course.this.resume_chapter.marshaller());
        }
      };
    }

    /**
     * Nests the cached text of the course and of the resume chapter.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Completed_course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "progress=" + progress + ", "
          + "course=" + course + ", "
          + "resume_chapter=" + resume_chapter
          + "}";
      }
      return $toString;
    }

    /**
     * All five fields are required, so every comparison is a direct equals with no null branch.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Completed_course) {
        Completed_course that = (Completed_course) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.progress.equals(that.progress))
         && (this.course.equals(that.course))
         && (this.resume_chapter.equals(that.resume_chapter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // course.hashCode and resume_chapter.hashCode are each cached in their own objects, so after
      // their first computation this fold reads stored values.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= course.hashCode();
        h *= 1000003;
        h ^= resume_chapter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds the nested course first and then the resume chapter, in array order, before the
     * constructor sees any of them.
     */
    public static final class Mapper implements ResponseFieldMapper<Completed_course> {
      final Course2.Mapper course2FieldMapper = new Course2.Mapper();

      final Resume_chapter2.Mapper resume_chapter2FieldMapper = new Resume_chapter2.Mapper();

      @Override
      public Completed_course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String progress = reader.readString($responseFields[2]);
        // The Course2 mapper in turn reads chapters, the instructor and categories from the nested
        // reader.
        final Course2 course = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Course2>() {
          @Override
          public Course2 read(ResponseReader reader) {
            return course2FieldMapper.map(reader);
          }
        });
        // Read with Resume_chapter2's layout, where duration comes last.
        final Resume_chapter2 resume_chapter = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Resume_chapter2>() {
          @Override
          public Resume_chapter2 read(ResponseReader reader) {
            return resume_chapter2FieldMapper.map(reader);
          }
        });
        // The constructor rejects a null course or resume chapter coming from the reads above.
        return new Completed_course(__typename, id, progress, course, resume_chapter);
      }
    }
  }

  /**
   * Resume chapter for an enrolled-course entry, reached through Enrolled_course. Its fields and
   * their order match Resume_chapter2; only the type differs.
   */
  public static class Resume_chapter1 {
    /**
     * Same layout as Resume_chapter2: abstract at 4 and duration at 7.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final int number;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    final String duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * thumb_url and video_id may be null. number is a primitive, and the other fields are checked.
     */
    public Resume_chapter1(String __typename, String id, String title, int number, String abstract_, String thumb_url, String video_id, String duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.number = number;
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

    public String title() {
      return this.title;
    }

    public int number() {
      return this.number;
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
     * Writes in this class's array order, with duration last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Resume_chapter1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Resume_chapter1.this.id);
          writer.writeString($responseFields[2], Resume_chapter1.this.title);
          writer.writeInt($responseFields[3], Resume_chapter1.this.number);
          writer.writeString($responseFields[4], Resume_chapter1.this.abstract_);
          writer.writeString($responseFields[5], Resume_chapter1.this.thumb_url);
          writer.writeString($responseFields[6], Resume_chapter1.this.video_id);
          writer.writeString($responseFields[7], Resume_chapter1.this.duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Resume_chapter1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id + ", "
          + "duration=" + duration
          + "}";
      }
      return $toString;
    }

    /**
     * Only a Resume_chapter1 can match. A Resume_chapter2 with equal values gives false.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Resume_chapter1) {
        Resume_chapter1 that = (Resume_chapter1) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && (this.duration.equals(that.duration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same field order as the constructor, with number mixed in as a raw int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= number;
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
     * One instance is kept by Enrolled_course.Mapper and reused for every enrolled entry.
     */
    public static final class Mapper implements ResponseFieldMapper<Resume_chapter1> {
      @Override
      public Resume_chapter1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final int number = reader.readInt($responseFields[3]);
        final String abstract_ = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String duration = reader.readString($responseFields[7]);
        return new Resume_chapter1(__typename, id, title, number, abstract_, thumb_url, video_id, duration);
      }
    }
  }

  /**
   * Category of a course in an enrolled-course entry, reached through Course1.
   */
  public static class Category1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required.
     */
    public Category1(String __typename, String id, String name) {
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
          writer.writeString($responseFields[0], Category1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category1.this.id);
          writer.writeString($responseFields[2], Category1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category1{"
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
      // Fails for any other category class, whatever its field values.
      if (o instanceof Category1) {
        Category1 that = (Category1) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold, over __typename, id and name.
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
     * Held by Course1.Mapper and reused for each category item.
     */
    public static final class Mapper implements ResponseFieldMapper<Category1> {
      @Override
      public Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category1(__typename, id, name);
      }
    }
  }

  /**
   * Instructor of a course in an enrolled-course entry, reached through Course1.
   */
  public static class Instructor1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Name and type name are both required.
     */
    public Instructor1(String __typename, String name) {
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
          writer.writeString($responseFields[0], Instructor1.this.__typename);
          writer.writeString($responseFields[1], Instructor1.this.name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Instructor1{"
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
      // Only another Instructor1 can compare equal.
      if (o instanceof Instructor1) {
        Instructor1 that = (Instructor1) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-round fold as Instructor3, cached after the first call.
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
     * Held by Course1.Mapper. It has no nested readers of its own.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor1> {
      @Override
      public Instructor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor1(__typename, name);
      }
    }
  }

  /**
   * One chapter in Course1.chapters, inside an enrolled-course entry. Its layout matches Chapter2,
   * with duration at 4 and abstract at 5.
   */
  public static class Chapter1 {
    /**
     * thumb_url and video_id are the only optional entries. id uses the ID custom scalar.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final int number;

    final String duration;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The optional URL and video id are stored as given. The other strings are checked for null.
     */
    public Chapter1(String __typename, String id, String title, int number, String duration, String abstract_, String thumb_url, String video_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.number = number;
      this.duration = Utils.checkNotNull(duration, "duration == null");
      this.abstract_ = Utils.checkNotNull(abstract_, "abstract_ == null");
      this.thumb_url = thumb_url;
      this.video_id = video_id;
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

    public int number() {
      return this.number;
    }

    public String duration() {
      return this.duration;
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

    /**
     * Writes duration before abstract, in the same order as the array.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Chapter1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Chapter1.this.id);
          writer.writeString($responseFields[2], Chapter1.this.title);
          writer.writeInt($responseFields[3], Chapter1.this.number);
          writer.writeString($responseFields[4], Chapter1.this.duration);
          writer.writeString($responseFields[5], Chapter1.this.abstract_);
          writer.writeString($responseFields[6], Chapter1.this.thumb_url);
          writer.writeString($responseFields[7], Chapter1.this.video_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
          + "duration=" + duration + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The optional strings use the null-aware form. number uses ==.
      if (o instanceof Chapter1) {
        Chapter1 that = (Chapter1) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.duration.equals(that.duration))
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of the fold. A null thumb_url or video_id adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= number;
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads duration before abstract_. Swapping these two reads would exchange the strings without
     * any error.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter1> {
      @Override
      public Chapter1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final int number = reader.readInt($responseFields[3]);
        final String duration = reader.readString($responseFields[4]);
        final String abstract_ = reader.readString($responseFields[5]);
        final String thumb_url = reader.readString($responseFields[6]);
        final String video_id = reader.readString($responseFields[7]);
        return new Chapter1(__typename, id, title, number, duration, abstract_, thumb_url, video_id);
      }
    }
  }

  /**
   * Full course inside an enrolled-course entry, reached through Enrolled_course. It has the same
   * ten fields as Course2, with lists of Chapter1 and Category1 and an Instructor1.
   */
  public static class Course1 {
    /**
     * Entries 7, 8 and 9 hold the chapters list, the instructor object and the categories list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
      ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String slug;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * The order of the chapters matters for equals and hashCode.
     */
    final List<Chapter1> chapters;

    final Instructor1 instructor;

    final List<Category1> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three nested values are required, as are the scalar strings other than the two image
     * URLs.
     */
    public Course1(String __typename, String id, String title, String slug, String native_portrait_mobile_image_url, String native_hero_mobile_image_url, boolean mature_content, List<Chapter1> chapters, Instructor1 instructor, List<Category1> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.chapters = Utils.checkNotNull(chapters, "chapters == null");
      this.instructor = Utils.checkNotNull(instructor, "instructor == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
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

    public String slug() {
      return this.slug;
    }

    public String native_portrait_mobile_image_url() {
      return this.native_portrait_mobile_image_url;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public List<Chapter1> chapters() {
      return this.chapters;
    }

    public Instructor1 instructor() {
      return this.instructor;
    }

    public List<Category1> categories() {
      return this.categories;
    }

    /**
     * Recurses into each chapter and category marshaller and into the instructor's marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Course1.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Course1.this.id);
          writer.writeString($responseFields[2], Course1.this.title);
          writer.writeString($responseFields[3], Course1.this.slug);
          writer.writeString($responseFields[4], Course1.this.native_portrait_mobile_image_url);
          writer.writeString($responseFields[5], Course1.this.native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[6], Course1.this.mature_content);
          // Casts the untyped list back to List<Chapter1> and writes each item in order.
          writer.writeList($responseFields[7], Course1.this.chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Chapter1 $item : (List<Chapter1>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Required, so calling marshaller() on it directly cannot meet a null.
          writer.writeObject($responseFields[8], Course1.this.instructor.marshaller());
          writer.writeList($responseFields[9], Course1.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category1 $item : (List<Category1>) value) {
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
        $toString = "Course1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "chapters=" + chapters + ", "
          + "instructor=" + instructor + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    /**
     * Walks chapters and categories element by element through List.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course1) {
        Course1 that = (Course1) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.slug.equals(that.slug))
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && (this.mature_content == that.mature_content)
         && (this.chapters.equals(that.chapters))
         && (this.instructor.equals(that.instructor))
         && (this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached once computed. The nested hashes are cached in their own objects too.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= chapters.hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper per nested type, shared across all the items of this course.
     */
    public static final class Mapper implements ResponseFieldMapper<Course1> {
      final Chapter1.Mapper chapter1FieldMapper = new Chapter1.Mapper();

      final Instructor1.Mapper instructor1FieldMapper = new Instructor1.Mapper();

      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      @Override
      public Course1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String native_portrait_mobile_image_url = reader.readString($responseFields[4]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[5]);
        final boolean mature_content = reader.readBoolean($responseFields[6]);
        // Each chapter element goes through readObject to the Chapter1 mapper.
        final List<Chapter1> chapters = reader.readList($responseFields[7], new ResponseReader.ListReader<Chapter1>() {
          @Override
          public Chapter1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter1>() {
              @Override
              public Chapter1 read(ResponseReader reader) {
                return chapter1FieldMapper.map(reader);
              }
            });
          }
        });
        // A single required object read directly with readObject.
        final Instructor1 instructor = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Instructor1>() {
          @Override
          public Instructor1 read(ResponseReader reader) {
            return instructor1FieldMapper.map(reader);
          }
        });
        // Each category element goes through readObject to the Category1 mapper.
        final List<Category1> categories = reader.readList($responseFields[9], new ResponseReader.ListReader<Category1>() {
          @Override
          public Category1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category1>() {
              @Override
              public Category1 read(ResponseReader reader) {
                return category1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Course1(__typename, id, title, slug, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, chapters, instructor, categories);
      }
    }
  }

  /**
   * One element of profile.enrolled_courses, holding a Course1 and a Resume_chapter1. Its shape
   * matches Completed_course.
   */
  public static class Enrolled_course {
    /**
     * All five entries are required. Index 3 is the course object and 4 the resume chapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("progress", "progress", null, false, Collections.emptyList()),
      ResponseField.forObject("course", "course", null, false, Collections.emptyList()),
      ResponseField.forObject("resume_chapter", "resume_chapter", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * A String taken from readString, with no numeric meaning applied here.
     */
    final String progress;

    final Course1 course;

    final Resume_chapter1 resume_chapter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required, so an enrolled entry always carries a resume chapter.
     */
    public Enrolled_course(String __typename, String id, String progress, Course1 course, Resume_chapter1 resume_chapter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.course = Utils.checkNotNull(course, "course == null");
      this.resume_chapter = Utils.checkNotNull(resume_chapter, "resume_chapter == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String progress() {
      return this.progress;
    }

    public Course1 course() {
      return this.course;
    }

    public Resume_chapter1 resume_chapter() {
      return this.resume_chapter;
    }

    /**
     * Writes the three scalars, then the course tree, then the resume chapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Enrolled_course.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Enrolled_course.this.id);
          writer.writeString($responseFields[2], Enrolled_course.this.progress);
          writer.writeObject($responseFields[3], Enrolled_course.this.course.marshaller());
          writer.writeObject($responseFields[4], Enrolled_course.this.resume_chapter.marshaller());
        }
      };
    }

    /**
     * Includes the full course text, chapters included, once built.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Enrolled_course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "progress=" + progress + ", "
          + "course=" + course + ", "
          + "resume_chapter=" + resume_chapter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Enrolled_course can match, even if a Completed_course holds equal values.
      if (o instanceof Enrolled_course) {
        Enrolled_course that = (Enrolled_course) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.progress.equals(that.progress))
         && (this.course.equals(that.course))
         && (this.resume_chapter.equals(that.resume_chapter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of the fold. The nested course and chapter supply cached hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= course.hashCode();
        h *= 1000003;
        h ^= resume_chapter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Course1 and Resume_chapter1 mappers for reuse across every entry in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Enrolled_course> {
      final Course1.Mapper course1FieldMapper = new Course1.Mapper();

      final Resume_chapter1.Mapper resume_chapter1FieldMapper = new Resume_chapter1.Mapper();

      @Override
      public Enrolled_course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String progress = reader.readString($responseFields[2]);
        // The Course1 mapper reads the nested chapters, instructor and categories.
        final Course1 course = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Course1>() {
          @Override
          public Course1 read(ResponseReader reader) {
            return course1FieldMapper.map(reader);
          }
        });
        // Read with the resume-chapter layout, where duration comes last.
        final Resume_chapter1 resume_chapter = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Resume_chapter1>() {
          @Override
          public Resume_chapter1 read(ResponseReader reader) {
            return resume_chapter1FieldMapper.map(reader);
          }
        });
        // The constructor rejects a null course or resume chapter.
        return new Enrolled_course(__typename, id, progress, course, resume_chapter);
      }
    }
  }

  /**
   * Resume chapter for an in-progress entry, reached through In_progress_course. It has the same
   * layout as the other two resume-chapter classes.
   */
  public static class Resume_chapter {
    /**
     * abstract is at 4 and duration at 7. thumb_url and video_id are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final int number;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    final String duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The checks match the array: optional thumb_url and video_id are not checked, and the others
     * are.
     */
    public Resume_chapter(String __typename, String id, String title, int number, String abstract_, String thumb_url, String video_id, String duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.number = number;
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

    public String title() {
      return this.title;
    }

    public int number() {
      return this.number;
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
     * writeInt handles number. Everything else is written as a string or as the ID scalar.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Resume_chapter.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Resume_chapter.this.id);
          writer.writeString($responseFields[2], Resume_chapter.this.title);
          writer.writeInt($responseFields[3], Resume_chapter.this.number);
          writer.writeString($responseFields[4], Resume_chapter.this.abstract_);
          writer.writeString($responseFields[5], Resume_chapter.this.thumb_url);
          writer.writeString($responseFields[6], Resume_chapter.this.video_id);
          writer.writeString($responseFields[7], Resume_chapter.this.duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Resume_chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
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
      // Only another Resume_chapter can compare equal.
      if (o instanceof Resume_chapter) {
        Resume_chapter that = (Resume_chapter) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && (this.duration.equals(that.duration));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // number enters the fold as its raw int value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= number;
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
     * Reads duration last, after video_id, in this class's array order.
     */
    public static final class Mapper implements ResponseFieldMapper<Resume_chapter> {
      @Override
      public Resume_chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final int number = reader.readInt($responseFields[3]);
        final String abstract_ = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String duration = reader.readString($responseFields[7]);
        return new Resume_chapter(__typename, id, title, number, abstract_, thumb_url, video_id, duration);
      }
    }
  }

  /**
   * Category of a course in an in-progress entry, reached through Course.
   */
  public static class Category {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three values are required.
     */
    public Category(String __typename, String id, String name) {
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

    /**
     * Writes __typename, then the ID scalar, then name.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Category.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category.this.id);
          writer.writeString($responseFields[2], Category.this.name);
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
      // Another category class with the same values still fails the instanceof test.
      if (o instanceof Category) {
        Category that = (Category) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold, computed once.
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
     * Held by Course.Mapper and reused for each category element.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * Instructor of a course in an in-progress entry, reached through Course.
   */
  public static class Instructor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required.
     */
    public Instructor(String __typename, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the two strings in array order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Instructor.this.__typename);
          writer.writeString($responseFields[1], Instructor.this.name);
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
      // Only another Instructor can match.
      if (o instanceof Instructor) {
        Instructor that = (Instructor) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-round fold, cached after the first call.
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
     * Stateless mapper held by Course.Mapper.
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
   * One chapter in Course.chapters, inside an in-progress entry. Its layout matches Chapter2 and
   * Chapter1, with duration at 4 and abstract at 5.
   */
  public static class Chapter {
    /**
     * Only thumb_url and video_id are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final int number;

    final String duration;

    final String abstract_;

    final String thumb_url;

    final String video_id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * duration and abstract_ arrive in that order and are both checked for null.
     */
    public Chapter(String __typename, String id, String title, int number, String duration, String abstract_, String thumb_url, String video_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.number = number;
      this.duration = Utils.checkNotNull(duration, "duration == null");
      this.abstract_ = Utils.checkNotNull(abstract_, "abstract_ == null");
      this.thumb_url = thumb_url;
      this.video_id = video_id;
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

    public int number() {
      return this.number;
    }

    public String duration() {
      return this.duration;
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

    /**
     * The write order follows this class's array, not Resume_chapter's.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Chapter.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Chapter.this.id);
          writer.writeString($responseFields[2], Chapter.this.title);
          writer.writeInt($responseFields[3], Chapter.this.number);
          writer.writeString($responseFields[4], Chapter.this.duration);
          writer.writeString($responseFields[5], Chapter.this.abstract_);
          writer.writeString($responseFields[6], Chapter.this.thumb_url);
          writer.writeString($responseFields[7], Chapter.this.video_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "number=" + number + ", "
          + "duration=" + duration + ", "
          + "abstract_=" + abstract_ + ", "
          + "thumb_url=" + thumb_url + ", "
          + "video_id=" + video_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Null-aware comparison is used only for the two optional strings.
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.number == that.number)
         && (this.duration.equals(that.duration))
         && (this.abstract_.equals(that.abstract_))
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of the fold. number is XORed in directly.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= number;
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads duration at 4 and abstract at 5. Keeping the reads in this order matters, because both
     * are plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final int number = reader.readInt($responseFields[3]);
        final String duration = reader.readString($responseFields[4]);
        final String abstract_ = reader.readString($responseFields[5]);
        final String thumb_url = reader.readString($responseFields[6]);
        final String video_id = reader.readString($responseFields[7]);
        return new Chapter(__typename, id, title, number, duration, abstract_, thumb_url, video_id);
      }
    }
  }

  /**
   * Full course inside an in-progress entry, with lists of Chapter and Category and an Instructor.
   * It has the same ten fields as Course1 and Course2.
   */
  public static class Course {
    /**
     * chapters at 7, instructor at 8 and categories at 9. The image URLs at 4 and 5 are the only
     * optional entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
      ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final String slug;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Kept in server order, which equals and hashCode treat as significant.
     */
    final List<Chapter> chapters;

    final Instructor instructor;

    final List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any required argument. The two image URLs may be null.
     */
    public Course(String __typename, String id, String title, String slug, String native_portrait_mobile_image_url, String native_hero_mobile_image_url, boolean mature_content, List<Chapter> chapters, Instructor instructor, List<Category> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.chapters = Utils.checkNotNull(chapters, "chapters == null");
      this.instructor = Utils.checkNotNull(instructor, "instructor == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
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

    public String slug() {
      return this.slug;
    }

    public String native_portrait_mobile_image_url() {
      return this.native_portrait_mobile_image_url;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public List<Chapter> chapters() {
      return this.chapters;
    }

    public Instructor instructor() {
      return this.instructor;
    }

    public List<Category> categories() {
      return this.categories;
    }

    /**
     * Writes the scalar fields, then chapters, the instructor and categories, each nested value
     * through its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Course.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Course.this.id);
          writer.writeString($responseFields[2], Course.this.title);
          writer.writeString($responseFields[3], Course.this.slug);
          writer.writeString($responseFields[4], Course.this.native_portrait_mobile_image_url);
          writer.writeString($responseFields[5], Course.this.native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[6], Course.this.mature_content);
          // Casts the untyped list to List<Chapter> and writes each chapter as an object.
          writer.writeList($responseFields[7], Course.this.chapters, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Chapter $item : (List<Chapter>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Required, so calling marshaller() on it directly cannot meet a null.
          writer.writeObject($responseFields[8], Course.this.instructor.marshaller());
          writer.writeList($responseFields[9], Course.this.categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) value) {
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
        $toString = "Course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "slug=" + slug + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "chapters=" + chapters + ", "
          + "instructor=" + instructor + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A deep comparison that reaches into every chapter and category.
      if (o instanceof Course) {
        Course that = (Course) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.title.equals(that.title))
         && (this.slug.equals(that.slug))
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && (this.mature_content == that.mature_content)
         && (this.chapters.equals(that.chapters))
         && (this.instructor.equals(that.instructor))
         && (this.categories.equals(that.categories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of the fold. Reordering chapters or categories changes the result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= chapters.hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type, reused across all the items in this course.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String native_portrait_mobile_image_url = reader.readString($responseFields[4]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[5]);
        final boolean mature_content = reader.readBoolean($responseFields[6]);
        // The chapters list is read element by element, each element through readObject and the
        // Chapter mapper.
        final List<Chapter> chapters = reader.readList($responseFields[7], new ResponseReader.ListReader<Chapter>() {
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
        // The instructor is a single object read directly.
        final Instructor instructor = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Instructor>() {
          @Override
          public Instructor read(ResponseReader reader) {
            return instructorFieldMapper.map(reader);
          }
        });
        // Each category element is read as an object and mapped by the Category mapper.
        final List<Category> categories = reader.readList($responseFields[9], new ResponseReader.ListReader<Category>() {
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
        // The constructor receives the values in array order and checks the required ones.
        return new Course(__typename, id, title, slug, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, chapters, instructor, categories);
      }
    }
  }

  /**
   * One element of profile.in_progress_courses, holding a Course and a Resume_chapter. Its shape
   * matches Completed_course and Enrolled_course.
   */
  public static class In_progress_course {
    /**
     * All five entries are required. course and resume_chapter are objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("progress", "progress", null, false, Collections.emptyList()),
      ResponseField.forObject("course", "course", null, false, Collections.emptyList()),
      ResponseField.forObject("resume_chapter", "resume_chapter", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Read as a String. The numeric meaning of the text is left to callers.
     */
    final String progress;

    /**
     * Refers to the Course family, separate from Course1 and Course2.
     */
    final Course course;

    /**
     * Required, so every in-progress entry carries a chapter to resume.
     */
    final Resume_chapter resume_chapter;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five arguments are checked for null.
     */
    public In_progress_course(String __typename, String id, String progress, Course course, Resume_chapter resume_chapter) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.progress = Utils.checkNotNull(progress, "progress == null");
      this.course = Utils.checkNotNull(course, "course == null");
      this.resume_chapter = Utils.checkNotNull(resume_chapter, "resume_chapter == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String progress() {
      return this.progress;
    }

    public Course course() {
      return this.course;
    }

    public Resume_chapter resume_chapter() {
      return this.resume_chapter;
    }

    /**
     * Writes the scalars first, then the course tree and the resume chapter.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], In_progress_course.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], In_progress_course.this.id);
          writer.writeString($responseFields[2], In_progress_course.this.progress);
          writer.writeObject($responseFields[3], In_progress_course.this.course.marshaller());
          writer.writeObject($responseFields[4], In_progress_course.this.resume_chapter.marshaller());
        }
      };
    }

    /**
     * Nests the cached text of the course and of the resume chapter.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "In_progress_course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "progress=" + progress + ", "
          + "course=" + course + ", "
          + "resume_chapter=" + resume_chapter
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another In_progress_course can match.
      if (o instanceof In_progress_course) {
        In_progress_course that = (In_progress_course) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && (this.progress.equals(that.progress))
         && (this.course.equals(that.course))
         && (this.resume_chapter.equals(that.resume_chapter));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of the fold, using the cached hashes of the nested objects.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= progress.hashCode();
        h *= 1000003;
        h ^= course.hashCode();
        h *= 1000003;
        h ^= resume_chapter.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Course and Resume_chapter mappers, reused for every entry in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<In_progress_course> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      final Resume_chapter.Mapper resume_chapterFieldMapper = new Resume_chapter.Mapper();

      @Override
      public In_progress_course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String progress = reader.readString($responseFields[2]);
        // The Course mapper reads the chapters, instructor and categories of this entry.
        final Course course = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
          }
        });
        // Read with the resume-chapter field order, where duration comes last.
        final Resume_chapter resume_chapter = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Resume_chapter>() {
          @Override
          public Resume_chapter read(ResponseReader reader) {
            return resume_chapterFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null course or resume chapter.
        return new In_progress_course(__typename, id, progress, course, resume_chapter);
      }
    }
  }

  /**
   * Profile of the signed-in user: display details and four course lists. The in-progress,
   * enrolled and completed lists hold entry types built on separate course families, and
   * recommended_courses holds course summaries without chapters.
   */
  public static class Profile {
    /**
     * city, country and tagline (indexes 3 to 5) are optional. The four lists at 6 to 9 are
     * required, so each must be present even when it holds no items.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("annual_pass", "annual_pass", null, false, Collections.emptyList()),
      ResponseField.forString("display_name", "display_name", null, false, Collections.emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.emptyList()),
      ResponseField.forString("tagline", "tagline", null, true, Collections.emptyList()),
      ResponseField.forList("in_progress_courses", "in_progress_courses", null, false, Collections.emptyList()),
      ResponseField.forList("enrolled_courses", "enrolled_courses", null, false, Collections.emptyList()),
      ResponseField.forList("completed_courses", "completed_courses", null, false, Collections.emptyList()),
      ResponseField.forList("recommended_courses", "recommended_courses", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Primitive, because the field is required. Hashed through Boolean.
     */
    final boolean annual_pass;

    final String display_name;

    /**
     * city, country and tagline may each be null.
     */
    final String city;

    final String country;

    final String tagline;

    /**
     * Each element wraps a Course and a Resume_chapter.
     */
    final List<In_progress_course> in_progress_courses;

    final List<Enrolled_course> enrolled_courses;

    final List<Completed_course> completed_courses;

    /**
     * Elements are Recommended_course summaries, which have no chapters.
     */
    final List<Recommended_course> recommended_courses;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The four lists are checked for null. city, country and tagline are not.
     */
    public Profile(String __typename, boolean annual_pass, String display_name, String city, String country, String tagline, List<In_progress_course> in_progress_courses, List<Enrolled_course> enrolled_courses, List<Completed_course> completed_courses, List<Recommended_course> recommended_courses) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.annual_pass = annual_pass;
      this.display_name = Utils.checkNotNull(display_name, "display_name == null");
      // Optional values are stored as given.
      this.city = city;
      this.country = country;
      this.tagline = tagline;
      this.in_progress_courses = Utils.checkNotNull(in_progress_courses, "in_progress_courses == null");
      this.enrolled_courses = Utils.checkNotNull(enrolled_courses, "enrolled_courses == null");
      this.completed_courses = Utils.checkNotNull(completed_courses, "completed_courses == null");
      this.recommended_courses = Utils.checkNotNull(recommended_courses, "recommended_courses == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean annual_pass() {
      return this.annual_pass;
    }

    public String display_name() {
      return this.display_name;
    }

    public String city() {
      return this.city;
    }

    public String country() {
      return this.country;
    }

    public String tagline() {
      return this.tagline;
    }

    public List<In_progress_course> in_progress_courses() {
      return this.in_progress_courses;
    }

    public List<Enrolled_course> enrolled_courses() {
      return this.enrolled_courses;
    }

    public List<Completed_course> completed_courses() {
      return this.completed_courses;
    }

    public List<Recommended_course> recommended_courses() {
      return this.recommended_courses;
    }

    /**
     * Writes the four lists in array order, each through a ListWriter that calls the item's
     * marshaller, which in turn recurses into course, chapters and categories.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Profile.this.__typename);
          writer.writeBoolean($responseFields[1], Profile.this.annual_pass);
          writer.writeString($responseFields[2], Profile.this.display_name);
          writer.writeString($responseFields[3], Profile.this.city);
          writer.writeString($responseFields[4], Profile.this.country);
          writer.writeString($responseFields[5], Profile.this.tagline);
          // The raw list is cast to List<In_progress_course> and written item by item.
          writer.writeList($responseFields[6], Profile.this.in_progress_courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (In_progress_course $item : (List<In_progress_course>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[7], Profile.this.enrolled_courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Enrolled_course $item : (List<Enrolled_course>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[8], Profile.this.completed_courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Completed_course $item : (List<Completed_course>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Recommended entries are written with their own, smaller marshaller, which has no
          // chapters.
          writer.writeList($responseFields[9], Profile.this.recommended_courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Recommended_course $item : (List<Recommended_course>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Includes every list with its nested text, so the string can be long for a user with many
     * courses.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Profile{"
          + "__typename=" + __typename + ", "
          + "annual_pass=" + annual_pass + ", "
          + "display_name=" + display_name + ", "
          + "city=" + city + ", "
          + "country=" + country + ", "
          + "tagline=" + tagline + ", "
          + "in_progress_courses=" + in_progress_courses + ", "
          + "enrolled_courses=" + enrolled_courses + ", "
          + "completed_courses=" + completed_courses + ", "
          + "recommended_courses=" + recommended_courses
          + "}";
      }
      return $toString;
    }

    /**
     * Equality covers the whole nested tree: any difference in a chapter of any listed course
     * makes two profiles unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile) {
        Profile that = (Profile) o;
        return (this.__typename.equals(that.__typename))
         && (this.annual_pass == that.annual_pass)
         && (this.display_name.equals(that.display_name))
         && ((this.city == null) ? (that.city == null) : this.city.equals(that.city))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.tagline == null) ? (that.tagline == null) : this.tagline.equals(that.tagline))
         && (this.in_progress_courses.equals(that.in_progress_courses))
         && (this.enrolled_courses.equals(that.enrolled_courses))
         && (this.completed_courses.equals(that.completed_courses))
         && (this.recommended_courses.equals(that.recommended_courses));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of the fold over the fields in array order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // annual_pass contributes 1231 for true or 1237 for false.
        h ^= Boolean.valueOf(annual_pass).hashCode();
        h *= 1000003;
        h ^= display_name.hashCode();
        h *= 1000003;
        // A null city, country or tagline contributes 0.
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (tagline == null) ? 0 : tagline.hashCode();
        h *= 1000003;
        h ^= in_progress_courses.hashCode();
        h *= 1000003;
        h ^= enrolled_courses.hashCode();
        h *= 1000003;
        h ^= completed_courses.hashCode();
        h *= 1000003;
        h ^= recommended_courses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper per list entry type, each with its own child mappers, so mapping a profile
     * touches all four families.
     */
    public static final class Mapper implements ResponseFieldMapper<Profile> {
      /**
       * Reused for every in-progress element read below.
       */
      final In_progress_course.Mapper in_progress_courseFieldMapper = new In_progress_course.Mapper();

      final Enrolled_course.Mapper enrolled_courseFieldMapper = new Enrolled_course.Mapper();

      final Completed_course.Mapper completed_courseFieldMapper = new Completed_course.Mapper();

      final Recommended_course.Mapper recommended_courseFieldMapper = new Recommended_course.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean annual_pass = reader.readBoolean($responseFields[1]);
        final String display_name = reader.readString($responseFields[2]);
        final String city = reader.readString($responseFields[3]);
        final String country = reader.readString($responseFields[4]);
        final String tagline = reader.readString($responseFields[5]);
        // The lists are read in array order, 6 through 9. Each element reader passes its item to
        // the matching entry mapper.
        final List<In_progress_course> in_progress_courses = reader.readList($responseFields[6], new ResponseReader.ListReader<In_progress_course>() {
          @Override
          public In_progress_course read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<In_progress_course>() {
              @Override
              public In_progress_course read(ResponseReader reader) {
                return in_progress_courseFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Enrolled_course> enrolled_courses = reader.readList($responseFields[7], new ResponseReader.ListReader<Enrolled_course>() {
          @Override
          public Enrolled_course read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Enrolled_course>() {
              @Override
              public Enrolled_course read(ResponseReader reader) {
                return enrolled_courseFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Completed_course> completed_courses = reader.readList($responseFields[8], new ResponseReader.ListReader<Completed_course>() {
          @Override
          public Completed_course read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Completed_course>() {
              @Override
              public Completed_course read(ResponseReader reader) {
                return completed_courseFieldMapper.map(reader);
              }
            });
          }
        });
        // The last list. Its elements go to the Recommended_course mapper.
        final List<Recommended_course> recommended_courses = reader.readList($responseFields[9], new ResponseReader.ListReader<Recommended_course>() {
          @Override
          public Recommended_course read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Recommended_course>() {
              @Override
              public Recommended_course read(ResponseReader reader) {
                return recommended_courseFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null list but accepts null city, country and tagline.
        return new Profile(__typename, annual_pass, display_name, city, country, tagline, in_progress_courses, enrolled_courses, completed_courses, recommended_courses);
      }
    }
  }

  /**
   * Subscription record under last_active_subscription. Its fields match Subscription, but the
   * type is separate, so an instance never equals a Subscription holding the same values.
   */
  public static class Last_active_subscription {
    /**
     * provider is the only optional entry. starts_at and ends_at are DateTime custom scalars; the
     * scalar adapters in use convert them, and they are held here as Strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_active", "is_active", null, false, Collections.emptyList()),
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
      ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
      ResponseField.forString("subscription_type", "subscription_type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    /**
     * May be null.
     */
    final String provider;

    final String status;

    /**
     * Stored as reported. Nothing in this class compares it with starts_at or ends_at.
     */
    final boolean is_active;

    /**
     * Text produced by the DateTime adapter. This class does not parse it into a date.
     */
    final String starts_at;

    final String ends_at;

    final String subscription_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every field except provider is checked for null.
     */
    public Last_active_subscription(String __typename, String id, String provider, String status, boolean is_active, String starts_at, String ends_at, String subscription_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // Optional, so stored without a check.
      this.provider = provider;
      this.status = Utils.checkNotNull(status, "status == null");
      this.is_active = is_active;
      this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
      this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
      this.subscription_type = Utils.checkNotNull(subscription_type, "subscription_type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String provider() {
      return this.provider;
    }

    public String status() {
      return this.status;
    }

    public boolean is_active() {
      return this.is_active;
    }

    public String starts_at() {
      return this.starts_at;
    }

    public String ends_at() {
      return this.ends_at;
    }

    public String subscription_type() {
      return this.subscription_type;
    }

    /**
     * Writes id and both dates with writeCustom, matching their forCustomType entries, and the
     * other fields with writeString or writeBoolean.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Last_active_subscription.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Last_active_subscription.this.id);
          writer.writeString($responseFields[2], Last_active_subscription.this.provider);
          writer.writeString($responseFields[3], Last_active_subscription.this.status);
          writer.writeBoolean($responseFields[4], Last_active_subscription.this.is_active);
          // The cast holds because entry 5 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], Last_active_subscription.this.starts_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Last_active_subscription.this.ends_at);
          writer.writeString($responseFields[7], Last_active_subscription.this.subscription_type);
        }
      };
    }

    /**
     * The dates appear in the text exactly as stored.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Last_active_subscription{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "provider=" + provider + ", "
          + "status=" + status + ", "
          + "is_active=" + is_active + ", "
          + "starts_at=" + starts_at + ", "
          + "ends_at=" + ends_at + ", "
          + "subscription_type=" + subscription_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The dates are compared as strings, so two values naming the same instant in different text
      // forms are unequal.
      if (o instanceof Last_active_subscription) {
        Last_active_subscription that = (Last_active_subscription) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
         && (this.status.equals(that.status))
         && (this.is_active == that.is_active)
         && (this.starts_at.equals(that.starts_at))
         && (this.ends_at.equals(that.ends_at))
         && (this.subscription_type.equals(that.subscription_type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eight rounds of the fold. A null provider adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (provider == null) ? 0 : provider.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        // is_active contributes 1231 for true or 1237 for false.
        h ^= Boolean.valueOf(is_active).hashCode();
        h *= 1000003;
        h ^= starts_at.hashCode();
        h *= 1000003;
        h ^= ends_at.hashCode();
        h *= 1000003;
        h ^= subscription_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the eight fields in array order. The two dates go through readCustomType.
     */
    public static final class Mapper implements ResponseFieldMapper<Last_active_subscription> {
      @Override
      public Last_active_subscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String provider = reader.readString($responseFields[2]);
        final String status = reader.readString($responseFields[3]);
        // Unboxed from the reader's Boolean, so a null would throw NullPointerException at this
        // line.
        final boolean is_active = reader.readBoolean($responseFields[4]);
        // The DateTime adapter for this parse turns the raw value into the String held here.
        final String starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String subscription_type = reader.readString($responseFields[7]);
        return new Last_active_subscription(__typename, id, provider, status, is_active, starts_at, ends_at, subscription_type);
      }
    }
  }

  /**
   * The user's current subscription, optional in User. Its code matches Last_active_subscription.
   */
  public static class Subscription {
    /**
     * Same entries as Last_active_subscription: provider is optional, and the two dates are
     * DateTime custom scalars.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_active", "is_active", null, false, Collections.emptyList()),
      ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
      ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
      ResponseField.forString("subscription_type", "subscription_type", null, false, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String provider;

    final String status;

    final boolean is_active;

    final String starts_at;

    final String ends_at;

    final String subscription_type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only provider is stored without a check.
     */
    public Subscription(String __typename, String id, String provider, String status, boolean is_active, String starts_at, String ends_at, String subscription_type) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.provider = provider;
      this.status = Utils.checkNotNull(status, "status == null");
      this.is_active = is_active;
      this.starts_at = Utils.checkNotNull(starts_at, "starts_at == null");
      this.ends_at = Utils.checkNotNull(ends_at, "ends_at == null");
      this.subscription_type = Utils.checkNotNull(subscription_type, "subscription_type == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String provider() {
      return this.provider;
    }

    public String status() {
      return this.status;
    }

    public boolean is_active() {
      return this.is_active;
    }

    public String starts_at() {
      return this.starts_at;
    }

    public String ends_at() {
      return this.ends_at;
    }

    public String subscription_type() {
      return this.subscription_type;
    }

    /**
     * The dates go out through writeCustom, and provider may be written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Subscription.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Subscription.this.id);
          writer.writeString($responseFields[2], Subscription.this.provider);
          writer.writeString($responseFields[3], Subscription.this.status);
          writer.writeBoolean($responseFields[4], Subscription.this.is_active);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], Subscription.this.starts_at);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], Subscription.this.ends_at);
          writer.writeString($responseFields[7], Subscription.this.subscription_type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscription{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "provider=" + provider + ", "
          + "status=" + status + ", "
          + "is_active=" + is_active + ", "
          + "starts_at=" + starts_at + ", "
          + "ends_at=" + ends_at + ", "
          + "subscription_type=" + subscription_type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Subscription can match. Dates compare as text.
      if (o instanceof Subscription) {
        Subscription that = (Subscription) o;
        return (this.__typename.equals(that.__typename))
         && (this.id.equals(that.id))
         && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
         && (this.status.equals(that.status))
         && (this.is_active == that.is_active)
         && (this.starts_at.equals(that.starts_at))
         && (this.ends_at.equals(that.ends_at))
         && (this.subscription_type.equals(that.subscription_type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first computation. User.hashCode reads it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (provider == null) ? 0 : provider.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_active).hashCode();
        h *= 1000003;
        h ^= starts_at.hashCode();
        h *= 1000003;
        h ^= ends_at.hashCode();
        h *= 1000003;
        h ^= subscription_type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single instance is held by User.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Subscription> {
      @Override
      public Subscription map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String provider = reader.readString($responseFields[2]);
        final String status = reader.readString($responseFields[3]);
        final boolean is_active = reader.readBoolean($responseFields[4]);
        // Held as the String produced by the DateTime adapter.
        final String starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
        final String ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
        final String subscription_type = reader.readString($responseFields[7]);
        return new Subscription(__typename, id, provider, status, is_active, starts_at, ends_at, subscription_type);
      }
    }
  }

  /**
   * The signed-in user, taken from the aliased me field of the query. subscription and
   * last_active_subscription may be null; profile is required.
   */
  public static class User {
    /**
     * The optional entries are first_name, mature_content_enabled, aap_product_id_for_user,
     * subscription and last_active_subscription. id is the only custom scalar. The object fields
     * sit at indexes 10, 11 and 12.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("first_name", "first_name", null, true, Collections.emptyList()),
      ResponseField.forString("profile_img_url", "profile_img_url", null, false, Collections.emptyList()),
      ResponseField.forBoolean("mature_content_enabled", "mature_content_enabled", null, true, Collections.emptyList()),
      ResponseField.forBoolean("gdpr_opt_in", "gdpr_opt_in", null, false, Collections.emptyList()),
      ResponseField.forBoolean("free_trial_eligible", "free_trial_eligible", null, false, Collections.emptyList()),
      ResponseField.forString("aap_product_id_for_user", "aap_product_id_for_user", null, true, Collections.emptyList()),
      ResponseField.forObject("subscription", "subscription", null, true, Collections.emptyList()),
      ResponseField.forObject("last_active_subscription", "last_active_subscription", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required, and checked in the constructor.
     */
    final String email;

    final String id;

    final String name;

    final String first_name;

    final String profile_img_url;

    /**
     * A boxed Boolean because the field is optional, so null stays distinct from false.
     */
    final Boolean mature_content_enabled;

    /**
     * A required primitive, unboxed from the reader's value.
     */
    final boolean gdpr_opt_in;

    final boolean free_trial_eligible;

    final String aap_product_id_for_user;

    /**
     * Null when the response holds no value for subscription.
     */
    final Subscription subscription;

    final Last_active_subscription last_active_subscription;

    /**
     * Required. It carries the four course lists.
     */
    final Profile profile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null in any required field. first_name, mature_content_enabled,
     * aap_product_id_for_user and the two subscriptions may be null.
     */
    public User(String __typename, String email, String id, String name, String first_name, String profile_img_url, Boolean mature_content_enabled, boolean gdpr_opt_in, boolean free_trial_eligible, String aap_product_id_for_user, Subscription subscription, Last_active_subscription last_active_subscription, Profile profile) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      // Optional, stored without a check.
      this.first_name = first_name;
      this.profile_img_url = Utils.checkNotNull(profile_img_url, "profile_img_url == null");
      // May be null; there is no unboxing here.
      this.mature_content_enabled = mature_content_enabled;
      this.gdpr_opt_in = gdpr_opt_in;
      this.free_trial_eligible = free_trial_eligible;
      this.aap_product_id_for_user = aap_product_id_for_user;
      this.subscription = subscription;
      this.last_active_subscription = last_active_subscription;
      this.profile = Utils.checkNotNull(profile, "profile == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String first_name() {
      return this.first_name;
    }

    public String profile_img_url() {
      return this.profile_img_url;
    }

    public Boolean mature_content_enabled() {
      return this.mature_content_enabled;
    }

    public boolean gdpr_opt_in() {
      return this.gdpr_opt_in;
    }

    public boolean free_trial_eligible() {
      return this.free_trial_eligible;
    }

    public String aap_product_id_for_user() {
      return this.aap_product_id_for_user;
    }

    public Subscription subscription() {
      return this.subscription;
    }

    public Last_active_subscription last_active_subscription() {
      return this.last_active_subscription;
    }

    public Profile profile() {
      return this.profile;
    }

    /**
     * Writes the thirteen fields in array order. The optional objects are guarded before their
     * marshallers are called.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          writer.writeString($responseFields[1], User.this.email);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], User.this.id);
          writer.writeString($responseFields[3], User.this.name);
          writer.writeString($responseFields[4], User.this.first_name);
          writer.writeString($responseFields[5], User.this.profile_img_url);
          // Receives the boxed value, which may be null for this optional field.
          writer.writeBoolean($responseFields[6], User.this.mature_content_enabled);
          writer.writeBoolean($responseFields[7], User.this.gdpr_opt_in);
          writer.writeBoolean($responseFields[8], User.this.free_trial_eligible);
          writer.writeString($responseFields[9], User.this.aap_product_id_for_user);
          // A null subscription is written as a null object instead of having marshaller() called
          // on it, which would throw. The next line does the same for last_active_subscription.
          writer.writeObject($responseFields[10], User.this.subscription != null ? User.this.subscription.marshaller() : null);
          writer.writeObject($responseFields[11], User.this.last_active_subscription != null ? User.this.last_active_subscription.marshaller() : null);
          // profile is required and was checked in the constructor, so it is called directly.
          writer.writeObject($responseFields[12], User.this.profile.marshaller());
        }
      };
    }

    /**
     * Includes the nested profile text and, through it, every course list.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "email=" + email + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "first_name=" + first_name + ", "
          + "profile_img_url=" + profile_img_url + ", "
          + "mature_content_enabled=" + mature_content_enabled + ", "
          + "gdpr_opt_in=" + gdpr_opt_in + ", "
          + "free_trial_eligible=" + free_trial_eligible + ", "
          + "aap_product_id_for_user=" + aap_product_id_for_user + ", "
          + "subscription=" + subscription + ", "
          + "last_active_subscription=" + last_active_subscription + ", "
          + "profile=" + profile
          + "}";
      }
      return $toString;
    }

    /**
     * Only another User can compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // mature_content_enabled is compared as Boolean objects with a null check. The two
      // subscriptions are compared null-aware, so a user with no subscription equals another only
      // if that one also has none.
      if (o instanceof User) {
        User that = (User) o;
        return (this.__typename.equals(that.__typename))
         && (this.email.equals(that.email))
         && (this.id.equals(that.id))
         && (this.name.equals(that.name))
         && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
         && (this.profile_img_url.equals(that.profile_img_url))
         && ((this.mature_content_enabled == null) ? (that.mature_content_enabled == null) : this.mature_content_enabled.equals(that.mature_content_enabled))
         && (this.gdpr_opt_in == that.gdpr_opt_in)
         && (this.free_trial_eligible == that.free_trial_eligible)
         && ((this.aap_product_id_for_user == null) ? (that.aap_product_id_for_user == null) : this.aap_product_id_for_user.equals(that.aap_product_id_for_user))
         && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription))
         && ((this.last_active_subscription == null) ? (that.last_active_subscription == null) : this.last_active_subscription.equals(that.last_active_subscription))
         && (this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Thirteen rounds of the fold. A null optional field adds 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (first_name == null) ? 0 : first_name.hashCode();
        h *= 1000003;
        h ^= profile_img_url.hashCode();
        h *= 1000003;
        // A boxed Boolean uses the same 1231 and 1237 values as the primitive fields; null gives
        // 0.
        h ^= (mature_content_enabled == null) ? 0 : mature_content_enabled.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(gdpr_opt_in).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(free_trial_eligible).hashCode();
        h *= 1000003;
        h ^= (aap_product_id_for_user == null) ? 0 : aap_product_id_for_user.hashCode();
        h *= 1000003;
        // An absent subscription adds 0, so a user with none hashes the same way each time.
        h ^= (subscription == null) ? 0 : subscription.hashCode();
        h *= 1000003;
        h ^= (last_active_subscription == null) ? 0 : last_active_subscription.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Subscription, Last_active_subscription and Profile mappers. Profile.Mapper creates
     * the deeper ones.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();

      final Last_active_subscription.Mapper last_active_subscriptionFieldMapper = new Last_active_subscription.Mapper();

      final Profile.Mapper profileFieldMapper = new Profile.Mapper();

      /**
       * Reads the fields in array order, then builds the User.
       */
      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String first_name = reader.readString($responseFields[4]);
        final String profile_img_url = reader.readString($responseFields[5]);
        // Kept boxed, so a null from the reader stays null, where the next two lines would throw
        // on unboxing.
        final Boolean mature_content_enabled = reader.readBoolean($responseFields[6]);
        // Required primitive. A null would throw NullPointerException at this line.
        final boolean gdpr_opt_in = reader.readBoolean($responseFields[7]);
        final boolean free_trial_eligible = reader.readBoolean($responseFields[8]);
        final String aap_product_id_for_user = reader.readString($responseFields[9]);
        // For an optional object, a null result passes to the constructor unchanged.
        final Subscription subscription = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Subscription>() {
          @Override
          public Subscription read(ResponseReader reader) {
            return subscriptionFieldMapper.map(reader);
          }
        });
        final Last_active_subscription last_active_subscription = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Last_active_subscription>() {
          @Override
          public Last_active_subscription read(ResponseReader reader) {
            return last_active_subscriptionFieldMapper.map(reader);
          }
        });
        // Profile mapping recurses through all four course lists before this line returns.
        final Profile profile = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Profile>() {
          @Override
          public Profile read(ResponseReader reader) {
            return profileFieldMapper.map(reader);
          }
        });
        // The constructor then checks the required values and stores the optional ones as given.
        return new User(__typename, email, id, name, first_name, profile_img_url, mature_content_enabled, gdpr_opt_in, free_trial_eligible, aap_product_id_for_user, subscription, last_active_subscription, profile);
      }
    }
  }

  /**
   * Free-trial offer at the top level of the response: a product id and a duration. Unlike the
   * chapter classes, duration here is an Int and is held as a primitive.
   */
  public static class FreeTrial {
    /**
     * All three entries are required. duration is read with readInt.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("google_product_id", "google_product_id", null, false, Collections.emptyList()),
      ResponseField.forInt("duration", "duration", null, false, Collections.emptyList())
    };

    final String __typename;

    final String google_product_id;

    /**
     * Primitive int. Its unit is not defined in this class.
     */
    final int duration;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The strings are checked. A primitive duration needs no check.
     */
    public FreeTrial(String __typename, String google_product_id, int duration) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google_product_id = Utils.checkNotNull(google_product_id, "google_product_id == null");
      this.duration = duration;
    }

    public String __typename() {
      return this.__typename;
    }

    public String google_product_id() {
      return this.google_product_id;
    }

    public int duration() {
      return this.duration;
    }

    /**
     * Writes duration with writeInt and the other two fields as strings.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FreeTrial.this.__typename);
          writer.writeString($responseFields[1], FreeTrial.this.google_product_id);
          // The primitive is written directly; no null case exists.
          writer.writeInt($responseFields[2], FreeTrial.this.duration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FreeTrial{"
          + "__typename=" + __typename + ", "
          + "google_product_id=" + google_product_id + ", "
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
      // Only another FreeTrial can match.
      if (o instanceof FreeTrial) {
        FreeTrial that = (FreeTrial) o;
        return (this.__typename.equals(that.__typename))
         && (this.google_product_id.equals(that.google_product_id))
         && (this.duration == that.duration);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= google_product_id.hashCode();
        h *= 1000003;
        // duration is XORed in as its int value. With duration 7, this last step is h = (h *
        // 1000003) ^ 7.
        h ^= duration;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order.
     */
    public static final class Mapper implements ResponseFieldMapper<FreeTrial> {
      @Override
      public FreeTrial map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google_product_id = reader.readString($responseFields[1]);
        // Unboxed from readInt, so a null would throw NullPointerException here.
        final int duration = reader.readInt($responseFields[2]);
        return new FreeTrial(__typename, google_product_id, duration);
      }
    }
  }

  /**
   * Root of the parsed response, produced by the mapper that responseFieldMapper returns and
   * handed back inside a Response. It holds the top-level product id, the required free-trial
   * offer and the optional user.
   */
  public static class Data implements Operation.Data {
    /**
     * The third entry maps the response name user to the schema field me, following the alias in
     * the query. Values are looked up under the response name, which is why the Java field is
     * called user.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("aap_google_product_id", "aap_google_product_id", null, false, Collections.emptyList()),
      ResponseField.forObject("freeTrial", "freeTrial", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "me", null, true, Collections.emptyList())
    };

    /**
     * Required top-level string. It is separate from the user's own aap_product_id_for_user.
     */
    final String aap_google_product_id;

    /**
     * Required, so every Data holds a free-trial offer.
     */
    final FreeTrial freeTrial;

    /**
     * Null when the response's user value is null. Callers must check before reading any account
     * detail.
     */
    final User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null product id or free-trial offer and accepts a null user.
     */
    public Data(String aap_google_product_id, FreeTrial freeTrial, User user) {
      this.aap_google_product_id = Utils.checkNotNull(aap_google_product_id, "aap_google_product_id == null");
      this.freeTrial = Utils.checkNotNull(freeTrial, "freeTrial == null");
      // Optional, stored as given.
      this.user = user;
    }

    public String aap_google_product_id() {
      return this.aap_google_product_id;
    }

    public FreeTrial freeTrial() {
      return this.freeTrial;
    }

    public User user() {
      return this.user;
    }

    /**
     * Overrides Operation.Data's marshaller. It writes the root fields in array order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Data.this.aap_google_product_id);
          writer.writeObject($responseFields[1], Data.this.freeTrial.marshaller());
          // A null user is written as a null object rather than dereferenced.
          writer.writeObject($responseFields[2], Data.this.user != null ? Data.this.user.marshaller() : null);
        }
      };
    }

    /**
     * The cached text covers the whole response tree.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "aap_google_product_id=" + aap_google_product_id + ", "
          + "freeTrial=" + freeTrial + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A null user matches only another null user. Otherwise the comparison recurses through the
      // entire user tree.
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.aap_google_product_id.equals(that.aap_google_product_id))
         && (this.freeTrial.equals(that.freeTrial))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of the fold over the root fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= aap_google_product_id.hashCode();
        h *= 1000003;
        h ^= freeTrial.hashCode();
        h *= 1000003;
        // A null user adds 0. Otherwise this is User's cached hash, which already covers the
        // profile and every course below it.
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the mapping. It reads the product id, then freeTrial and user through their
     * own mappers, each recursing down to chapters and categories.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FreeTrial.Mapper freeTrialFieldMapper = new FreeTrial.Mapper();

      final User.Mapper userFieldMapper = new User.Mapper();

      /**
       * Called with a reader positioned on the data object of the response.
       */
      @Override
      public Data map(ResponseReader reader) {
        // Read first, matching index 0 of the array.
        final String aap_google_product_id = reader.readString($responseFields[0]);
        final FreeTrial freeTrial = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FreeTrial>() {
          @Override
          public FreeTrial read(ResponseReader reader) {
            return freeTrialFieldMapper.map(reader);
          }
        });
        // Reads the value stored under the response name user, that is, the aliased me field. A
        // null result leaves the user absent.
        final User user = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // The constructor rejects a null product id or free-trial offer coming from the reads
        // above.
        return new Data(aap_google_product_id, freeTrial, user);
      }
    }
  }
}
