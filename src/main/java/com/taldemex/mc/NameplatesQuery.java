/*
 * Defines a GraphQL query operation for the Apollo client library. The query asks for the
 * courses_with_nameplates list, and for each course it gets __typename, id and a nameplate URL
 * whose format argument is filled from one required string variable. A caller builds the query
 * through the constructor or the Builder. OperationRequestBodyComposer then turns the operation
 * id, the minified document and Variables into a request body. On the way back,
 * SimpleOperationResponseParser drives Data.Mapper, which hands each list item to
 * Courses_with_nameplate.Mapper. The mappers and marshallers share the $responseFields arrays and
 * reach their entries by index, so the array order must match every read and write. Result objects
 * are immutable and build their toString and hashCode results lazily on first use.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import com.taldemex.mc.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Reads every course's nameplate image URL in the requested $format (for example "SVG"). Courses
 * without a nameplate come back with a null nameplate_svg_url.
 */
public final class NameplatesQuery implements Query<NameplatesQuery.Data, NameplatesQuery.Data, NameplatesQuery.Variables> {
  /**
   * Returned by operationId() and sent by the request composer as the persisted-query identifier,
   * so it must stay paired with the exact text of QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "d2a8764164f941a5b33581b8e1454a36c667bbb1512cd94dce933a654c3f2e04";

  /**
   * Minified once, at class load. Field names here must match the names in the $responseFields
   * arrays that the mappers read by, and $format must match the "format" key that Variables stores
   * and marshals.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Nameplates($format: String!) {\n"
    + "  courses_with_nameplates {\n"
    + "    __typename\n"
    + "    id\n"
    + "    nameplate_svg_url(format: $format)\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance returned by name(); its value matches the operation name declared in
   * the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Nameplates";
    }
  };

  private final NameplatesQuery.Variables variables;

  /**
   * Rejecting null here means a query built through this constructor or through the Builder never
   * marshals a null format.
   */
  public NameplatesQuery(String format) {
    if (format == null) throw new NullPointerException("format == null");
    variables = new NameplatesQuery.Variables(format);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the wrapped type, so no conversion happens here.
   */
  @Override
  public NameplatesQuery.Data wrapData(NameplatesQuery.Data data) {
    return data;
  }

  @Override
  public NameplatesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NameplatesQuery.Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and each of those owns its own nested course mapper.
    return new NameplatesQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // The two flags choose whether the body carries the operation id, the document text, or both.
    // The two shorter overloads below pass false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses ScalarTypeAdapters.DEFAULT, as the parse overloads without adapters do, so the ID
    // custom scalar is handled the same way in both directions.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, so ByteString input goes through the same
    // BufferedSource path as streamed input.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String format;

    /**
     * Calling this again replaces the earlier value; only the last one reaches build().
     */
    public Builder format(String format) {
      this.format = format;
      return this;
    }

    public NameplatesQuery build() {
      // Checks for null before construction; the constructor then repeats the check for callers
      // that skip the Builder.
      Utils.checkNotNull(format, "format == null");
      return new NameplatesQuery(format);
    }
  }

