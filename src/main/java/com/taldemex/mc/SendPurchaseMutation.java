package com.taldemex.mc;

import a0.d;
import a0.e_2;

import bi.x_2;
import bi.y_2;

import bm.f_2;
import bm.g_2;

import com.taldemex.mc.type.CustomType;
import com.taldemex.mc.type.FinishGoogleCheckoutMutationInput;

import f5.l_2;
import f5.m_2;
import f5.n;
import f5.p_2;
import f5.q_2;
import f5.s_2;

import session.i_2;
import session.j_2;
import session.k_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data is both the raw and the wrapped result type, so wrapData returns its argument unchanged.
 */
public final class SendPurchaseMutation implements l_2<SendPurchaseMutation.Data, SendPurchaseMutation.Data, SendPurchaseMutation.Variables> {
  public static final String OPERATION_ID = "2b7366a08c6d740548f9853e58b70cb931af034e3af41e1f462a7d4d2a4ae906";

  /**
   * Field names requested here must match the responseFields arrays of Data, FinishGoogleCheckout
   * and Order, which the mappers read by.
   */
  public static final String QUERY_DOCUMENT = e_2.u0(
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

  public static final n OPERATION_NAME = new n() {
    @Override
    public String name() {
      return "sendPurchase";
    }
  };

  private final SendPurchaseMutation.Variables variables;

  /**
   * Rejects a null purchase here as well as in Builder.build, so direct construction cannot skip
   * the check.
   */
  public SendPurchaseMutation(FinishGoogleCheckoutMutationInput purchase) {
    if (purchase == null) throw new NullPointerException("purchase == null");
    variables = new SendPurchaseMutation.Variables(purchase);
  }

  /**
   * Same as the three-argument overload with autoPersistQueries false and withQueryDocument true.
   */
  public g_2 composeRequestBody(s_2 scalarTypeAdapters) {
    return d.r(this, scalarTypeAdapters, false, true);
  }

  public p_2<Data> parse(f_2 source, s_2 scalarTypeAdapters) {
    return ka.a_2.K(source, this, scalarTypeAdapters);
  }

  /**
   * Uses s_2.c_4 as scalar adapters; the parse overloads without adapters use the same value.
   */
  public g_2 composeRequestBody() {
    return d.r(this, s_2.c_4, false, true);
  }

  /**
   * Copies the bytes into a fresh buffer and reads it through the f_2 overload, so both inputs
   * parse the same way.
   */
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
  public SendPurchaseMutation.Data wrapData(SendPurchaseMutation.Data data) {
    return data;
  }

  @Override
  public SendPurchaseMutation.Variables variables() {
    return variables;
  }

  @Override
  public i_2<SendPurchaseMutation.Data> responseFieldMapper() {
    return new SendPurchaseMutation.Data.Mapper();
  }

  @Override
  public n name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FinishGoogleCheckoutMutationInput purchase;

    public Builder purchase(FinishGoogleCheckoutMutationInput purchase) {
      this.purchase = purchase;
      return this;
    }

    public SendPurchaseMutation build() {
      uc.a_2.i(purchase, "purchase == null");
      return new SendPurchaseMutation(purchase);
    }
  }

  /**
   * Holds the single operation variable; its key must match $purchase in QUERY_DOCUMENT.
   */
  public static final class Variables extends m_2.b_2 {
    private final FinishGoogleCheckoutMutationInput purchase;

    /**
     * Insertion-ordered and excluded from serialization. Callers only see it through the
     * unmodifiable view from valueMap().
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public h5.d marshaller() {
      return new h5.d() {
        @Override
        public void marshal(h5.e_2 writer) {
          // A Variables created directly with a null purchase throws NullPointerException here.
          // The SendPurchaseMutation constructor prevents that path.
          writer.b("purchase", purchase.marshaller());
        }
      };
    }
  }

  public static class Data implements m_2.a_2 {
    static final q_2[] responseFields;

    static {
      // Builds the argument input -> {kind: Variable, variableName: purchase}, mirroring
      // finishGoogleCheckout(input: $purchase) in the document.
      h5.n arguments = new h5.n(1, 0);
      h5.n purchaseVariable = new h5.n(2, 0);
      purchaseVariable.f("kind", "Variable");
      purchaseVariable.f("variableName", "purchase");
      arguments.f("input", purchaseVariable.c());
      responseFields = new q_2[] {
        q_2.e("finishGoogleCheckout", "finishGoogleCheckout", arguments.c(), true, Collections.emptyList())
      };
    }

    /**
     * May be null: the constructor accepts null, and marshaller, equals and hashCode all handle
     * it.
     */
    final SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout;

