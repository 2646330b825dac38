/*
 * Defines a GraphQL query named HomeConfiguration, with no variables, that fetches a list of home
 * rows, each with five required string fields, on top of the Apollo runtime. The query object
 * supplies its document, name and id, and composes request bodies through
 * OperationRequestBodyComposer. It parses responses through SimpleOperationResponseParser, which
 * hands the reader to Data.Mapper. Data.Mapper reads the list and delegates each element to
 * Home_row.Mapper, which builds immutable Home_row values. The marshallers run the same path in
 * reverse, writing fields in the order given by each class's $responseFields array.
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

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeConfigurationQuery implements Query<HomeConfigurationQuery.Data, HomeConfigurationQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is a constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "a7d91d392800a7bd0332cdc42859e481f526c1c5206b95eea7bce8243098cf9e";

  /**
   * Minified once during class initialization; the selection order here matches the
   * $responseFields order in Home_row.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query HomeConfiguration {\n"
      + "  home_rows {\n"
      + "    __typename\n"
      + "    content_type\n"
      + "    slug\n"
      + "    title\n"
      + "    subtitle\n"
      + "  }\n"
      + "}"
  );

  /**
   * The anonymous subclass only returns the fixed name "HomeConfiguration", which name() hands out
   * for every instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HomeConfiguration";
    }
  };

  /**
   * The query declares no arguments, so every instance shares the empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  @NotNull
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  @NotNull
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  @NotNull
  public ResponseFieldMapper<HomeConfigurationQuery.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it holds only a stateless Home_row mapper.
    return new Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  @NotNull
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<HomeConfigurationQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // The other three parse overloads all end here, filling in ScalarTypeAdapters.DEFAULT or
    // wrapping bytes as needed.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<HomeConfigurationQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<HomeConfigurationQuery.Data> parse(final okio.ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // A fresh okio Buffer holds the bytes and serves as the BufferedSource for the streaming
    // overload.
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<HomeConfigurationQuery.Data> parse(final okio.ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body built by this
    // overload carries the full query text.
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public HomeConfigurationQuery.Data wrapData(@Nullable HomeConfigurationQuery.Data data) {
    // Data is both the response type and the wrapped type, so the value passes through unchanged,
    // including null.
    return data;
  }

  /**
   * Root of the response: holds the home_rows list and can write itself back through marshaller().
   */
  public static class Data implements Operation.Data  {
    /**
     * Arguments are null and optional is false, so home_rows is read as a required list with no
     * conditions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forList("home_rows", "home_rows", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final List<HomeConfigurationQuery.Home_row> home_rows;

    /**
     * These caches are filled lazily; they are transient so they are not serialized, and volatile
     * so other threads can see the stored values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<HomeConfigurationQuery.Home_row> home_rows) {
      // A response without home_rows fails here with the given message instead of producing a Data
      // with a null list.
      this.home_rows = Utils.checkNotNull(home_rows, "home_rows == null");
    }

    @NotNull
    public List<HomeConfigurationQuery.Home_row> home_rows() {
      return this.home_rows;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // The list writer calls back with the stored list; each row writes itself as a nested
          // object through its own marshaller.
          writer.writeList($responseFields[0], home_rows, new ResponseWriter.ListWriter() {
            @Override
            public void write(@Nullable List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list is cast back to Home_row elements; the list here is always home_rows.
              for (Home_row $item : (List<Home_row>)items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      // Racing threads may each build the string, but the results are equal, so the last write
      // wins without changing the result.
      if ($toString == null) {
        $toString = "Data{"
          + "home_rows=" + home_rows
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality is decided by the list alone, so two Data objects with equal rows in the same
        // order are equal.
        return this.home_rows.equals(that.home_rows);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: an empty list has hash 1, so h = 1 * 1000003 ^ 1 = 1000002. The flag is
      // set only after $hashCode is stored, so a thread that sees the flag also reads the stored
      // value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= home_rows.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HomeConfigurationQuery.Data> {
      /**
       * One row mapper serves every element of the list.
       */
      final HomeConfigurationQuery.Home_row.Mapper home_rowFieldMapper = new HomeConfigurationQuery.Home_row.Mapper();

      @Override
      @NotNull
      public HomeConfigurationQuery.Data map(@NotNull ResponseReader reader) {
        // Each list item is read as a nested object and mapped to a Home_row; the items come back
        // in response order.
        final List<HomeConfigurationQuery.Home_row> home_rows = reader.readList($responseFields[0], new ResponseReader.ListReader<HomeConfigurationQuery.Home_row>() {
          @Override
          @Nullable 
          public Home_row read(@NotNull ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HomeConfigurationQuery.Home_row>() {
              @Override
              @NotNull 
              public Home_row read(@NotNull ResponseReader reader) {
                return home_rowFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(home_rows);
      }
    }
  }

  /**
   * One row of the home configuration; all five fields are required and fixed once constructed.
   */
  public static class Home_row {
    /**
     * Indices 0 to 4 are used by both the mapper and the marshaller, so reordering this array
     * changes which value goes to which field in both.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("content_type", "content_type", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("subtitle", "subtitle", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String content_type;

    final String slug;

    final String title;

    final String subtitle;

    /**
     * Same lazy, per-instance caching scheme as in Data.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Home_row(@NotNull String __typename, @NotNull String content_type, @NotNull String slug, @NotNull String title,
                    @NotNull String subtitle) {
      // Each missing field throws with its own message, checked in declaration order, so the first
      // null field named is the one reported.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content_type = Utils.checkNotNull(content_type, "content_type == null");
      this.slug = Utils.checkNotNull(slug, "slug == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public String content_type() {
      return this.content_type;
    }

    @NotNull
    public String slug() {
      return this.slug;
    }

    @NotNull
    public String title() {
      return this.title;
    }

    @NotNull
    public String subtitle() {
      return this.subtitle;
    }

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(@NotNull ResponseWriter writer) {
          // Writes follow the $responseFields indices, matching the selection order in the query
          // document.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content_type);
          writer.writeString($responseFields[2], slug);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], subtitle);
        }
      };
    }

    @Override
    @NotNull
    public String toString() {
      if ($toString == null) {
        $toString = "Home_row{"
          + "__typename=" + __typename + ", "
          + "content_type=" + content_type + ", "
          + "slug=" + slug + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Home_row) {
        Home_row that = (Home_row) o;
        // All five fields must match; the && chain stops at the first field that differs.
        return this.__typename.equals(that.__typename)
         && this.content_type.equals(that.content_type)
         && this.slug.equals(that.slug)
         && this.title.equals(that.title)
         && this.subtitle.equals(that.subtitle);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in the next field, so swapping two field
      // values generally changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= content_type.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HomeConfigurationQuery.Home_row> {
      @Override
      @NotNull
      public HomeConfigurationQuery.Home_row map(@NotNull ResponseReader reader) {
        // Reads follow the same indices as the marshaller, and the constructor rejects any null
        // result from these reads.
        final String __typename = reader.readString($responseFields[0]);
        final String content_type = reader.readString($responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String subtitle = reader.readString($responseFields[4]);
        return new Home_row(__typename, content_type, slug, title, subtitle);
      }
    }
  }

  public static final class Builder {
    /**
     * Package-private, so code outside the package obtains builders through
     * HomeConfigurationQuery.builder().
     */
    Builder() {
    }

    @NotNull
    public HomeConfigurationQuery build() {
      // Each call creates a separate query instance; all of them share the same static document,
      // id and name.
      return new HomeConfigurationQuery();
    }
  }
}
