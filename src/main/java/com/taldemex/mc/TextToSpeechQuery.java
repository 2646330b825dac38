package com.taldemex.mc;

import a0.d;
import a0.e_2;

import bm.f_2;
import bm.g_2;

import f5.m_2;
import f5.n;
import f5.o_2;
import f5.p_2;
import f5.q_2;
import f5.s_2;

import session.i_2;
import session.j_2;
import session.k_2;
import session.l_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends a list of texts as $input and reads text_to_speech back as a list of strings.
 */
public final class TextToSpeechQuery implements o_2<TextToSpeechQuery.Data, TextToSpeechQuery.Data, TextToSpeechQuery.Variables> {
  public static final String OPERATION_ID = "fe1468bd9952e96026a888bbbe73aa55313cff34863a81d2385f2f558c5b64b1";

  public static final String QUERY_DOCUMENT = e_2.u0(
    "query textToSpeech($input: [String!]!) {\n"
    + "  text_to_speech(texts: $input)\n"
    + "}"
  );

  public static final n OPERATION_NAME = new n() {
    @Override
    public String name() {
      return "textToSpeech";
    }
  };

  private final TextToSpeechQuery.Variables variables;

  /**
   * The list is passed to Variables by reference and is not copied, so later changes by the caller
   * show up in the variables.
   */
  public TextToSpeechQuery(List<String> input) {
    if (input == null) throw new NullPointerException("input == null");
    variables = new TextToSpeechQuery.Variables(input);
  }

  public g_2 composeRequestBody(s_2 scalarTypeAdapters) {
    return d.r(this, scalarTypeAdapters, false, true);
  }

  public p_2<Data> parse(f_2 source, s_2 scalarTypeAdapters) {
    return ka.a_2.K(source, this, scalarTypeAdapters);
  }

  public g_2 composeRequestBody() {
    return d.r(this, s_2.c_4, false, true);
  }

  public p_2<Data> parse(g_2 byteString, s_2 scalarTypeAdapters) {
    bm.d buffer = new bm.d();
    buffer.f0(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public g_2 composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, s_2 scalarTypeAdapters) {
    return d.r(this, scalarTypeAdapters, autoPersistQueries, withQueryDocument);
  }

  public p_2<Data> parse(f_2 source) {
    return parse(source, s_2.c_4);
  }

  public p_2<Data> parse(g_2 byteString) {
    return parse(byteString, s_2.c_4);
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
  public i_2<TextToSpeechQuery.Data> responseFieldMapper() {
    return new TextToSpeechQuery.Data.Mapper();
  }

  @Override
  public n name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private List<String> input;

    public Builder input(List<String> input) {
      this.input = input;
      return this;
    }

    public TextToSpeechQuery build() {
      uc.a_2.i(input, "input == null");
      return new TextToSpeechQuery(input);
    }
  }

  public static final class Variables extends m_2.b_2 {
    private final List<String> input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Kept under the key "input", matching $input in QUERY_DOCUMENT.
     */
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
    public h5.d marshaller() {
      return new h5.d() {
        @Override
        public void marshal(h5.e_2 writer) {

          writer.c(new h5.e_2.b_2() {
            @Override
            public void write(h5.e_2.a_2 listItemWriter) {
              // An empty list writes no items. The document declares [String!]!, so each element
              // is expected to be non-null.
              for (final String $item : input) {
                listItemWriter.a($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements m_2.a_2 {
    static final q_2[] responseFields;

    static {
      // Maps the field argument texts to the variable input, mirroring text_to_speech(texts:
      // $input) in the document.
      h5.n arguments = new h5.n(1, 0);
      h5.n inputVariable = new h5.n(2, 0);
      inputVariable.f("kind", "Variable");
      inputVariable.f("variableName", "input");
      arguments.f("texts", inputVariable.c());
      responseFields = new q_2[] {
        q_2.d("text_to_speech", "text_to_speech", arguments.c(), false, Collections.emptyList())
      };
    }

    final List<String> text_to_speech;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * The list is stored without copying. Changing it after hashCode or toString has run leaves
     * the cached values stale.
     */
    public Data(List<String> text_to_speech) {
      if (text_to_speech == null) throw new NullPointerException("text_to_speech == null");
      this.text_to_speech = text_to_speech;
    }

    public List<String> text_to_speech() {
      return this.text_to_speech;
    }

    public j_2 marshaller() {
      return new j_2() {
        public void marshal(l_2 writer) {
          writer.c(responseFields[0], text_to_speech, new l_2.b_2() {
            public void write(List items, l_2.a_2 listItemWriter) {
              for (Object $item : items) {
                // Items are cast to String, so a list holding another type throws
                // ClassCastException.
                listItemWriter.a((String) $item);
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
        return this.text_to_speech.equals(that.text_to_speech);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Delegates to List.hashCode, so lists with equal elements in the same order hash alike.
        // An empty list gives 1 * 1000003 ^ 1 = 1000002.
        h ^= text_to_speech.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2<TextToSpeechQuery.Data> {
      @Override
      public TextToSpeechQuery.Data map(k_2 reader) {
        // If the reader yields null for the list, the Data constructor throws
        // NullPointerException.
        final List<String> text_to_speech = reader.e(responseFields[0], new k_2.b_2<String>() {
          @Override
          public String read(k_2.a_2 listItemReader) {

              return listItemReader.a();
          }
        });
        return new TextToSpeechQuery.Data(text_to_speech);
      }
    }
  }
}
