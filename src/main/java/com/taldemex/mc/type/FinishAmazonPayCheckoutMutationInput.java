/*
 * Combines an application id with the receipt and user inputs defined in the two classes above
 * into one GraphQL input object. A Builder gathers the parts, and build() rejects missing required
 * ones. marshaller() writes the plain strings itself and nests each sub-object under its key.
 * equals and hashCode rely on the nested inputs' own equals and cached hashCode.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Three required fields plus an optional clientMutationId held in an Input. The two nested inputs
 * marshal themselves.
 */
public final class FinishAmazonPayCheckoutMutationInput implements InputType {
  private final String application_id;

  private final AmazonPayCheckoutReceiptDataInput receipt_data;

  private final AmazonPayCheckoutUserDataInput user_data;

  /**
   * Non-null when built through the Builder, because it starts as Input.absent() and
   * clientMutationIdInput rejects null. Its defined flag decides whether marshal writes the key at
   * all.
   */
  private final Input<String> clientMutationId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * clientMutationId comes first among the parameters. No argument is checked, and
   * clientMutationId(), equals, hashCode and marshal all dereference the holder, so it must not be
   * null.
   */
  public FinishAmazonPayCheckoutMutationInput(Input<String> clientMutationId, String application_id,
      AmazonPayCheckoutReceiptDataInput receipt_data,
      AmazonPayCheckoutUserDataInput user_data) {
    this.clientMutationId = clientMutationId;
    this.application_id = application_id;
    this.receipt_data = receipt_data;
    this.user_data = user_data;
  }

  public String application_id() {
    return this.application_id;
  }

  public AmazonPayCheckoutReceiptDataInput receipt_data() {
    return this.receipt_data;
  }

  public AmazonPayCheckoutUserDataInput user_data() {
    return this.user_data;
  }

  /**
   * Returns the Input's value. The holder itself is what equality and marshalling use.
   */
  public String clientMutationId() {
    // An absent holder yields null here, just like a holder defined with null. Use
    // getClientMutationId when the two cases must be told apart.
    return this.clientMutationId.value;
  }

  /**
   * marshal writes keys in this order: clientMutationId (if defined), application_id,
   * receipt_data, user_data.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // clientMutationId is written only when its Input is defined. Otherwise the key is
        // left out entirely.
        if ((FinishAmazonPayCheckoutMutationInput.getClientMutationId(FinishAmazonPayCheckoutMutationInput.this)).defined)
          writer.writeString("clientMutationId", FinishAmazonPayCheckoutMutationInput.getClientMutationId(FinishAmazonPayCheckoutMutationInput.this).value);
        writer.writeString("application_id", FinishAmazonPayCheckoutMutationInput.getApplicationId(FinishAmazonPayCheckoutMutationInput.this));
        // The nested inputs go through writer.writeObject with their own marshallers, so their keys come
        // from those classes.
        writer.writeObject("receipt_data", FinishAmazonPayCheckoutMutationInput.getReceiptData(FinishAmazonPayCheckoutMutationInput.this).marshaller());
        writer.writeObject("user_data", FinishAmazonPayCheckoutMutationInput.getUserData(FinishAmazonPayCheckoutMutationInput.this).marshaller());
      }
    };
  }

  /**
   * Equal only when the clientMutationId holders, application_id and both nested inputs are equal.
   * The nested inputs compare field by field with their own equals.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FinishAmazonPayCheckoutMutationInput) {
      FinishAmazonPayCheckoutMutationInput that = (FinishAmazonPayCheckoutMutationInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.application_id
        .equals(that.application_id) && this.receipt_data
        .equals(that.receipt_data) && this.user_data
        .equals(that.user_data));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR fold over clientMutationId, application_id,
   * receipt_data and user_data. After their first computation, the nested hashCode calls return
   * cached values.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h2 = 1;
      h2 *= 1000003;
      h2 ^= this.clientMutationId.hashCode();
      h2 *= 1000003;
      h2 ^= this.application_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.receipt_data.hashCode();
      h2 *= 1000003;
      h2 ^= this.user_data.hashCode();
      this.$hashCode = h2;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Required fields start null and are checked only in build(). Calling a setter again overwrites
   * the earlier value.
   */
  public static final class Builder {
    private String application_id;

    private AmazonPayCheckoutReceiptDataInput receipt_data;

    private AmazonPayCheckoutUserDataInput user_data;

    /**
     * The default holder comes from Input.absent(), so build() works without a clientMutationId.
     */
    private Input<String> clientMutationId = Input.absent();

    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    public Builder receipt_data(AmazonPayCheckoutReceiptDataInput receipt_data) {
      this.receipt_data = receipt_data;
      return this;
    }

    public Builder user_data(AmazonPayCheckoutUserDataInput user_data) {
      this.user_data = user_data;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, whatever it is, null included.
     */
    public Builder clientMutationId(String clientMutationId) {
      // Apollo's Input.fromNullable yields a defined holder even for null. So after
      // clientMutationId(null), marshal writes the key with a null value instead of omitting it.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Takes a ready holder, so passing Input.absent() clears an earlier clientMutationId call. A
     * null holder throws NullPointerException immediately.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      if (clientMutationId == null)
        throw new NullPointerException("clientMutationId == null"); 
      this.clientMutationId = clientMutationId;
      return this;
    }

    /**
     * Only the three required fields go to Utils.checkNotNull. clientMutationId is not checked.
     */
    public FinishAmazonPayCheckoutMutationInput build() {
      Utils.checkNotNull(this.application_id, "application_id == null");
      Utils.checkNotNull(this.receipt_data, "receipt_data == null");
      Utils.checkNotNull(this.user_data, "user_data == null");
      return new FinishAmazonPayCheckoutMutationInput(this.clientMutationId, this.application_id, this.receipt_data, this.user_data);
    }
  }

  /**
   * Returns the holder rather than its value, so the marshaller can test defined before writing.
   */
  public static Input<String> getClientMutationId(FinishAmazonPayCheckoutMutationInput instance) {
    return instance.clientMutationId;
  }

  public static String getApplicationId(FinishAmazonPayCheckoutMutationInput instance) {
    return instance.application_id;
  }

  /**
   * The marshaller calls marshaller() on the object this returns, and on the one getUserData
   * returns, to write the nested fields.
   */
  public static AmazonPayCheckoutReceiptDataInput getReceiptData(FinishAmazonPayCheckoutMutationInput instance) {
    return instance.receipt_data;
  }

  public static AmazonPayCheckoutUserDataInput getUserData(FinishAmazonPayCheckoutMutationInput instance) {
    return instance.user_data;
  }
}