  /**
   * Holds the single operation variable; its key must match $format in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final String format;

    /**
     * Insertion-ordered and excluded from serialization; callers see it only through the
     * unmodifiable view returned by valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String format) {
      this.format = format;
      this.valueMap.put("format", format);
    }

    public String format() {
      return format;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same key and value that valueMap holds, so the marshalled variables and the
          // map agree.
          writer.writeString("format", format);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single list field is marked non-nullable, matching the null check in the Data
     * constructor. The mapper and the marshaller both read entry 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("courses_with_nameplates", "courses_with_nameplates", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<Courses_with_nameplate> courses_with_nameplates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<Courses_with_nameplate> courses_with_nameplates) {
      if (courses_with_nameplates == null) {
        throw new NullPointerException("courses_with_nameplates == null");
      }
      // Keeps the given list as it is; equals and hashCode go by that list's contents and order.
      this.courses_with_nameplates = courses_with_nameplates;
    }

    public List<Courses_with_nameplate> courses_with_nameplates() {
      return this.courses_with_nameplates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes the courses in list order, each one through its own marshaller, so a marshalled
          // Data reads back into the same structure.
          writer.writeList($responseFields[0], courses_with_nameplates, new ResponseWriter.ListWriter<Courses_with_nameplate>() {
            public void write(List<? extends Courses_with_nameplate> value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Courses_with_nameplate element : value) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "courses_with_nameplates=" + courses_with_nameplates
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
        return this.courses_with_nameplates.equals(that.courses_with_nameplates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: for an empty list, the list's hashCode is 1, so h becomes 1000003 ^ 1 =
      // 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= courses_with_nameplates.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag also
        // sees the hash. Racing threads at most repeat the same computation.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One course mapper is created per Data mapper and reused for every list item.
       */
      final Courses_with_nameplate.Mapper courses_with_nameplateFieldMapper = new Courses_with_nameplate.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the response array. For each item, readObject opens a nested reader that
        // the course mapper reads field by field.
        final List<Courses_with_nameplate> courses_with_nameplates = reader.readList($responseFields[0], new ResponseReader.ListReader<Courses_with_nameplate>() {
          @Override
          public Courses_with_nameplate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Courses_with_nameplate>() {
              @Override
              public Courses_with_nameplate read(ResponseReader reader) {
                return courses_with_nameplateFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing list reaches the Data constructor as null and fails there with
        // NullPointerException.
        return new Data(courses_with_nameplates);
      }
    }
  }

  /**
   * One course: its id and its nameplate URL, which may be null.
   */
  public static class Courses_with_nameplate {
    /**
     * Entries 0, 1 and 2 are __typename, id and nameplate_svg_url, the order that the marshaller
     * and Mapper address them by.
     */
    static final ResponseField[] $responseFields;

    static {
      // Binds nameplate_svg_url's format argument to the $format variable.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      // Builds the map {kind: Variable, variableName: format}, which refers to the operation
      // variable rather than a literal value.
      UnmodifiableMapBuilder formatVariable = new UnmodifiableMapBuilder(2);
      formatVariable.put("kind", "Variable");
      formatVariable.put("variableName", "format");
      arguments.put("format", formatVariable.build());
      // Only nameplate_svg_url is flagged optional. __typename and id are required, matching the
      // constructor's null checks.
      $responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("nameplate_svg_url", "nameplate_svg_url", arguments.build(), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    final String __typename;

    final String id;

    final String nameplate_svg_url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response that lacks __typename or id fails with NullPointerException while the Mapper
     * builds the course; a null nameplate URL is accepted.
     */
    public Courses_with_nameplate(String __typename, String id, String nameplate_svg_url) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      this.nameplate_svg_url = nameplate_svg_url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String nameplate_svg_url() {
      return this.nameplate_svg_url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast depends on entry 1 having been built with forCustomType, so the id is written
          // through its custom scalar field.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], nameplate_svg_url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Courses_with_nameplate{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "nameplate_svg_url=" + nameplate_svg_url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Courses_with_nameplate) {
        Courses_with_nameplate that = (Courses_with_nameplate) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.nameplate_svg_url == null) ? (that.nameplate_svg_url == null) : this.nameplate_svg_url.equals(that.nameplate_svg_url));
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
        // A null URL adds 0 to the hash, which keeps hashCode consistent with equals for courses
        // without a nameplate.
        h ^= (nameplate_svg_url == null) ? 0 : nameplate_svg_url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Courses_with_nameplate> {
      @Override
      public Courses_with_nameplate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the id through the adapter for CustomType.ID. The result is assigned to a String,
        // so an adapter that returns another type throws ClassCastException.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String nameplate_svg_url = reader.readString($responseFields[2]);
        return new Courses_with_nameplate(__typename, id, nameplate_svg_url);
      }
    }
  }
}
