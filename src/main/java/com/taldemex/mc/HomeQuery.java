/*
 * Defines the fixed GraphQL query named Home, which takes no variables, together with the value
 * classes its JSON answer is read into and written back from. A request body is composed from the
 * minified query document and the operation id. A response is parsed by the Apollo library through
 * Data.Mapper, which walks down through Ios_home.Mapper into one mapper per nested selection, each
 * reading fields in the order of its class's $responseFields array. Each value class mirrors one
 * selection: its constructor checks required fields for null, optional ones may stay null, and its
 * marshaller writes the same fields back in the same order. The toString and hashCode values are
 * cached lazily, which works because every data field is final.
 */
package com.taldemex.mc;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.taldemex.mc.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

/**
 * Implements Query with Data as both the parsed type and the wrapped type, so wrapData has nothing
 * to convert. The third type parameter is the plain Variables type because the operation declares
 * no arguments.
 */
public final class HomeQuery implements Query<HomeQuery.Data, HomeQuery.Data, Operation.Variables> {
  /**
   * Fixed literal identifier returned by operationId() and handed, together with this query, to
   * OperationRequestBodyComposer. Nothing at run time derives it from QUERY_DOCUMENT, so editing
   * the document text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "f032e90dc9f708d089e1c23730eed0994ce51d8a9967bcc7ca661c7d94e42668";

  /**
   * Minified once, when the class is initialised. Each selection here must line up with the
   * $responseFields array of the class that reads it. For example, the five fields under
   * top_section match the five entries of Top_section.$responseFields, and every nested level asks
   * for __typename because each constructor rejects a null type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Home {\n"
        + "  ios_home {\n"
        + "    __typename\n"
        + "    top_section {\n"
        + "      __typename\n"
        + "      title\n"
        + "      subtitle\n"
        + "      cta_text\n"
        + "      cta_url\n"
        + "    }\n"
        + "    latest_classes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      is_blacklisted\n"
        + "      slug\n"
        + "      categories {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      native_portrait_mobile_image_url\n"
        + "      native_hero_mobile_image_url\n"
        + "      mature_content\n"
        + "      instructor {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    class_preview {\n"
        + "      __typename\n"
        + "      content\n"
        + "      id\n"
        + "      slug\n"
        + "      content_type\n"
        + "      cover_image\n"
        + "      description\n"
        + "      title\n"
        + "      type\n"
        + "      course {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        is_blacklisted\n"
        + "        slug\n"
        + "        categories {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        native_portrait_mobile_image_url\n"
        + "        native_hero_mobile_image_url\n"
        + "        mature_content\n"
        + "        instructor {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    popular_lessons {\n"
        + "      __typename\n"
        + "      id\n"
        + "      video_id\n"
        + "      duration\n"
        + "      number\n"
        + "      abstract\n"
        + "      title\n"
        + "      thumb_url\n"
        + "      course {\n"
        + "        __typename\n"
        + "        id\n"
        + "        title\n"
        + "        is_blacklisted\n"
        + "        slug\n"
        + "        categories {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "        native_portrait_mobile_image_url\n"
        + "        native_hero_mobile_image_url\n"
        + "        mature_content\n"
        + "        instructor {\n"
        + "          __typename\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    popular_classes {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      is_blacklisted\n"
        + "      slug\n"
        + "      categories {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      native_portrait_mobile_image_url\n"
        + "      native_hero_mobile_image_url\n"
        + "      mature_content\n"
        + "      instructor {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    recommended_courses {\n"
        + "      __typename\n"
        + "      id\n"
        + "      title\n"
        + "      is_blacklisted\n"
        + "      slug\n"
        + "      categories {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      native_portrait_mobile_image_url\n"
        + "      native_hero_mobile_image_url\n"
        + "      mature_content\n"
        + "      instructor {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous singleton carrying the name "Home", the same name the query text declares. name()
   * hands back this shared instance on every call rather than building a new one.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Home";
    }
  };

  /**
   * Always the library's empty variables object, matching a query that declares no arguments.
   * variables() returns this instance, so the request body never carries variable values.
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
   * Each call builds a new Data.Mapper, which in turn builds one mapper for every nested selection
   * type. This is the entry point the response parser uses to turn the reader's fields into a Data
   * tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Identity, because both the query's data type and the type handed to callers are Data. No
   * conversion happens between parsing and the caller.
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
   * Builder has nothing to set, so builder().build() and new HomeQuery() give equivalent queries.
   * HomeQuery keeps its implicit public no-argument constructor, so this is an alternative path
   * rather than the only one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Core parse overload, into which the other three funnel. SimpleOperationResponseParser reads
   * the JSON body from the source using this operation and the given adapters. The adapters decide
   * how CustomType.ID values are converted before the mappers cast them to String.
   */
  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers that have registered their own adapter for
   * CustomType.ID must call the two-argument form instead.
   */
  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, and parses that. The
   * buffer write declares no IOException, so any IOException raised here comes from the parse
   * step.
   */
  @Override
  public Response<Data> parse(final okio.ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Byte-string form with the default adapters. It goes through the buffer-copying overload above
   * and ends in the same core parse.
   */
  @Override
  public Response<Data> parse(final okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through unchanged to OperationRequestBodyComposer along with this operation.
   * autoPersistQueries selects the persisted-query form, and withQueryDocument decides whether the
   * QUERY_DOCUMENT text is sent next to OPERATION_ID.
   */
  @Override
  public okio.ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body built by this
   * overload carries the full minified document instead of relying on the id alone.
   */
  @Override
  public okio.ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  /**
   * Default-adapter form of the overload above. Because the variables are EMPTY_VARIABLES, the
   * adapters have no variable values to serialise into this body.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  /**
   * {Top level query object}
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing the required ios_home object. Both Mapper.map and the marshaller
     * address it as index 0, so this array is the shared contract between reading and writing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("ios_home", "ios_home", null, false, Collections.<Condition>emptyList())
    };

    /**
     * Root of the parsed tree. The constructor guarantees it is never null.
     */
    final Ios_home ios_home;

    /**
     * Cache filled by toString on first use. It is volatile so another thread sees the finished
     * string. Two threads racing on the first call may each build the text, but ios_home is final,
     * so both strings are equal and the last write simply replaces an equal value.
     */
    private volatile String $toString;

    /**
     * Holds the cached hash, which is meaningful only once $hashCodeMemoized is true. hashCode
     * writes this field before the flag, and both are volatile, so a thread that reads the flag as
     * true also sees this value.
     */
    private volatile int $hashCode;

    /**
     * Guard for the cache above. A plain zero in $hashCode cannot be told apart from "not computed
     * yet", so this separate flag is needed.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * checkNotNull rejects a null ios_home with the message "ios_home == null". This lets equals,
     * hashCode, toString and the marshaller dereference the field without their own null checks.
     */
    public Data(Ios_home ios_home) {
      this.ios_home = checkNotNull(ios_home, "ios_home == null");
    }

    public Ios_home ios_home() {
      return this.ios_home;
    }

    /**
     * Returns a new marshaller on each call. It writes ios_home under its response field by
     * delegating to Ios_home's marshaller, which recurses through the whole tree in the same field
     * order the mappers read.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], ios_home.marshaller());
        }
      };
    }

    /**
     * The text embeds Ios_home.toString, which recurses into every nested object and list. The
     * first call on a large response does that full walk; later calls return the cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "ios_home=" + ios_home
          + "}";
      }
      return $toString;
    }

    /**
     * Structural equality: true when the two Ios_home trees are equal, which in turn compares
     * every nested field, including each level's __typename. The identity check first skips that
     * deep walk when an object is compared with itself.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.ios_home.equals(that.ios_home);
      }
      return false;
    }

    /**
     * Starts at 1, multiplies by 1000003 and XORs in the field's hash, the scheme every class here
     * repeats with one multiply-then-XOR pair per field. With this single field the result is
     * 1000003 ^ ios_home.hashCode(). If that inner hash were 65, the result would be 999938:
     * 1000003 is 0xF4243, and XOR with 0x41 clears those two set bits, subtracting 65.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= ios_home.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Mapper that responseFieldMapper() returns. It reads the one required ios_home object and
     * hands the nested reader to the Ios_home.Mapper it owns.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call. Neither it nor the mappers
       * below it store anything from a response, so reuse does not mix data between reads.
       */
      final Ios_home.Mapper ios_homeFieldMapper = new Ios_home.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the callback a reader scoped to the ios_home object. A null result is
        // not caught here; it fails in the Data constructor's null check on the next statement.
        final Ios_home ios_home = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Ios_home>() {
          @Override
          public Ios_home read(ResponseReader reader) {
            return ios_homeFieldMapper.map(reader);
          }
        });
        return new Data(ios_home);
      }
    }
  }

  /**
   * Home payload: a required header section plus five optional lists. Each list has its own
   * element class, even where two lists share the same shape.
   */
  public static class Ios_home {
    /**
     * Index order is fixed: [0] is __typename, [1] is top_section, and [2] to [6] are the five
     * lists. Both marshal and Mapper.map use these literal indices. The lists carry optional true
     * as the fourth argument, which matches the constructor storing them unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("top_section", "top_section", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("latest_classes", "latest_classes", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("class_preview", "class_preview", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("popular_lessons", "popular_lessons", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("popular_classes", "popular_classes", null, true, Collections.<Condition>emptyList()),
      ResponseField.forList("recommended_courses", "recommended_courses", null, true, Collections.<Condition>emptyList())
    };

    /**
     * Required in every class of this query and included in equals and hashCode. Two objects with
     * identical data but different type names therefore compare unequal.
     */
    final String __typename;

    /**
     * Required header object. The constructor rejects null, so the marshaller calls its marshaller
     * without a guard.
     */
    final Top_section top_section;

    /**
     * May be null when the response has no value for the list. The constructor stores the given
     * list as is, without copying, and equals, hashCode and toString each handle null explicitly.
     */
    final List<Latest_class> latest_classes;

    /**
     * Optional list of content items. Each element may itself hold a null course, the one optional
     * nested object in this query.
     */
    final List<Class_preview> class_preview;

    /**
     * Optional list whose elements each carry a required Course1, so every lesson in it has course
     * details.
     */
    final List<Popular_lesson> popular_lessons;

    /**
     * Optional list of course summaries typed as Popular_class. Its elements share the shape of
     * Latest_class but never compare equal to Latest_class objects.
     */
    final List<Popular_class> popular_classes;

    /**
     * Optional list typed as Recommended_course. Its elements are mapped with their own Category4
     * and Instructor4 element types.
     */
    final List<Recommended_course> recommended_courses;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename and top_section. The five lists may be null, matching the optional
     * flags in $responseFields.
     */
    public Ios_home(String __typename, Top_section top_section, List<Latest_class> latest_classes,
        List<Class_preview> class_preview, List<Popular_lesson> popular_lessons,
        List<Popular_class> popular_classes, List<Recommended_course> recommended_courses) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.top_section = checkNotNull(top_section, "top_section == null");
      this.latest_classes = latest_classes;
      this.class_preview = class_preview;
      this.popular_lessons = popular_lessons;
      this.popular_classes = popular_classes;
      this.recommended_courses = recommended_courses;
    }

    public String __typename() {
      return this.__typename;
    }

    public Top_section top_section() {
      return this.top_section;
    }

    public List<Latest_class> latest_classes() {
      return this.latest_classes;
    }

    public List<Class_preview> class_preview() {
      return this.class_preview;
    }

    public List<Popular_lesson> popular_lessons() {
      return this.popular_lessons;
    }

    public List<Popular_class> popular_classes() {
      return this.popular_classes;
    }

    public List<Recommended_course> recommended_courses() {
      return this.recommended_courses;
    }

    /**
     * Writes the seven fields in array order. Each list goes through a ListWriter that casts the
     * raw items back to the element type and writes every element with that element's own
     * marshaller, so each nested object emits its fields in its own $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // top_section cannot be null here because the constructor checked it, so its marshaller
          // is called directly.
          writer.writeObject($responseFields[1], top_section.marshaller());
          writer.writeList($responseFields[2], latest_classes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives a raw List, hence the unchecked cast. The cast holds
              // because the writer is handed latest_classes itself, whose elements are all
              // Latest_class.
              for (Latest_class $item : (List<Latest_class>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Elements of class_preview may each hold a null course. Class_preview's own marshaller
          // deals with that case, so this loop only iterates.
          writer.writeList($responseFields[3], class_preview, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Class_preview $item : (List<Class_preview>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Each Popular_lesson marshaller writes its nested Course1 in turn, so this loop writes
          // two object levels per element.
          writer.writeList($responseFields[4], popular_lessons, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Popular_lesson $item : (List<Popular_lesson>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Same per-element loop for popular_classes. Element order in the output matches the
          // stored list order.
          writer.writeList($responseFields[5], popular_classes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Popular_class $item : (List<Popular_class>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // Last field written, matching index [6]. Writing continues in array order, so its
          // position in the output follows popular_classes.
          writer.writeList($responseFields[6], recommended_courses, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Recommended_course $item : (List<Recommended_course>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Concatenation prints "null" for any absent list and otherwise uses List.toString, which
     * calls each element's cached toString. The result is cached in $toString after the first
     * call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ios_home{"
          + "__typename=" + __typename + ", "
          + "top_section=" + top_section + ", "
          + "latest_classes=" + latest_classes + ", "
          + "class_preview=" + class_preview + ", "
          + "popular_lessons=" + popular_lessons + ", "
          + "popular_classes=" + popular_classes + ", "
          + "recommended_courses=" + recommended_courses
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields compare directly with equals. An optional list matches only when both are
     * null, or both are present and List.equals holds. That comparison is element by element in
     * order, so the same items in a different order are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ios_home) {
        Ios_home that = (Ios_home) o;
        return this.__typename.equals(that.__typename)
         && this.top_section.equals(that.top_section)
         && ((this.latest_classes == null) ? (that.latest_classes == null) : this.latest_classes.equals(that.latest_classes))
         && ((this.class_preview == null) ? (that.class_preview == null) : this.class_preview.equals(that.class_preview))
         && ((this.popular_lessons == null) ? (that.popular_lessons == null) : this.popular_lessons.equals(that.popular_lessons))
         && ((this.popular_classes == null) ? (that.popular_classes == null) : this.popular_classes.equals(that.popular_classes))
         && ((this.recommended_courses == null) ? (that.recommended_courses == null) : this.recommended_courses.equals(that.recommended_courses));
      }
      return false;
    }

    /**
     * Seven multiply-XOR rounds, one per field in declaration order. A null list contributes 0 in
     * its round; a present list contributes List.hashCode, built from its elements' own cached
     * hashes. Since each round is multiplied again afterwards, the same value placed in a
     * different field changes the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= top_section.hashCode();
        h *= 1000003;
        h ^= (latest_classes == null) ? 0 : latest_classes.hashCode();
        h *= 1000003;
        h ^= (class_preview == null) ? 0 : class_preview.hashCode();
        h *= 1000003;
        h ^= (popular_lessons == null) ? 0 : popular_lessons.hashCode();
        h *= 1000003;
        h ^= (popular_classes == null) ? 0 : popular_classes.hashCode();
        h *= 1000003;
        h ^= (recommended_courses == null) ? 0 : recommended_courses.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one child mapper per selection. map reads all seven fields in index order and builds
     * the Ios_home only at the end, so the constructor checks run after every list has been read.
     */
    public static final class Mapper implements ResponseFieldMapper<Ios_home> {
      /**
       * Reused for every response this mapper handles. Top_section.Mapper has no fields, so
       * sharing it carries no state between calls.
       */
      final Top_section.Mapper top_sectionFieldMapper = new Top_section.Mapper();

      final Latest_class.Mapper latest_classFieldMapper = new Latest_class.Mapper();

      final Class_preview.Mapper class_previewFieldMapper = new Class_preview.Mapper();

      final Popular_lesson.Mapper popular_lessonFieldMapper = new Popular_lesson.Mapper();

      final Popular_class.Mapper popular_classFieldMapper = new Popular_class.Mapper();

      final Recommended_course.Mapper recommended_courseFieldMapper = new Recommended_course.Mapper();

      @Override
      public Ios_home map(ResponseReader reader) {
        // Read first to match index [0]. A null value is not rejected here but by checkNotNull
        // when the constructor runs at the end of map.
        final String __typename = reader.readString($responseFields[0]);
        // top_section is read as a single nested object through its own mapper. The reader passed
        // to the callback is scoped to that object's fields.
        final Top_section top_section = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Top_section>() {
          @Override
          public Top_section read(ResponseReader reader) {
            return top_sectionFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per element. Each call reads one object through
        // listItemReader and maps it with the shared Latest_class mapper, so the response's
        // element order is kept.
        final List<Latest_class> latest_classes = reader.readList($responseFields[2], new ResponseReader.ListReader<Latest_class>() {
          @Override
          public Latest_class read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Latest_class>() {
              @Override
              public Latest_class read(ResponseReader reader) {
                return latest_classFieldMapper.map(reader);
              }
            });
          }
        });
        // Same list pattern for class_preview. The Class_preview mapper in turn reads an optional
        // course through Course.Mapper.
        final List<Class_preview> class_preview = reader.readList($responseFields[3], new ResponseReader.ListReader<Class_preview>() {
          @Override
          public Class_preview read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Class_preview>() {
              @Override
              public Class_preview read(ResponseReader reader) {
                return class_previewFieldMapper.map(reader);
              }
            });
          }
        });
        // Each popular_lessons element is mapped by Popular_lesson.Mapper, which reads a required
        // nested course through Course1.Mapper.
        final List<Popular_lesson> popular_lessons = reader.readList($responseFields[4], new ResponseReader.ListReader<Popular_lesson>() {
          @Override
          public Popular_lesson read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Popular_lesson>() {
              @Override
              public Popular_lesson read(ResponseReader reader) {
                return popular_lessonFieldMapper.map(reader);
              }
            });
          }
        });
        // popular_classes elements go through Popular_class.Mapper, which reads Category3 and
        // Instructor3 values underneath.
        final List<Popular_class> popular_classes = reader.readList($responseFields[5], new ResponseReader.ListReader<Popular_class>() {
          @Override
          public Popular_class read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Popular_class>() {
              @Override
              public Popular_class read(ResponseReader reader) {
                return popular_classFieldMapper.map(reader);
              }
            });
          }
        });
        // Last read, matching index [6]. Recommended_course.Mapper maps each element with
        // Category4 and Instructor4 underneath.
        final List<Recommended_course> recommended_courses = reader.readList($responseFields[6], new ResponseReader.ListReader<Recommended_course>() {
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
        // Builds the result once every field has been read. Here checkNotNull rejects a missing
        // __typename or top_section, while absent lists pass through as null.
        return new Ios_home(__typename, top_section, latest_classes, class_preview, popular_lessons, popular_classes, recommended_courses);
      }
    }
  }

  /**
   * Header block. The type name, title and subtitle are required; cta_text and cta_url are
   * optional and may each be null independently of the other.
   */
  public static class Top_section {
    /**
     * Five string fields. Only the last two carry optional true, and those are exactly the two the
     * constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("cta_text", "cta_text", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("cta_url", "cta_url", null, true, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String subtitle;

    final String cta_text;

    final String cta_url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, title and subtitle for null. A partially filled call-to-action, with text
     * but no url or the reverse, is accepted as is.
     */
    public Top_section(String __typename, String title, String subtitle, String cta_text,
        String cta_url) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.title = checkNotNull(title, "title == null");
      this.subtitle = checkNotNull(subtitle, "subtitle == null");
      this.cta_text = cta_text;
      this.cta_url = cta_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String subtitle() {
      return this.subtitle;
    }

    public String cta_text() {
      return this.cta_text;
    }

    public String cta_url() {
      return this.cta_url;
    }

    /**
     * Writes all five strings in index order and passes null through for an absent cta_text or
     * cta_url.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], subtitle);
          writer.writeString($responseFields[3], cta_text);
          writer.writeString($responseFields[4], cta_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Top_section{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "cta_text=" + cta_text + ", "
          + "cta_url=" + cta_url
          + "}";
      }
      return $toString;
    }

    /**
     * Required strings compare directly. Each optional value matches only when both sides are null
     * or both hold equal strings, so a null value never equals a present one.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Top_section) {
        Top_section that = (Top_section) o;
        return this.__typename.equals(that.__typename)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle)
         && ((this.cta_text == null) ? (that.cta_text == null) : this.cta_text.equals(that.cta_text))
         && ((this.cta_url == null) ? (that.cta_url == null) : this.cta_url.equals(that.cta_url));
      }
      return false;
    }

    /**
     * Five multiply-XOR rounds. A null cta_text or cta_url contributes 0 in its round, while the
     * required strings always contribute their String.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= (cta_text == null) ? 0 : cta_text.hashCode();
        h *= 1000003;
        h ^= (cta_url == null) ? 0 : cta_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mappers because every field is a scalar string. It reads the five values in
     * index order and leaves null checks to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Top_section> {
      @Override
      public Top_section map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String subtitle = reader.readString($responseFields[2]);
        final String cta_text = reader.readString($responseFields[3]);
        final String cta_url = reader.readString($responseFields[4]);
        return new Top_section(__typename, title, subtitle, cta_text, cta_url);
      }
    }
  }

  /**
   * One entry of latest_classes: a course summary with an id, two flags, a category list and a
   * required instructor. Course, Course1, Popular_class and Recommended_course have the same
   * fields but are separate classes, so objects of different classes never compare equal.
   */
  public static class Latest_class {
    /**
     * Ten entries. id is declared with CustomType.ID, so it is read and written through the scalar
     * adapters. categories is a required list and instructor a required object; only the two image
     * URL strings are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    /**
     * Kept as a String once the ID adapter has converted it. It is required and, like every
     * non-null field, part of equals and hashCode.
     */
    final String id;

    final String title;

    /**
     * Primitive, so a constructed object always has a value. The Mapper unboxes the reader's
     * result into it.
     */
    final boolean is_blacklisted;

    final String slug;

    /**
     * Required and checked for null in the constructor, but it may be empty. An empty list equals
     * only another empty list and adds List.hashCode of an empty list, which is 1, to its hash
     * round.
     */
    final List<Category> categories;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    /**
     * Primitive flag compared with == in equals. Its hash contribution is 1231 or 1237, from
     * Boolean.hashCode.
     */
    final boolean mature_content;

    /**
     * Required object. The constructor rejects null, so the marshaller calls
     * instructor.marshaller() unguarded.
     */
    final Instructor instructor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks every reference field except the two image URLs. The two booleans need no check
     * because they are primitives.
     */
    public Latest_class(String __typename, String id, String title, boolean is_blacklisted,
        String slug, List<Category> categories, String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, boolean mature_content, Instructor instructor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.title = checkNotNull(title, "title == null");
      this.is_blacklisted = is_blacklisted;
      this.slug = checkNotNull(slug, "slug == null");
      this.categories = checkNotNull(categories, "categories == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.instructor = checkNotNull(instructor, "instructor == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public List<Category> categories() {
      return this.categories;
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

    public Instructor instructor() {
      return this.instructor;
    }

    /**
     * id goes through writeCustom with the field cast to CustomTypeField, so the adapter for
     * CustomType.ID formats it. categories are written element by element, and instructor through
     * its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because $responseFields[1] was built with forCustomType. Moving
          // another field to index 1 would make this line throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_blacklisted);
          writer.writeString($responseFields[4], slug);
          // categories is non-null after construction, so this loop always has a list to iterate,
          // even if it is empty.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeObject($responseFields[9], instructor.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Booleans print as true or false, and categories prints through List.toString, which uses
        // each Category's cached text.
        $toString = "Latest_class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "categories=" + categories + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor
          + "}";
      }
      return $toString;
    }

    /**
     * Booleans compare with ==, required references with equals, and the two image URLs with the
     * null-aware form. categories compare as ordered lists of Category.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Latest_class) {
        Latest_class that = (Latest_class) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && this.categories.equals(that.categories)
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && this.mature_content == that.mature_content
         && this.instructor.equals(that.instructor);
      }
      return false;
    }

    /**
     * Booleans are mixed in through Boolean.hashCode, which is 1231 for true and 1237 for false.
     * Flipping is_blacklisted alone therefore changes the final hash.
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category mapper and one Instructor mapper, reused for every Latest_class it maps
     * within and across responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Latest_class> {
      final Category.Mapper categoryFieldMapper = new Category.Mapper();

      final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

      @Override
      public Latest_class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, cast here to String. If the adapter registered for
        // CustomType.ID returned another type, this cast would throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // readBoolean's result is unboxed into a primitive. A null value therefore fails on this
        // line with a NullPointerException rather than in the constructor.
        final boolean is_blacklisted = reader.readBoolean($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // Maps each element to a Category with the shared categoryFieldMapper. If the whole list
        // comes back null, the constructor's checkNotNull rejects it.
        final List<Category> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category>() {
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
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        // Unboxed like is_blacklisted above, so this required flag must be present for map to
        // reach the constructor.
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        // Reads the required instructor object. A null result is left for the constructor's check
        // instead of being handled here.
        final Instructor instructor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Instructor>() {
          @Override
          public Instructor read(ResponseReader reader) {
            return instructorFieldMapper.map(reader);
          }
        });
        // Argument order follows the constructor's parameters, which follow the read order above.
        // Both booleans sit in fixed positions, so swapping them would still compile but store
        // each flag in the other's field.
        return new Latest_class(__typename, id, title, is_blacklisted, slug, categories, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor);
      }
    }
  }

  /**
   * Category reached through Latest_class. Category1 to Category4 have identical fields but
   * different owners; equals tests instanceof Category, and since the numbered classes are
   * unrelated types, a Category never equals a Category1 holding the same data.
   */
  public static class Category {
    /**
     * Three entries. id at index 1 is the custom-typed field, which is why the marshaller and
     * mapper cast index 1 to CustomTypeField.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required. A category missing its name is rejected outright rather than
     * kept with a null.
     */
    public Category(String __typename, String id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the type name, the adapter-formatted id and the name, in the same order the Mapper
     * reads them.
     */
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

    /**
     * All fields are required, so equality needs no null branches and is true only when type name,
     * id and name all match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three rounds. For a __typename of "A", whose hash is 65, the first round gives 1000003 ^ 65
     * = 999938. The next multiply overflows int and wraps to -786380154 before id's hash is XORed
     * in.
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
     * Stateless scalar mapper. It reads three values in index order and lets the constructor
     * reject any null among them.
     */
    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same String cast of the adapter result as in the other ID reads; it depends on the
        // CustomType.ID adapter producing a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category(__typename, id, name);
      }
    }
  }

  /**
   * Instructor reached through Latest_class, holding only a type name and a required name.
   * Instructor1 to Instructor4 share this shape but are distinct types for equality.
   */
  public static class Instructor {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, so an instructor with a missing name cannot be constructed.
     */
    public Instructor(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the two strings in index order. Both are non-null after construction.
     */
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

    /**
     * Compares type name and name. Both are required, so no null branches are needed.
     */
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

    /**
     * Two rounds. With __typename "A" the running value is 999938 after the first XOR and wraps to
     * -786380154 on the second multiply, before the name's hash is XORed in.
     */
    @Override
    public int hashCode() {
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
     * Reads type name then name. A null from either read is rejected by the constructor, not here.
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
   * Element of class_preview: a content item whose required strings are __typename, id, slug,
   * content_type and type. content, cover_image, description, title and the nested course are all
   * optional, so unlike the course classes this title may be null.
   */
  public static class Class_preview {
    /**
     * Order differs from the course classes: content sits at [1] and the custom-typed id at [2].
     * The casts to CustomTypeField in this class therefore use index 2, and course is the last
     * entry at [9].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("content_type", "content_type", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("cover_image", "cover_image", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("course", "course", null, true, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String content;

    final String id;

    final String slug;

    final String content_type;

    final String cover_image;

    final String description;

    final String title;

    final String type;

    /**
     * Optional, unlike the course inside Popular_lesson. Every method in this class checks it for
     * null before using it.
     */
    final Course course;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, id, slug, content_type and type. The five optional values, course
     * included, are stored unchecked.
     */
    public Class_preview(String __typename, String content, String id, String slug,
        String content_type, String cover_image, String description, String title, String type,
        Course course) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.id = checkNotNull(id, "id == null");
      this.slug = checkNotNull(slug, "slug == null");
      this.content_type = checkNotNull(content_type, "content_type == null");
      this.cover_image = cover_image;
      this.description = description;
      this.title = title;
      this.type = checkNotNull(type, "type == null");
      this.course = course;
    }

    public String __typename() {
      return this.__typename;
    }

    public String content() {
      return this.content;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String content_type() {
      return this.content_type;
    }

    public String cover_image() {
      return this.cover_image;
    }

    public String description() {
      return this.description;
    }

    public String title() {
      return this.title;
    }

    public String type() {
      return this.type;
    }

    public Course course() {
      return this.course;
    }

    /**
     * Writes ten fields in index order. The string fields pass null through as is, and the nested
     * course gets a guard of its own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          // The cast targets index 2 here, because content comes before id in this class's array.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], id);
          writer.writeString($responseFields[3], slug);
          writer.writeString($responseFields[4], content_type);
          writer.writeString($responseFields[5], cover_image);
          writer.writeString($responseFields[6], description);
          writer.writeString($responseFields[7], title);
          writer.writeString($responseFields[8], type);
          // A null course is written as a null object instead of calling marshaller on it. This is
          // the only nested object in the query written this way, because it is the only optional
          // one.
          writer.writeObject($responseFields[9], course != null ? course.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Class_preview{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "id=" + id + ", "
          + "slug=" + slug + ", "
          + "content_type=" + content_type + ", "
          + "cover_image=" + cover_image + ", "
          + "description=" + description + ", "
          + "title=" + title + ", "
          + "type=" + type + ", "
          + "course=" + course
          + "}";
      }
      return $toString;
    }

    /**
     * Five fields need the null-aware comparison: content, cover_image, description, title and
     * course. The required five compare directly, and course equality recurses into Course.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Class_preview) {
        Class_preview that = (Class_preview) o;
        return this.__typename.equals(that.__typename)
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && this.id.equals(that.id)
         && this.slug.equals(that.slug)
         && this.content_type.equals(that.content_type)
         && ((this.cover_image == null) ? (that.cover_image == null) : this.cover_image.equals(that.cover_image))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.type.equals(that.type)
         && ((this.course == null) ? (that.course == null) : this.course.equals(that.course));
      }
      return false;
    }

    /**
     * Ten rounds. The five optional fields contribute 0 when null, so an item with only its
     * required fields set takes its hash from five non-zero inputs.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= content_type.hashCode();
        h *= 1000003;
        h ^= (cover_image == null) ? 0 : cover_image.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (course == null) ? 0 : course.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Course.Mapper, used only for this type's optional course field.
     */
    public static final class Mapper implements ResponseFieldMapper<Class_preview> {
      final Course.Mapper courseFieldMapper = new Course.Mapper();

      @Override
      public Class_preview map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        // Index 2 is cast to CustomTypeField to read the id. The result is cast to String, so it
        // relies on the ID adapter producing a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String slug = reader.readString($responseFields[3]);
        final String content_type = reader.readString($responseFields[4]);
        final String cover_image = reader.readString($responseFields[5]);
        final String description = reader.readString($responseFields[6]);
        final String title = reader.readString($responseFields[7]);
        final String type = reader.readString($responseFields[8]);
        // Reads the optional course through courseFieldMapper. The constructor accepts a null
        // result, so a response without a course yields a Class_preview whose course is null.
        final Course course = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
          }
        });
        // All reads are done before construction. The checks here reject only a missing
        // __typename, id, slug, content_type or type.
        return new Class_preview(__typename, content, id, slug, content_type, cover_image, description, title, type, course);
      }
    }
  }

  /**
   * Course nested inside a class preview. It has the same ten-field shape as Latest_class but uses
   * its own Category1 and Instructor1 element types, so its categories never equal those of
   * another course class.
   */
  public static class Course {
    /**
     * Same layout as the other course classes: id is custom-typed at [1], categories is a required
     * list at [5], and instructor is a required object at [9].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean is_blacklisted;

    final String slug;

    /**
     * Required list of Category1. An empty list is accepted, and its List.hashCode of 1 still
     * enters the hash.
     */
    final List<Category1> categories;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Required object typed Instructor1. The constructor's check lets the marshaller call it
     * unguarded.
     */
    final Instructor1 instructor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for every reference field except the two image URLs. Passing null for
     * categories or instructor throws with the matching "== null" message.
     */
    public Course(String __typename, String id, String title, boolean is_blacklisted, String slug,
        List<Category1> categories, String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, boolean mature_content, Instructor1 instructor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.title = checkNotNull(title, "title == null");
      this.is_blacklisted = is_blacklisted;
      this.slug = checkNotNull(slug, "slug == null");
      this.categories = checkNotNull(categories, "categories == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.instructor = checkNotNull(instructor, "instructor == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public List<Category1> categories() {
      return this.categories;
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

    public Instructor1 instructor() {
      return this.instructor;
    }

    /**
     * Writes id through the ID adapter, categories element by element with Category1's marshaller,
     * and instructor last at index 9.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_blacklisted);
          writer.writeString($responseFields[4], slug);
          // The raw items list is cast to List of Category1. That holds because the list handed in
          // is this object's own categories field.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category1 $item : (List<Category1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeObject($responseFields[9], instructor.marshaller());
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
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "categories=" + categories + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor
          + "}";
      }
      return $toString;
    }

    /**
     * Compares primitives with ==, required references with equals and the image URLs null-aware.
     * The list of Category1 must match element for element and in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && this.categories.equals(that.categories)
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && this.mature_content == that.mature_content
         && this.instructor.equals(that.instructor);
      }
      return false;
    }

    /**
     * Ten rounds, with Boolean.hashCode contributing 1231 for true and 1237 for false. Null image
     * URLs contribute 0 in their rounds.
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category1 mapper and one Instructor1 mapper, shared by every Course this mapper
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      final Category1.Mapper category1FieldMapper = new Category1.Mapper();

      final Instructor1.Mapper instructor1FieldMapper = new Instructor1.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID adapter's result is cast to String; an adapter returning another type would make
        // this throw ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Unboxed into a primitive boolean, so a null value fails at this read.
        final boolean is_blacklisted = reader.readBoolean($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // One Category1 per list element via category1FieldMapper, keeping the response's element
        // order.
        final List<Category1> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category1>() {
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
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        // Second boolean, also unboxed. It must be present in the response for map to reach the
        // constructor.
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        final Instructor1 instructor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Instructor1>() {
          @Override
          public Instructor1 read(ResponseReader reader) {
            return instructor1FieldMapper.map(reader);
          }
        });
        // Arguments follow the constructor's order. The constructor rejects a null categories list
        // or instructor read from the response.
        return new Course(__typename, id, title, is_blacklisted, slug, categories, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor);
      }
    }
  }

  /**
   * Category under a class-preview course. Its data matches Category, but equals only accepts
   * other Category1 objects.
   */
  public static class Category1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked in declaration order, so the first null among type
     * name, id and name is the one reported.
     */
    public Category1(String __typename, String id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes type name, adapter-formatted id and name, mirroring the order Category1.Mapper reads
     * them.
     */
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
        $toString = "Category1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * No null branches are needed, because the constructor already guaranteed that all three
     * fields are present.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category1) {
        Category1 that = (Category1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three multiply-XOR rounds over always-present fields. Equal categories give equal hashes, as
     * HashSet or HashMap lookups require.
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
     * Reads three scalars in index order and leaves the null rejection to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Category1> {
      @Override
      public Category1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category1(__typename, id, name);
      }
    }
  }

  /**
   * Instructor under a class-preview course. It has two required strings and is distinct from the
   * other instructor types for equality.
   */
  public static class Instructor1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields, so every Course has a named instructor.
     */
    public Instructor1(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the two required strings in index order.
     */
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
        $toString = "Instructor1{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another Instructor1 with the same type name and name.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor1) {
        Instructor1 that = (Instructor1) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Two rounds of the shared multiply-XOR scheme, with no null cases since both fields are
     * required.
     */
    @Override
    public int hashCode() {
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
     * Reads type name and name; the constructor checks both.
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
   * Element of popular_lessons: a lesson with a required int number, a string duration, optional
   * video_id and thumb_url, and a required Course1 describing its course.
   */
  public static class Popular_lesson {
    /**
     * The response key "abstract" stays in this array and in the query, while the Java field and
     * accessor are named abstract_ because abstract is a reserved word. Index 4 is the only int
     * field in the query, read with readInt.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("video_id", "video_id", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("duration", "duration", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("number", "number", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("abstract", "abstract", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("course", "course", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Optional string, stored unchecked. It may be null even when the lesson's other fields are
     * present.
     */
    final String video_id;

    /**
     * Kept as the string the response gives. Nothing here parses it into a number or a time unit.
     */
    final String duration;

    /**
     * Primitive int read with readInt. It enters hashCode as itself, XORed in without any hashCode
     * call.
     */
    final int number;

    /**
     * Required; its null check reports "abstract_ == null", naming the Java field rather than the
     * response key.
     */
    final String abstract_;

    final String title;

    final String thumb_url;

    /**
     * Required, unlike Class_preview's course. The constructor rejects null, and the marshaller
     * calls its marshaller unguarded.
     */
    final Course1 course;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks __typename, id, duration, abstract_, title and course. video_id and thumb_url are
     * left optional.
     */
    public Popular_lesson(String __typename, String id, String video_id, String duration, int number,
        String abstract_, String title, String thumb_url, Course1 course) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.video_id = video_id;
      this.duration = checkNotNull(duration, "duration == null");
      this.number = number;
      this.abstract_ = checkNotNull(abstract_, "abstract_ == null");
      this.title = checkNotNull(title, "title == null");
      this.thumb_url = thumb_url;
      this.course = checkNotNull(course, "course == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String video_id() {
      return this.video_id;
    }

    public String duration() {
      return this.duration;
    }

    public int number() {
      return this.number;
    }

    public String abstract_() {
      return this.abstract_;
    }

    public String title() {
      return this.title;
    }

    public String thumb_url() {
      return this.thumb_url;
    }

    public Course1 course() {
      return this.course;
    }

    /**
     * Nine fields in index order. number is written with writeInt, and course is written last as a
     * nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], video_id);
          writer.writeString($responseFields[3], duration);
          // Written as a plain int; the primitive field can never be null.
          writer.writeInt($responseFields[4], number);
          writer.writeString($responseFields[5], abstract_);
          writer.writeString($responseFields[6], title);
          writer.writeString($responseFields[7], thumb_url);
          writer.writeObject($responseFields[8], course.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Popular_lesson{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "video_id=" + video_id + ", "
          + "duration=" + duration + ", "
          + "number=" + number + ", "
          + "abstract_=" + abstract_ + ", "
          + "title=" + title + ", "
          + "thumb_url=" + thumb_url + ", "
          + "course=" + course
          + "}";
      }
      return $toString;
    }

    /**
     * number compares with ==, video_id and thumb_url null-aware, and course by recursing into
     * Course1.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Popular_lesson) {
        Popular_lesson that = (Popular_lesson) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
         && this.duration.equals(that.duration)
         && this.number == that.number
         && this.abstract_.equals(that.abstract_)
         && this.title.equals(that.title)
         && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
         && this.course.equals(that.course);
      }
      return false;
    }

    /**
     * Nine rounds. number is XORed in directly, so a lesson number of 3 flips the lowest two bits
     * of the running value in its round.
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
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= number;
        h *= 1000003;
        h ^= abstract_.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= course.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Course1.Mapper, shared by every lesson it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Popular_lesson> {
      final Course1.Mapper course1FieldMapper = new Course1.Mapper();

      @Override
      public Popular_lesson map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String video_id = reader.readString($responseFields[2]);
        final String duration = reader.readString($responseFields[3]);
        // readInt's result is unboxed into an int, so a null number fails here rather than in the
        // constructor.
        final int number = reader.readInt($responseFields[4]);
        // Read from the "abstract" key and stored in the local abstract_, the name the constructor
        // parameter uses.
        final String abstract_ = reader.readString($responseFields[5]);
        final String title = reader.readString($responseFields[6]);
        final String thumb_url = reader.readString($responseFields[7]);
        // Reads the required course. A null result reaches the constructor and is rejected there
        // with "course == null".
        final Course1 course = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Course1>() {
          @Override
          public Course1 read(ResponseReader reader) {
            return course1FieldMapper.map(reader);
          }
        });
        // Builds the lesson once all nine values are read, in constructor parameter order.
        return new Popular_lesson(__typename, id, video_id, duration, number, abstract_, title, thumb_url, course);
      }
    }
  }

  /**
   * Course nested in a popular lesson. It has the same fields as the other course classes, but its
   * categories and instructor use Category2 and Instructor2.
   */
  public static class Course1 {
    /**
     * Same ten-entry layout as Course, so the marshaller and Mapper here use the same indices:
     * custom id at 1, categories at 5, instructor at 9.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean is_blacklisted;

    final String slug;

    /**
     * Required list of Category2, checked non-null and allowed to be empty.
     */
    final List<Category2> categories;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Required Instructor2. The constructor guarantees it is present before equals, hashCode or
     * marshal use it.
     */
    final Instructor2 instructor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Every reference field except the two image URLs is rejected when null. The booleans are
     * primitives and need no check.
     */
    public Course1(String __typename, String id, String title, boolean is_blacklisted, String slug,
        List<Category2> categories, String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, boolean mature_content, Instructor2 instructor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.title = checkNotNull(title, "title == null");
      this.is_blacklisted = is_blacklisted;
      this.slug = checkNotNull(slug, "slug == null");
      this.categories = checkNotNull(categories, "categories == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.instructor = checkNotNull(instructor, "instructor == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public List<Category2> categories() {
      return this.categories;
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

    public Instructor2 instructor() {
      return this.instructor;
    }

    /**
     * Writes fields in index order. Categories go through Category2 marshallers, and instructor
     * goes last.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_blacklisted);
          writer.writeString($responseFields[4], slug);
          // Each Category2 element writes its own three fields. The unchecked cast matches the
          // type of this object's categories field.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category2 $item : (List<Category2>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeObject($responseFields[9], instructor.marshaller());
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
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "categories=" + categories + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field structural equality. Categories must match as ordered lists, so reordered
     * categories are unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course1) {
        Course1 that = (Course1) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && this.categories.equals(that.categories)
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && this.mature_content == that.mature_content
         && this.instructor.equals(that.instructor);
      }
      return false;
    }

    /**
     * Ten rounds. The two booleans contribute 1231 or 1237 each, and a null image URL contributes
     * 0.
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category2 mapper and one Instructor2 mapper, reused for each lesson's course.
     */
    public static final class Mapper implements ResponseFieldMapper<Course1> {
      final Category2.Mapper category2FieldMapper = new Category2.Mapper();

      final Instructor2.Mapper instructor2FieldMapper = new Instructor2.Mapper();

      @Override
      public Course1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The String cast of the ID adapter's output is the same dependency as in every other ID
        // read in this query.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Unboxed into a primitive, so a missing is_blacklisted stops map at this line.
        final boolean is_blacklisted = reader.readBoolean($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // Element order from the response is kept, which matters because equals compares
        // categories in order.
        final List<Category2> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category2>() {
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
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        // Unboxed like the first flag, so mature_content is required in the response.
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        final Instructor2 instructor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Instructor2>() {
          @Override
          public Instructor2 read(ResponseReader reader) {
            return instructor2FieldMapper.map(reader);
          }
        });
        // Builds the Course1 after all ten reads. The constructor then rejects any missing
        // required reference.
        return new Course1(__typename, id, title, is_blacklisted, slug, categories, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor);
      }
    }
  }

  /**
   * Category under a lesson's course, matching Category in shape but equal only to other Category2
   * objects.
   */
  public static class Category2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are checked, so a Category2 always has a type name, an id and a name.
     */
    public Category2(String __typename, String id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes three fields, with id formatted through the CustomType.ID adapter.
     */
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
        $toString = "Category2{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Compares type name, id and name; all three are non-null by construction.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category2) {
        Category2 that = (Category2) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three rounds with no null branches, the same arithmetic as Category, so equal data gives the
     * same number across these classes.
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
     * Scalar-only mapper; it reads three values and constructs the Category2.
     */
    public static final class Mapper implements ResponseFieldMapper<Category2> {
      @Override
      public Category2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category2(__typename, id, name);
      }
    }
  }

  /**
   * Instructor under a lesson's course, with two required strings.
   */
  public static class Instructor2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Null for either field is rejected with a message naming that field.
     */
    public Instructor2(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes type name and name in index order.
     */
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
        $toString = "Instructor2{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another Instructor2 with the same two strings.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor2) {
        Instructor2 that = (Instructor2) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Two rounds over required strings, so the hash never depends on a null case.
     */
    @Override
    public int hashCode() {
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
     * Reads the two strings for the constructor to check.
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
   * Element of popular_classes. It has the course-summary shape shared with Latest_class, with
   * Category3 and Instructor3 as its nested types.
   */
  public static class Popular_class {
    /**
     * Ten entries with the same indices as Latest_class. The only optional values are the two
     * image URLs at [6] and [7].
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean is_blacklisted;

    final String slug;

    /**
     * Required list of Category3; an empty list passes the constructor check.
     */
    final List<Category3> categories;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Required Instructor3. The constructor check lets marshal, equals and hashCode use it
     * directly.
     */
    final Instructor3 instructor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Checks the reference fields other than the two image URLs, which may arrive as null.
     */
    public Popular_class(String __typename, String id, String title, boolean is_blacklisted,
        String slug, List<Category3> categories, String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, boolean mature_content, Instructor3 instructor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.title = checkNotNull(title, "title == null");
      this.is_blacklisted = is_blacklisted;
      this.slug = checkNotNull(slug, "slug == null");
      this.categories = checkNotNull(categories, "categories == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.instructor = checkNotNull(instructor, "instructor == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public List<Category3> categories() {
      return this.categories;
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

    /**
     * Writes ten fields in index order, with categories element by element and instructor as a
     * nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_blacklisted);
          writer.writeString($responseFields[4], slug);
          // The raw items list is cast to List of Category3, matching this object's own categories
          // field.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category3 $item : (List<Category3>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeObject($responseFields[9], instructor.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Popular_class{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "categories=" + categories + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor
          + "}";
      }
      return $toString;
    }

    /**
     * Structural equality over all ten fields. The image URLs are compared null-aware, and
     * everything else is compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Popular_class) {
        Popular_class that = (Popular_class) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && this.categories.equals(that.categories)
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && this.mature_content == that.mature_content
         && this.instructor.equals(that.instructor);
      }
      return false;
    }

    /**
     * Ten rounds. The boolean rounds use 1231 or 1237, and null image URLs contribute 0.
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category3 mapper and one Instructor3 mapper, shared across every element of
     * popular_classes.
     */
    public static final class Mapper implements ResponseFieldMapper<Popular_class> {
      final Category3.Mapper category3FieldMapper = new Category3.Mapper();

      final Instructor3.Mapper instructor3FieldMapper = new Instructor3.Mapper();

      @Override
      public Popular_class map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Depends on the CustomType.ID adapter returning a String, or the cast throws
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Unboxed into a primitive, so a null is_blacklisted fails here.
        final boolean is_blacklisted = reader.readBoolean($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // Maps each element with category3FieldMapper, preserving the response order.
        final List<Category3> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category3>() {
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
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        // Unboxed like is_blacklisted, so this flag must be present for construction to happen.
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        final Instructor3 instructor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Instructor3>() {
          @Override
          public Instructor3 read(ResponseReader reader) {
            return instructor3FieldMapper.map(reader);
          }
        });
        // Builds the Popular_class after all reads. The constructor then checks the required
        // references.
        return new Popular_class(__typename, id, title, is_blacklisted, slug, categories, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor);
      }
    }
  }

  /**
   * Category under a popular class, equal only to other Category3 objects.
   */
  public static class Category3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked for null.
     */
    public Category3(String __typename, String id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes type name, adapter-formatted id and name, in the order Category3.Mapper reads them.
     */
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
        $toString = "Category3{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all three required fields with equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category3) {
        Category3 that = (Category3) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three rounds of the shared multiply-XOR scheme, with no null cases.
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
     * Reads three scalars and constructs the Category3.
     */
    public static final class Mapper implements ResponseFieldMapper<Category3> {
      @Override
      public Category3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category3(__typename, id, name);
      }
    }
  }

  /**
   * Instructor under a popular class, with a required type name and name.
   */
  public static class Instructor3 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields.
     */
    public Instructor3(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes the two strings in index order.
     */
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
        $toString = "Instructor3{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another Instructor3 with the same type name and name.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor3) {
        Instructor3 that = (Instructor3) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Two rounds. With __typename "A" the running value reaches 999938 before the second multiply
     * wraps it.
     */
    @Override
    public int hashCode() {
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
     * Reads the two strings; the constructor checks them.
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
   * Element of recommended_courses. It has the course-summary shape, with Category4 and
   * Instructor4 as its nested types.
   */
  public static class Recommended_course {
    /**
     * Same ten-entry layout and indices as the other course classes: custom-typed id at 1,
     * required list at 5, required object at 9.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("slug", "slug", null, false, Collections.<Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<Condition>emptyList()),
      ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("instructor", "instructor", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String title;

    final boolean is_blacklisted;

    final String slug;

    /**
     * Required list of Category4, checked non-null and possibly empty.
     */
    final List<Category4> categories;

    final String native_portrait_mobile_image_url;

    final String native_hero_mobile_image_url;

    final boolean mature_content;

    /**
     * Required Instructor4, guaranteed present by the constructor.
     */
    final Instructor4 instructor;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for every reference field except the two image URLs.
     */
    public Recommended_course(String __typename, String id, String title, boolean is_blacklisted,
        String slug, List<Category4> categories, String native_portrait_mobile_image_url,
        String native_hero_mobile_image_url, boolean mature_content, Instructor4 instructor) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.title = checkNotNull(title, "title == null");
      this.is_blacklisted = is_blacklisted;
      this.slug = checkNotNull(slug, "slug == null");
      this.categories = checkNotNull(categories, "categories == null");
      this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      this.mature_content = mature_content;
      this.instructor = checkNotNull(instructor, "instructor == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public boolean is_blacklisted() {
      return this.is_blacklisted;
    }

    public String slug() {
      return this.slug;
    }

    public List<Category4> categories() {
      return this.categories;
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

    public Instructor4 instructor() {
      return this.instructor;
    }

    /**
     * Writes ten fields in index order, including each Category4 element and the instructor
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeBoolean($responseFields[3], is_blacklisted);
          writer.writeString($responseFields[4], slug);
          // The unchecked cast to List of Category4 matches this object's own categories field.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category4 $item : (List<Category4>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], native_portrait_mobile_image_url);
          writer.writeString($responseFields[7], native_hero_mobile_image_url);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeObject($responseFields[9], instructor.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommended_course{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "is_blacklisted=" + is_blacklisted + ", "
          + "slug=" + slug + ", "
          + "categories=" + categories + ", "
          + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
          + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
          + "mature_content=" + mature_content + ", "
          + "instructor=" + instructor
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field equality. Null-aware only for the two image URLs, and ordered for categories.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommended_course) {
        Recommended_course that = (Recommended_course) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.title.equals(that.title)
         && this.is_blacklisted == that.is_blacklisted
         && this.slug.equals(that.slug)
         && this.categories.equals(that.categories)
         && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
         && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
         && this.mature_content == that.mature_content
         && this.instructor.equals(that.instructor);
      }
      return false;
    }

    /**
     * Ten rounds. The booleans add 1231 or 1237 each, and null image URLs add 0.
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_blacklisted).hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(mature_content).hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Owns one Category4 mapper and one Instructor4 mapper, shared across all elements of
     * recommended_courses.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommended_course> {
      final Category4.Mapper category4FieldMapper = new Category4.Mapper();

      final Instructor4.Mapper instructor4FieldMapper = new Instructor4.Mapper();

      @Override
      public Recommended_course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Casts the ID adapter's result to String, which relies on that adapter producing a
        // String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        // Unboxed into a primitive, so a null is_blacklisted fails at this read.
        final boolean is_blacklisted = reader.readBoolean($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        // Maps each element with category4FieldMapper and keeps the response order.
        final List<Category4> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category4>() {
          @Override
          public Category4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Category4>() {
              @Override
              public Category4 read(ResponseReader reader) {
                return category4FieldMapper.map(reader);
              }
            });
          }
        });
        final String native_portrait_mobile_image_url = reader.readString($responseFields[6]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[7]);
        // Unboxed, so mature_content must be present for map to reach the constructor.
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        final Instructor4 instructor = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Instructor4>() {
          @Override
          public Instructor4 read(ResponseReader reader) {
            return instructor4FieldMapper.map(reader);
          }
        });
        // Builds the Recommended_course after all reads. The constructor rejects missing required
        // references.
        return new Recommended_course(__typename, id, title, is_blacklisted, slug, categories, native_portrait_mobile_image_url, native_hero_mobile_image_url, mature_content, instructor);
      }
    }
  }

  /**
   * Category under a recommended course, equal only to other Category4 objects.
   */
  public static class Category4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required and checked for null.
     */
    public Category4(String __typename, String id, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.id = checkNotNull(id, "id == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * an ID
     */
    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes type name, adapter-formatted id and name in index order.
     */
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
        $toString = "Category4{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Compares the three required fields with equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category4) {
        Category4 that = (Category4) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Three rounds over always-present fields, with no null cases.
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
     * Reads three scalars and constructs the Category4.
     */
    public static final class Mapper implements ResponseFieldMapper<Category4> {
      @Override
      public Category4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Category4(__typename, id, name);
      }
    }
  }

  /**
   * Instructor under a recommended course, with two required strings.
   */
  public static class Instructor4 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    final String name;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for both fields.
     */
    public Instructor4(String __typename, String name) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.name = checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    /**
     * Writes type name and name in index order.
     */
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
        $toString = "Instructor4{"
          + "__typename=" + __typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only to another Instructor4 with the same two strings.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Instructor4) {
        Instructor4 that = (Instructor4) o;
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name);
      }
      return false;
    }

    /**
     * Two rounds of the shared scheme. Both fields are required, so the hash never involves a null
     * case.
     */
    @Override
    public int hashCode() {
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
     * Reads the two strings and leaves the null checks to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor4> {
      @Override
      public Instructor4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor4(__typename, name);
      }
    }
  }

  /**
   * Builder for {@link HomeQuery}.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside this package obtains a Builder only through
     * HomeQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns a new HomeQuery on each call. With no variables, every instance has the same id,
     * document and empty variables.
     */
    public HomeQuery build() {
      return new HomeQuery();
    }
  }
}
