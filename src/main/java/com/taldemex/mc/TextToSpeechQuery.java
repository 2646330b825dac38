/*
 * Describes one GraphQL query for the Apollo runtime that sends a list of strings as the texts
 * argument and reads back a list of strings from text_to_speech. The outer class supplies the
 * document, identifier and name, and it composes and parses requests with the same Apollo helpers
 * and default scalar adapters as the other generated operations. Variables writes the input list
 * item by item, and Data.Mapper reads the reply list item by item into an immutable Data value.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.Buffer;
import java.io.IOException;

public final class TextToSpeechQuery implements Query<TextToSpeechQuery.Data, TextToSpeechQuery.Data, TextToSpeechQuery.Variables> {
  public static final String OPERATION_ID = "fe1468bd9952e96026a888bbbe73aa55313cff34863a81d2385f2f558c5b64b1";

  /**
   * The variable type [String!]! requires a non-null list of non-null strings; the field returns a
   * list scalar with no sub-selection.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query textToSpeech($input: [String!]!) {\n"
    + "  text_to_speech(texts: $input)\n"
    + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "textToSpeech";
    }
  };

  private final TextToSpeechQuery.Variables variables;

  /**
   * Only the list reference is checked; its elements are sent as given.
   */
  public TextToSpeechQuery(List<String> input) {
    if (input == null) throw new NullPointerException("input == null");
    variables = new TextToSpeechQuery.Variables(input);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Same flags as the one-argument overload: full document, no persisted-query mode, default
   * adapters.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TextToSpeechQuery.Data wrapData(TextToSpeechQuery.Data data) {
    return data;
  }

  @Override
  public TextToSpeechQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TextToSpeechQuery.Data> responseFieldMapper() {
    return new TextToSpeechQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The null check on input happens in build(), not in the setter.
   */
  public static final class Builder {
    private List<String> input;

    public Builder input(List<String> input) {
      this.input = input;
      return this;
    }

    public TextToSpeechQuery build() {
      Utils.checkNotNull(input, "input == null");
      return new TextToSpeechQuery(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final List<String> input;

    /**
     * Key "input" must equal the $input variable name in QUERY_DOCUMENT.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(List<String> input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public List<String> input() {
      return input;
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

          // Writes each string in iteration order; an empty list is written as an empty JSON
          // array.
          writer.writeList("input", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final String $item : input) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] responseFields;

    static {
      // Binds the field argument texts to the variable input, matching text_to_speech(texts:
      // $input).
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("texts", inputVariable.build());
      // Declared non-optional (false), which matches the constructor rejecting a null list.
      responseFields = new ResponseField[] {
        ResponseField.forList("text_to_speech", "text_to_speech", arguments.build(), false, Collections.emptyList())
      };
    }

    final List<String> text_to_speech;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(List<String> text_to_speech) {
      if (text_to_speech == null) throw new NullPointerException("text_to_speech == null");
      this.text_to_speech = text_to_speech;
    }

    public List<String> text_to_speech() {
      return this.text_to_speech;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Items arrive as a raw List, so each one is cast to String before writing.
          writer.writeList(responseFields[0], text_to_speech, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object $item : items) {
                listItemWriter.writeString((String) $item);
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
          + "text_to_speech=" + text_to_speech
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TextToSpeechQuery.Data) {
        TextToSpeechQuery.Data that = (TextToSpeechQuery.Data) o;
        // List.equals is order-sensitive, so the same strings in a different order are not equal.
        return this.text_to_speech.equals(that.text_to_speech);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; a mutation to the returned list after the first call is not
      // reflected in the cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= text_to_speech.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TextToSpeechQuery.Data> {
      @Override
      public TextToSpeechQuery.Data map(ResponseReader reader) {
        // Each list element is read as a string by the item reader, in reply order.
        final List<String> text_to_speech = reader.readList(responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {

              return listItemReader.readString();
          }
        });
        return new TextToSpeechQuery.Data(text_to_speech);
      }
    }
  }
}
