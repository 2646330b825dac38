/*
 * Gathers ten values in a Builder and checks the required ones in build(). marshaller() emits them
 * as GraphQL input fields, writing each Input-held value only when it is defined. The marshaller
 * reads every field through the static getters at the bottom of the class, which return the raw
 * strings and the Input holders themselves. equals and hashCode cover all ten fields, and the hash
 * is computed once and cached in two transient volatile fields.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Seven required strings plus three optional values held in an Input: is_auto_renewing, currency and
 * clientMutationId.
 */
public final class FinishGoogleCheckoutMutationInput implements InputType {
  private final String google_order_id;

  private final String purchase_token;

  private final String sku;

  private final String application_id;

  private final String signature;

  private final String purchased_at;

  private final String google_receipt;

  /**
   * Its value can be null even when the holder is defined, because fromNullable wraps null too.
   */
  private final Input<Boolean> is_auto_renewing;

  private final Input<String> currency;

  /**
   * Like the other two Input fields, it is non-null when built through the Builder: it defaults to
   * Input.absent(), and its Input setter rejects null.
   */
  private final Input<String> clientMutationId;

  /**
   * Cached hash. Because it is transient, it is recomputed after Java deserialization.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored, so a reader that sees true reads a finished value. Kept
   * separate from the hash so that a result of 0 is still cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * clientMutationId is the first parameter even though its field is declared last. No argument is
   * checked, and equals, hashCode and the value accessors dereference all three holders, so none
   * may be null.
   */
  public FinishGoogleCheckoutMutationInput(Input<String> clientMutationId, String google_order_id,
      String purchase_token, String sku, String application_id, String signature,
      String purchased_at, String google_receipt, Input<Boolean> is_auto_renewing,
      Input<String> currency) {
    this.clientMutationId = clientMutationId;
    this.google_order_id = google_order_id;
    this.purchase_token = purchase_token;
    this.sku = sku;
    this.application_id = application_id;
    this.signature = signature;
    this.purchased_at = purchased_at;
    this.google_receipt = google_receipt;
    this.is_auto_renewing = is_auto_renewing;
    this.currency = currency;
  }

  public String google_order_id() {
    return this.google_order_id;
  }

  public String purchase_token() {
    return this.purchase_token;
  }

  public String sku() {
    return this.sku;
  }

  public String application_id() {
    return this.application_id;
  }

  public String signature() {
    return this.signature;
  }

  public String purchased_at() {
    return this.purchased_at;
  }

  public String google_receipt() {
    return this.google_receipt;
  }

  /**
   * Returns the Input's value as a boxed Boolean. Callers that unbox it must handle null.
   */
  public Boolean is_auto_renewing() {
    return this.is_auto_renewing.value;
  }

  /**
   * Returns null both for an absent holder and for one defined with null. getCurrency exposes the
   * holder when that difference matters.
   */
  public String currency() {
    return this.currency.value;
  }

