/*
 * Describes one GraphQL mutation for the Apollo runtime: it takes a checkout input object, writes
 * it as the single variable of the request, and maps the JSON reply into immutable value objects.
 * The outer class supplies the document, identifier and name, and builds request bodies through
 * OperationRequestBodyComposer. It parses replies through SimpleOperationResponseParser, which
 * drives Data.Mapper. That mapper hands the nested object to FinishGoogleCheckout.Mapper, which in
 * turn uses Order.Mapper. Each value class keeps a static responseFields table whose indices are
 * shared by its marshaller and its mapper, so entries must stay in step with both.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;


import okio.BufferedSource;
import okio.ByteString;

import com.taldemex.mc.type.CustomType;
import com.taldemex.mc.type.FinishGoogleCheckoutMutationInput;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseWriter;
import okio.Buffer;
import java.io.IOException;

public final class SendPurchaseMutation implements Mutation<SendPurchaseMutation.Data, SendPurchaseMutation.Data, SendPurchaseMutation.Variables> {
  /**
   * Constant identifier for this operation, returned by operationId(); the composer can send it
   * for persisted queries when autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "2b7366a08c6d740548f9853e58b70cb931af034e3af41e1f462a7d4d2a4ae906";

  /**
   * Minified once at class load; __typename is requested at each object level because the mappers
   * read it into a required constructor argument.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation sendPurchase($purchase: FinishGoogleCheckoutMutationInput!) {\n"
    + "  finishGoogleCheckout(input: $purchase) {\n"
    + "    __typename\n"
    + "    order {\n"
    + "      __typename\n"
    + "      id\n"
    + "    }\n"
    + "    ltv_in_usd\n"
    + "  }\n"
    + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "sendPurchase";
    }
  };

  private final SendPurchaseMutation.Variables variables;

  /**
   * Rejects null at construction so that Variables.marshaller() can always call
   * purchase.marshaller() without a null check.
   */
  public SendPurchaseMutation(FinishGoogleCheckoutMutationInput purchase) {
    if (purchase == null) throw new NullPointerException("purchase == null");
    variables = new SendPurchaseMutation.Variables(purchase);
  }

  /**
   * Fixed to autoPersistQueries false and withQueryDocument true, so the body carries the full
   * document rather than relying on the identifier alone.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT as scalar adapters; the parse overloads without adapters use the same value.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into a fresh buffer and reads it through the BufferedSource overload, so both inputs
   * parse the same way.
   */
  public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * General form that the other composeRequestBody overloads specialise; the two flags are passed
   * through unchanged.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Convenience overload with default adapters, so a custom ID adapter is not applied here.
   */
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

  /**
   * Identity because Data serves as both the raw and the wrapped result type in the Mutation
   * signature.
   */
  @Override
  public SendPurchaseMutation.Data wrapData(SendPurchaseMutation.Data data) {
    return data;
  }

  @Override
  public SendPurchaseMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; each mapper creates its own nested mapper for the checkout
   * object.
   */
  @Override
  public ResponseFieldMapper<SendPurchaseMutation.Data> responseFieldMapper() {
    return new SendPurchaseMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the input until build(); the null check is deferred there, so setters can be called in
   * any order or repeated, and the last value wins.
   */
  public static final class Builder {
    private FinishGoogleCheckoutMutationInput purchase;

    public Builder purchase(FinishGoogleCheckoutMutationInput purchase) {
      this.purchase = purchase;
      return this;
    }

    public SendPurchaseMutation build() {
      Utils.checkNotNull(purchase, "purchase == null");
      return new SendPurchaseMutation(purchase);
    }
  }

  /**
   * Carries the single operation variable in two forms: valueMap for lookups by name and
   * marshaller() for writing the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    private final FinishGoogleCheckoutMutationInput purchase;

    /**
     * Key "purchase" must equal the $purchase variable name in QUERY_DOCUMENT; transient keeps it
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(FinishGoogleCheckoutMutationInput purchase) {
      this.purchase = purchase;
      this.valueMap.put("purchase", purchase);
    }

    public FinishGoogleCheckoutMutationInput purchase() {
      return purchase;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the variable name; its contents come from
          // the input type's own marshaller.
          writer.writeObject("purchase", purchase.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry table: index 0 is the finishGoogleCheckout object, used by both the marshaller
     * and Mapper.
     */
    static final ResponseField[] responseFields;

    static {
      // Records that the field argument input is bound to the variable purchase, mirroring
      // finishGoogleCheckout(input: $purchase) in the document.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder purchaseVariable = new UnmodifiableMapBuilder(2);
      purchaseVariable.put("kind", "Variable");
      purchaseVariable.put("variableName", "purchase");
      arguments.put("input", purchaseVariable.build());
      // Passed as optional (true), so the field may be null in the reply and the stored value may
      // be null.
      responseFields = new ResponseField[] {
        ResponseField.forObject("finishGoogleCheckout", "finishGoogleCheckout", arguments.build(), true, Collections.emptyList())
      };
    }

    final SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout;

    /**
     * This and the next two fields cache hashCode and toString; volatile makes a stored value
     * visible to other threads, and a concurrent first call only recomputes the same result.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout) {
      this.finishGoogleCheckout = finishGoogleCheckout;
    }

    public SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout() {
      return this.finishGoogleCheckout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // A null object is written as a null field instead of calling a marshaller on it.
          writer.writeObject(responseFields[0], finishGoogleCheckout != null ? finishGoogleCheckout.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "finishGoogleCheckout=" + finishGoogleCheckout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPurchaseMutation.Data) {
        SendPurchaseMutation.Data that = (SendPurchaseMutation.Data) o;
        // Null-aware comparison, because the only field is nullable.
        return ((this.finishGoogleCheckout == null) ? (that.finishGoogleCheckout == null) : this.finishGoogleCheckout.equals(that.finishGoogleCheckout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null field the hash is 1 × 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (finishGoogleCheckout == null) ? 0 : finishGoogleCheckout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPurchaseMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on that mapper.
       */
      final SendPurchaseMutation.FinishGoogleCheckout.Mapper finishGoogleCheckoutFieldMapper = new SendPurchaseMutation.FinishGoogleCheckout.Mapper();

      @Override
      public SendPurchaseMutation.Data map(ResponseReader reader) {
        // Reads index 0 and delegates the nested JSON object to the FinishGoogleCheckout mapper
        // through an ObjectReader.
        final SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<SendPurchaseMutation.FinishGoogleCheckout>() {
          @Override
          public SendPurchaseMutation.FinishGoogleCheckout read(ResponseReader reader) {
            return finishGoogleCheckoutFieldMapper.map(reader);
          }
        });
        return new SendPurchaseMutation.Data(finishGoogleCheckout);
      }
    }
  }

  /**
   * Result object of the mutation; responseFields indices 0, 1 and 2 are __typename, order and
   * ltv_in_usd in the order that marshaller() writes and Mapper reads them.
   */
  public static class FinishGoogleCheckout {
    static final ResponseField[] responseFields;

    static {
      List conditions = Collections.emptyList();
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("order", "order", null, true, Collections.emptyList()),
        new ResponseField(ResponseField.Type.DOUBLE, "ltv_in_usd", "ltv_in_usd", Collections.emptyMap(), false, conditions == null ? Collections.emptyList() : conditions)
      };
    }

    final String __typename;

    final SendPurchaseMutation.Order order;

    final double ltv_in_usd;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public FinishGoogleCheckout(String __typename, SendPurchaseMutation.Order order, double ltv_in_usd) {
      // __typename is required and order is nullable, matching the optional flags in
      // responseFields.
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.order = order;
      this.ltv_in_usd = ltv_in_usd;
    }

    public String __typename() {
      return this.__typename;
    }

    public SendPurchaseMutation.Order order() {
      return this.order;
    }

    public double ltv_in_usd() {
      return this.ltv_in_usd;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeObject(responseFields[1], order != null ? order.marshaller() : null);
          // The primitive is boxed when written; it is never null here.
          writer.writeDouble(responseFields[2], ltv_in_usd);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FinishGoogleCheckout{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
          + "ltv_in_usd=" + ltv_in_usd
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPurchaseMutation.FinishGoogleCheckout) {
        SendPurchaseMutation.FinishGoogleCheckout that = (SendPurchaseMutation.FinishGoogleCheckout) o;
        // doubleToLongBits compares bit patterns, so two NaN values are equal and 0.0 differs from
        // -0.0, consistent with Double.hashCode used in hashCode().
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && Double.doubleToLongBits(this.ltv_in_usd) == Double.doubleToLongBits(that.ltv_in_usd);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, so field
        // order affects the result.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(ltv_in_usd).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPurchaseMutation.FinishGoogleCheckout> {
      final SendPurchaseMutation.Order.Mapper orderFieldMapper = new SendPurchaseMutation.Order.Mapper();

      @Override
      public SendPurchaseMutation.FinishGoogleCheckout map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        final SendPurchaseMutation.Order order = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<SendPurchaseMutation.Order>() {
          @Override
          public SendPurchaseMutation.Order read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        // The read value is unboxed into the primitive passed to the constructor, so a reply must
        // include this field.
        final double ltv_in_usd = reader.readDouble(responseFields[2]);
        return new SendPurchaseMutation.FinishGoogleCheckout(__typename, order, ltv_in_usd);
      }
    }
  }

  public static class Order {
    /**
     * Index 0 is __typename and index 1 is the id, declared as the custom ID scalar so it passes
     * through the scalar adapters.
     */
    static final ResponseField[] responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Order(String __typename, String id) {
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      // Both fields are required; a reply lacking either fails here rather than producing a
      // partial Order.
      if (id == null) throw new NullPointerException("id == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // produced for index 1.
          writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendPurchaseMutation.Order) {
        SendPurchaseMutation.Order that = (SendPurchaseMutation.Order) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendPurchaseMutation.Order> {
      @Override
      public SendPurchaseMutation.Order map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // readCustomType returns Object and the result is cast to String, so the adapter
        // registered for ID must yield a String.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new SendPurchaseMutation.Order(__typename, id);
      }
    }
  }
}
