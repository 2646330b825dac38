/*
 * Defines the Apollo mutation that submits a FinishAmazonPayCheckoutMutationInput and reads back
 * the created order's typename and id. A caller builds the operation through Builder or the
 * constructor, which wrap the input in Variables. composeRequestBody pairs QUERY_DOCUMENT with
 * those variables, whose marshaller writes the input under the amazonPurchase key. Parsing runs
 * the other way: the response JSON goes through Data.Mapper, which hands nested objects to
 * FinishAmazonPayCheckout.Mapper and then Order.Mapper. Each model class has one static
 * responseFields array that its Mapper and marshaller both index by position, and each instance is
 * immutable and computes hashCode and toString once, then caches them.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import com.taldemex.mc.type.FinishAmazonPayCheckoutMutationInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Sends an Amazon Pay receipt to finishAmazonPayCheckout. Data is both the raw and the wrapped
 * result type, so wrapData returns its argument unchanged.
 */
public final class SendAmazonPurchaseMutation implements Mutation<SendAmazonPurchaseMutation.Data, SendAmazonPurchaseMutation.Data, SendAmazonPurchaseMutation.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer sends it as the persisted-query id
   * when autoPersistQueries is true, while the overloads here that fix that flag to false send the
   * whole document instead.
   */
  public static final String OPERATION_ID = "6656b9e97d41bbf6a7903498799c5ffdd54bbaa69411d24f72121ec3b89e5d08";

  /**
   * Field names requested here must match the responseFields arrays of Data, FinishAmazonPayCheckout
   * and Order, which the mappers read by.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SendAmazonPurchase($amazonPurchase: FinishAmazonPayCheckoutMutationInput!) {\n"
    + "  finishAmazonPayCheckout(input: $amazonPurchase) {\n"
    + "    __typename\n"
    + "    order {\n"
    + "      __typename\n"
    + "      id\n"
    + "    }\n"
    + "  }\n"
    + "}"
  );

  /**
   * A single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SendAmazonPurchase";
    }
  };

  /**
   * Assigned once in the constructor and never null, because the constructor throws before
   * reaching the assignment when the input is null.
   */
  private final SendAmazonPurchaseMutation.Variables variables;

  /**
   * Rejects a null amazonPurchase here as well as in Builder.build, so direct construction cannot skip
   * the check.
   */
  public SendAmazonPurchaseMutation(FinishAmazonPayCheckoutMutationInput amazonPurchase) {
    if (amazonPurchase == null) throw new NullPointerException("amazonPurchase == null");
    variables = new SendAmazonPurchaseMutation.Variables(amazonPurchase);
  }

  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body always carries the
    // full QUERY_DOCUMENT rather than only the operation id.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // SimpleOperationResponseParser reads the JSON and builds Data through responseFieldMapper(),
    // so the three Mapper classes below assemble the result tree.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT; the parse overloads without adapters use the same value.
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

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that lets the caller choose both flags; for example, autoPersistQueries
    // true with withQueryDocument false gives a body that names the operation by OPERATION_ID
    // alone.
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
  public SendAmazonPurchaseMutation.Data wrapData(SendAmazonPurchaseMutation.Data data) {
    return data;
  }

  @Override
  public SendAmazonPurchaseMutation.Variables variables() {
    // Returns the same Variables instance on every call, since it is built once per operation.
    return variables;
  }

  @Override
  public ResponseFieldMapper<SendAmazonPurchaseMutation.Data> responseFieldMapper() {
    // Creates a fresh Data.Mapper on each call, which in turn creates fresh
    // FinishAmazonPayCheckout and Order mappers.
    return new SendAmazonPurchaseMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The new Builder starts with amazonPurchase unset, so build() fails unless amazonPurchase(...)
   * was called with a non-null value.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FinishAmazonPayCheckoutMutationInput amazonPurchase;

    /**
     * Returns the builder for chaining; a second call replaces the earlier value, and null is
     * accepted here but rejected by build().
     */
    public Builder amazonPurchase(FinishAmazonPayCheckoutMutationInput amazonPurchase) {
      this.amazonPurchase = amazonPurchase;
      return this;
    }

    public SendAmazonPurchaseMutation build() {
      Utils.checkNotNull(amazonPurchase, "amazonPurchase == null");
      return new SendAmazonPurchaseMutation(amazonPurchase);
    }
  }

  /**
   * Holds the single operation variable; its key must match $amazonPurchase in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final FinishAmazonPayCheckoutMutationInput amazonPurchase;

    /**
     * Insertion-ordered map that leaves the class only as the unmodifiable view from valueMap(),
     * so callers cannot add or remove variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(FinishAmazonPayCheckoutMutationInput amazonPurchase) {
      this.amazonPurchase = amazonPurchase;
      // The key is the variable name without its dollar sign, and the same object is held both in
      // the field and in the map.
      this.valueMap.put("amazonPurchase", amazonPurchase);
    }

    public FinishAmazonPayCheckoutMutationInput amazonPurchase() {
      return amazonPurchase;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call; it writes the nested input by delegating to the
      // input type's own marshaller under the amazonPurchase key.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // A Variables created directly with a null amazonPurchase throws NullPointerException here.
          // The SendAmazonPurchaseMutation constructor prevents that path.
          writer.writeObject("amazonPurchase", amazonPurchase.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Shared by Mapper for reading and by the marshaller for writing; its single entry is declared
     * nullable, so a response with finishAmazonPayCheckout null yields a Data whose getter returns
     * null.
     */
    static final ResponseField[] responseFields;

    static {
      // Builds the argument input -> {kind: Variable, variableName: amazonPurchase}, mirroring
      // finishAmazonPayCheckout(input: $amazonPurchase) in the document.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
      UnmodifiableMapBuilder amazonPurchaseVariable = new UnmodifiableMapBuilder(2);
      amazonPurchaseVariable.put("kind", "Variable");
      amazonPurchaseVariable.put("variableName", "amazonPurchase");
      arguments.put("input", amazonPurchaseVariable.build());
      responseFields = new ResponseField[] {
        ResponseField.forObject("finishAmazonPayCheckout", "finishAmazonPayCheckout", arguments.build(), true, Collections.emptyList())
      };
    }

    /**
     * May be null, per the nullable field declaration; equals, hashCode and the marshaller each
     * handle that case separately.
     */
    final SendAmazonPurchaseMutation.FinishAmazonPayCheckout finishAmazonPayCheckout;

    /**
     * The memo fields are volatile so a value one thread stores is visible to others, and
     * transient so they stay out of the serialized form.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public Data(SendAmazonPurchaseMutation.FinishAmazonPayCheckout finishAmazonPayCheckout) {
      this.finishAmazonPayCheckout = finishAmazonPayCheckout;
    }

    public SendAmazonPurchaseMutation.FinishAmazonPayCheckout finishAmazonPayCheckout() {
      return this.finishAmazonPayCheckout;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Guards the nested call, so a null finishAmazonPayCheckout reaches the writer as null
          // instead of being dereferenced.
          writer.writeObject(responseFields[0], finishAmazonPayCheckout != null ? finishAmazonPayCheckout.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caches the first rendering; the field is final, so later calls would build the same text,
      // and two threads racing here only build a duplicate string.
      if ($toString == null) {
        $toString = "Data{"
          + "finishAmazonPayCheckout=" + finishAmazonPayCheckout
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false without a separate check.
      if (o instanceof SendAmazonPurchaseMutation.Data) {
        SendAmazonPurchaseMutation.Data that = (SendAmazonPurchaseMutation.Data) o;
        return ((this.finishAmazonPayCheckout == null) ? (that.finishAmazonPayCheckout == null) : this.finishAmazonPayCheckout.equals(that.finishAmazonPayCheckout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads racing here both compute the same value from final fields and write the same
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null finishAmazonPayCheckout the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (finishAmazonPayCheckout == null) ? 0 : finishAmazonPayCheckout.hashCode();
        $hashCode = h;
        // Written after $hashCode, so by volatile ordering a thread that sees the flag as true
        // also sees the stored hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendAmazonPurchaseMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every object that mapper reads.
       */
      final SendAmazonPurchaseMutation.FinishAmazonPayCheckout.Mapper finishAmazonPayCheckoutFieldMapper = new SendAmazonPurchaseMutation.FinishAmazonPayCheckout.Mapper();

      @Override
      public SendAmazonPurchaseMutation.Data map(ResponseReader reader) {
        // Reads index 0, so responseFields must keep finishAmazonPayCheckout first.
        final SendAmazonPurchaseMutation.FinishAmazonPayCheckout finishAmazonPayCheckout = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<SendAmazonPurchaseMutation.FinishAmazonPayCheckout>() {
          @Override
          public SendAmazonPurchaseMutation.FinishAmazonPayCheckout read(ResponseReader reader) {
            return finishAmazonPayCheckoutFieldMapper.map(reader);
          }
        });
        return new SendAmazonPurchaseMutation.Data(finishAmazonPayCheckout);
      }
    }
  }

  public static class FinishAmazonPayCheckout {
    static final ResponseField[] responseFields;

    static {
      // Marshaller and Mapper address these entries by index 0 and 1. Unlike the Google checkout,
      // the Amazon checkout result carries no ltv_in_usd.
      responseFields = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forObject("order", "order", null, true, Collections.emptyList())
      };
    }

    /**
     * Never null: the constructor throws on a null __typename, which lets equals and hashCode call
     * its methods without a check.
     */
    final String __typename;

    /**
     * Nullable, matching responseFields[1]; equals and hashCode treat a null order as a special
     * case.
     */
    final SendAmazonPurchaseMutation.Order order;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    public FinishAmazonPayCheckout(String __typename, SendAmazonPurchaseMutation.Order order) {
      // If the reader yields null for __typename, mapping fails here with NullPointerException
      // rather than producing a partial object.
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.order = order;
    }

    public String __typename() {
      return this.__typename;
    }

    public SendAmazonPurchaseMutation.Order order() {
      return this.order;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // A null order reaches the writer as null rather than being dereferenced.
          writer.writeObject(responseFields[1], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FinishAmazonPayCheckout{"
          + "__typename=" + __typename + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SendAmazonPurchaseMutation.FinishAmazonPayCheckout) {
        SendAmazonPurchaseMutation.FinishAmazonPayCheckout that = (SendAmazonPurchaseMutation.FinishAmazonPayCheckout) o;
        // __typename is dereferenced directly because the constructor has already rejected null;
        // order needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The mixing works out to h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ orderHash, with
        // each multiplication wrapping on int overflow; a null order contributes 0.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendAmazonPurchaseMutation.FinishAmazonPayCheckout> {
      final SendAmazonPurchaseMutation.Order.Mapper orderFieldMapper = new SendAmazonPurchaseMutation.Order.Mapper();

      @Override
      public SendAmazonPurchaseMutation.FinishAmazonPayCheckout map(ResponseReader reader) {
        // Fields are read in array order: __typename, then order.
        final String __typename = reader.readString(responseFields[0]);
        // For a null order in the response, readObject yields null without calling the inner
        // reader, and the constructor accepts that.
        final SendAmazonPurchaseMutation.Order order = reader.readObject(responseFields[1], new ResponseReader.ObjectReader<SendAmazonPurchaseMutation.Order>() {
          @Override
          public SendAmazonPurchaseMutation.Order read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        return new SendAmazonPurchaseMutation.FinishAmazonPayCheckout(__typename, order);
      }
    }
  }

  public static class Order {
    /**
     * Both fields are declared non-optional, which matches the constructor's rejection of a null
     * __typename or id.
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
      // Both checks run before assignment, so no Order exists with either field missing; equals
      // and hashCode rely on this.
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
          // The cast holds because forCustomType builds responseFields[1] as a CustomTypeField;
          // writeCustom then converts id through the adapter for CustomType.ID.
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
      if (o instanceof SendAmazonPurchaseMutation.Order) {
        SendAmazonPurchaseMutation.Order that = (SendAmazonPurchaseMutation.Order) o;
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
        // id is hashed without a null check because the constructor has already rejected null.
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SendAmazonPurchaseMutation.Order> {
      @Override
      public SendAmazonPurchaseMutation.Order map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The adapter registered for CustomType.ID determines the returned type, and this cast
        // expects a String; a null result ends in the constructor's NullPointerException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
        return new SendAmazonPurchaseMutation.Order(__typename, id);
      }
    }
  }
}