  /**
   * Same as currency(): returns only the value, so absent and null cannot be told apart.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  /**
   * marshal writes clientMutationId first when defined, then the seven required strings, then
   * is_auto_renewing and currency when each is defined. For example, if only currency is set, to
   * "USD", the output has the seven required keys plus currency, with no is_auto_renewing or
   * clientMutationId key.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each optional field is written only when its Input is defined. A skipped field
        // omits its key rather than writing an empty value.
        if ((FinishGoogleCheckoutMutationInput.getClientMutationId(FinishGoogleCheckoutMutationInput.this)).defined)
          writer.writeString("clientMutationId", FinishGoogleCheckoutMutationInput.getClientMutationId(FinishGoogleCheckoutMutationInput.this).value);
        writer.writeString("google_order_id", FinishGoogleCheckoutMutationInput.getGoogleOrderId(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("purchase_token", FinishGoogleCheckoutMutationInput.getPurchaseToken(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("sku", FinishGoogleCheckoutMutationInput.getSku(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("application_id", FinishGoogleCheckoutMutationInput.getApplicationId(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("signature", FinishGoogleCheckoutMutationInput.getSignature(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("purchased_at", FinishGoogleCheckoutMutationInput.getPurchasedAt(FinishGoogleCheckoutMutationInput.this));
        writer.writeString("google_receipt", FinishGoogleCheckoutMutationInput.getGoogleReceipt(FinishGoogleCheckoutMutationInput.this));
        // is_auto_renewing alone goes through writer.writeBoolean as a Boolean. Every other field here is a
        // string written with writer.writeString.
        if ((FinishGoogleCheckoutMutationInput.getIsAutoRenewing(FinishGoogleCheckoutMutationInput.this)).defined)
          writer.writeBoolean("is_auto_renewing", FinishGoogleCheckoutMutationInput.getIsAutoRenewing(FinishGoogleCheckoutMutationInput.this).value);
        // If currency was set with currency(null), the holder is defined, so this writes the
        // currency key with a null value.
        if ((FinishGoogleCheckoutMutationInput.getCurrency(FinishGoogleCheckoutMutationInput.this)).defined)
          writer.writeString("currency", FinishGoogleCheckoutMutationInput.getCurrency(FinishGoogleCheckoutMutationInput.this).value);
      }
    };
  }

  /**
   * Equal only when all ten fields match. The three optional fields are compared as Input holders,
   * not as bare values.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FinishGoogleCheckoutMutationInput) {
      FinishGoogleCheckoutMutationInput that = (FinishGoogleCheckoutMutationInput)o;
      return (this.clientMutationId.equals(that.clientMutationId) && this.google_order_id
        .equals(that.google_order_id) && this.purchase_token
        .equals(that.purchase_token) && this.sku
        .equals(that.sku) && this.application_id
        .equals(that.application_id) && this.signature
        .equals(that.signature) && this.purchased_at
        .equals(that.purchased_at) && this.google_receipt
        .equals(that.google_receipt) && this.is_auto_renewing
        .equals(that.is_auto_renewing) && this.currency
        .equals(that.currency));
    }
    return false;
  }

  /**
   * Folds ten fields in constructor-parameter order, from clientMutationId through currency. Each
   * step multiplies by 1000003, wrapping on overflow, and then XORs in the field's hash. Starting
   * from 1, the first step gives 1000003 before the XOR with clientMutationId's hash. The Input
   * holders contribute through Input.hashCode.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h2 = 1;
      h2 *= 1000003;
      h2 ^= this.clientMutationId.hashCode();
      h2 *= 1000003;
      h2 ^= this.google_order_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.purchase_token.hashCode();
      h2 *= 1000003;
      h2 ^= this.sku.hashCode();
      h2 *= 1000003;
      h2 ^= this.application_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.signature.hashCode();
      h2 *= 1000003;
      h2 ^= this.purchased_at.hashCode();
      h2 *= 1000003;
      h2 ^= this.google_receipt.hashCode();
      h2 *= 1000003;
      h2 ^= this.is_auto_renewing.hashCode();
      h2 *= 1000003;
      h2 ^= this.currency.hashCode();
      this.$hashCode = h2;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects fields with no checks until build(). Setters chain and the last call wins, so passing
   * Input.absent() to an Input setter resets that optional field.
   */
  public static final class Builder {
    private String google_order_id;

    private String purchase_token;

    private String sku;

    private String application_id;

    private String signature;

    private String purchased_at;

    private String google_receipt;

    /**
     * The three optional holders default to Input.absent(), so build() needs none of them.
     */
    private Input<Boolean> is_auto_renewing = Input.absent();

    private Input<String> currency = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    public Builder google_order_id(String google_order_id) {
      this.google_order_id = google_order_id;
      return this;
    }

    public Builder purchase_token(String purchase_token) {
      this.purchase_token = purchase_token;
      return this;
    }

    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder application_id(String application_id) {
      this.application_id = application_id;
      return this;
    }

    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    public Builder purchased_at(String purchased_at) {
      this.purchased_at = purchased_at;
      return this;
    }