    /**
     * hashCode and toString are cached lazily. This holds only because every field they read is
     * final.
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

    public j_2 marshaller() {
      return new j_2() {
        public void marshal(h5.l_2 writer) {
          writer.b(responseFields[0], finishGoogleCheckout != null ? finishGoogleCheckout.marshaller() : null);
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
        return ((this.finishGoogleCheckout == null) ? (that.finishGoogleCheckout == null) : this.finishGoogleCheckout.equals(that.finishGoogleCheckout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Unsynchronized, so concurrent callers may each compute the hash, but they all get the same
      // result. $hashCode is written before the volatile flag, so a reader that sees the flag set
      // also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null finishGoogleCheckout the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (finishGoogleCheckout == null) ? 0 : finishGoogleCheckout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements i_2<SendPurchaseMutation.Data> {
      final SendPurchaseMutation.FinishGoogleCheckout.Mapper finishGoogleCheckoutFieldMapper = new SendPurchaseMutation.FinishGoogleCheckout.Mapper();

      @Override
      public SendPurchaseMutation.Data map(k_2 reader) {
        // Reads index 0, so responseFields must keep finishGoogleCheckout first.
        final SendPurchaseMutation.FinishGoogleCheckout finishGoogleCheckout = reader.d(responseFields[0], new k_2.c_2<SendPurchaseMutation.FinishGoogleCheckout>() {
          @Override
          public SendPurchaseMutation.FinishGoogleCheckout read(k_2 reader) {
            return finishGoogleCheckoutFieldMapper.map(reader);
          }
        });
        return new SendPurchaseMutation.Data(finishGoogleCheckout);
      }
    }
  }

  public static class FinishGoogleCheckout {
    static final q_2[] responseFields;

    static {
      List conditions = Collections.emptyList();
      // Marshaller and Mapper address these entries by index 0, 1 and 2. Reordering the array
      // pairs names with the wrong values.
      responseFields = new q_2[] {
        q_2.f("__typename", "__typename", null, false, Collections.emptyList()),
        q_2.e("order", "order", null, true, Collections.emptyList()),
        new q_2(4, "ltv_in_usd", "ltv_in_usd", y_2.v, false, conditions == null ? x_2.v : conditions)
      };
    }

    final String __typename;

    final SendPurchaseMutation.Order order;

    final double ltv_in_usd;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * __typename is required and order is optional, matching how equals and hashCode treat them.
     */
    public FinishGoogleCheckout(String __typename, SendPurchaseMutation.Order order, double ltv_in_usd) {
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

    public j_2 marshaller() {
      return new j_2() {
        public void marshal(h5.l_2 writer) {
          writer.f(responseFields[0], __typename);
          writer.b(responseFields[1], order != null ? order.marshaller() : null);
          writer.e(responseFields[2], ltv_in_usd);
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
        // Doubles are compared by bit pattern, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which is used below.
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

    public static final class Mapper implements i_2<SendPurchaseMutation.FinishGoogleCheckout> {
      final SendPurchaseMutation.Order.Mapper orderFieldMapper = new SendPurchaseMutation.Order.Mapper();

      @Override
      public SendPurchaseMutation.FinishGoogleCheckout map(k_2 reader) {
        // Fields are read in array order: __typename, then order, then ltv_in_usd.
        final String __typename = reader.c(responseFields[0]);
        final SendPurchaseMutation.Order order = reader.d(responseFields[1], new k_2.c_2<SendPurchaseMutation.Order>() {
          @Override
          public SendPurchaseMutation.Order read(k_2 reader) {
            return orderFieldMapper.map(reader);
          }
        });
        final double ltv_in_usd = reader.f(responseFields[2]);
        return new SendPurchaseMutation.FinishGoogleCheckout(__typename, order, ltv_in_usd);
      }
    }
  }

  public static class Order {
    static final q_2[] responseFields = new q_2[] {
      q_2.f("__typename", "__typename", null, false, Collections.emptyList()),
      q_2.b(CustomType.ID, "id", "id", Collections.emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    private transient volatile String $toString;

    /**
     * Both fields are required. A response missing either one fails with NullPointerException when
     * the mapper builds the Order.
     */
    public Order(String __typename, String id) {
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      if (id == null) throw new NullPointerException("id == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public j_2 marshaller() {
      return new j_2() {
        public void marshal(h5.l_2 writer) {
          writer.f(responseFields[0], __typename);
          writer.g((q_2.c_2) responseFields[1], id);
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

    public static final class Mapper implements i_2<SendPurchaseMutation.Order> {
      @Override
      public SendPurchaseMutation.Order map(k_2 reader) {
        final String __typename = reader.c(responseFields[0]);
        // The cast of responseFields[1] relies on the entry built with CustomType.ID. The value is
        // cast to String, so an adapter returning another type throws ClassCastException.
        final String id = (String) reader.b((q_2.c_2) responseFields[1]);
        return new SendPurchaseMutation.Order(__typename, id);
      }
    }
  }
}