    public Builder google_receipt(String google_receipt) {
      this.google_receipt = google_receipt;
      return this;
    }

    /**
     * The plain setters wrap the value with Input.fromNullable, null included. The Input variants take a ready
     * holder and reject a null holder.
     */
    public Builder is_auto_renewing(Boolean is_auto_renewing) {
      this.is_auto_renewing = Input.fromNullable(is_auto_renewing);
      return this;
    }

    /**
     * Rejects a null holder at once, because equals, hashCode and marshal all dereference it
     * later.
     */
    public Builder is_auto_renewingInput(Input<Boolean> is_auto_renewing) {
      if (is_auto_renewing == null)
        throw new NullPointerException("is_auto_renewing == null"); 
      this.is_auto_renewing = is_auto_renewing;
      return this;
    }

    /**
     * Passing null still defines the field, unlike never calling this, so marshal then writes the
     * currency key with a null value.
     */
    public Builder currency(String currency) {
      this.currency = Input.fromNullable(currency);
      return this;
    }

    public Builder currencyInput(Input<String> currency) {
      if (currency == null)
        throw new NullPointerException("currency == null"); 
      this.currency = currency;
      return this;
    }

    /**
     * Wraps the value the same way as currency(String). The resulting holder's defined flag
     * decides whether marshal emits clientMutationId.
     */
    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Accepts a prepared holder, such as Input.absent() to undo an earlier clientMutationId call.
     * A null holder throws.
     */
    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      if (clientMutationId == null)
        throw new NullPointerException("clientMutationId == null"); 
      this.clientMutationId = clientMutationId;
      return this;
    }

    /**
     * The seven required strings go to Utils.checkNotNull in declaration order. The optional holders are not
     * checked.
     */
    public FinishGoogleCheckoutMutationInput build() {
      Utils.checkNotNull(this.google_order_id, "google_order_id == null");
      Utils.checkNotNull(this.purchase_token, "purchase_token == null");
      Utils.checkNotNull(this.sku, "sku == null");
      Utils.checkNotNull(this.application_id, "application_id == null");
      Utils.checkNotNull(this.signature, "signature == null");
      Utils.checkNotNull(this.purchased_at, "purchased_at == null");
      Utils.checkNotNull(this.google_receipt, "google_receipt == null");
      return new FinishGoogleCheckoutMutationInput(this.clientMutationId, this.google_order_id, this.purchase_token, this.sku, this.application_id, this.signature, this.purchased_at, this.google_receipt, this.is_auto_renewing, this.currency);
    }
  }

  /**
   * Returns the Input holder so the marshaller can read defined before value. getIsAutoRenewing
   * and getCurrency do the same for their fields.
   */
  public static Input<String> getClientMutationId(FinishGoogleCheckoutMutationInput instance) {
    return instance.clientMutationId;
  }

  /**
   * Accessor for a required field, used by marshal. It returns the stored string, which is
   * non-null when the instance came from build().
   */
  public static String getGoogleOrderId(FinishGoogleCheckoutMutationInput instance) {
    return instance.google_order_id;
  }

  public static String getPurchaseToken(FinishGoogleCheckoutMutationInput instance) {
    return instance.purchase_token;
  }

  public static String getSku(FinishGoogleCheckoutMutationInput instance) {
    return instance.sku;
  }

  public static String getApplicationId(FinishGoogleCheckoutMutationInput instance) {
    return instance.application_id;
  }

  public static String getSignature(FinishGoogleCheckoutMutationInput instance) {
    return instance.signature;
  }

  public static String getPurchasedAt(FinishGoogleCheckoutMutationInput instance) {
    return instance.purchased_at;
  }

  public static String getGoogleReceipt(FinishGoogleCheckoutMutationInput instance) {
    return instance.google_receipt;
  }

  public static Input<Boolean> getIsAutoRenewing(FinishGoogleCheckoutMutationInput instance) {
    return instance.is_auto_renewing;
  }

  public static Input<String> getCurrency(FinishGoogleCheckoutMutationInput instance) {
    return instance.currency;
  }
}
