/*
 * Holds five required strings as an immutable Apollo GraphQL input object and writes them out as
 * input fields. Values are gathered in the nested Builder, whose build() rejects nulls before
 * calling the constructor. marshaller() then hands them to an InputFieldWriter by key, reading
 * each through the static getters at the bottom of the class. equals and hashCode cover every
 * field, and the hash is computed once and cached in two transient volatile fields.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AmazonPayCheckoutReceiptDataInput implements InputType {
  private final String receipt_id;

  private final String sku;

  private final String item_type;

  private final String purchase_date;

  private final String price;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true. Being transient, it is skipped by Java
   * serialization, so a deserialized copy computes it again.
   */
  private transient volatile int $hashCode;

  /**
   * Kept apart from $hashCode instead of testing for zero, so a hash that happens to be 0 is still
   * cached.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, with no null check. Only Builder.build() rejects nulls, and
   * equals and hashCode call methods on every field.
   */
  public AmazonPayCheckoutReceiptDataInput(String receipt_id, String sku, String item_type,
      String purchase_date, String price) {
    this.receipt_id = receipt_id;
    this.sku = sku;
    this.item_type = item_type;
    this.purchase_date = purchase_date;
    this.price = price;
  }

  public String receipt_id() {
    return this.receipt_id;
  }

  public String sku() {
    return this.sku;
  }

  public String item_type() {
    return this.item_type;
  }

  public String purchase_date() {
    return this.purchase_date;
  }

  public String price() {
    return this.price;
  }

  /**
   * Each call returns a new marshaller bound to this instance. marshal writes the five keys in
   * declaration order.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("receipt_id", AmazonPayCheckoutReceiptDataInput.getReceiptId(AmazonPayCheckoutReceiptDataInput.this));
        writer.writeString("sku", AmazonPayCheckoutReceiptDataInput.getSku(AmazonPayCheckoutReceiptDataInput.this));
        writer.writeString("item_type", AmazonPayCheckoutReceiptDataInput.getItemType(AmazonPayCheckoutReceiptDataInput.this));
        // purchase_date alone goes through writer.writeCustom with CustomType.DATETIMETYPE. The other four
        // are written with writer.writeString.
        writer.writeCustom("purchase_date", CustomType.DATETIMETYPE, AmazonPayCheckoutReceiptDataInput.getPurchaseDate(AmazonPayCheckoutReceiptDataInput.this));
        writer.writeString("price", AmazonPayCheckoutReceiptDataInput.getPrice(AmazonPayCheckoutReceiptDataInput.this));
      }
    };
  }

  /**
   * Equal only when all five strings are equal. Null or any other type fails the instanceof test
   * and gives false.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmazonPayCheckoutReceiptDataInput) {
      AmazonPayCheckoutReceiptDataInput that = (AmazonPayCheckoutReceiptDataInput)o;
      return (this.receipt_id.equals(that.receipt_id) && this.sku
        .equals(that.sku) && this.item_type
        .equals(that.item_type) && this.purchase_date
        .equals(that.purchase_date) && this.price
        .equals(that.price));
    }
    return false;
  }

  /**
   * Starting from 1, each field in declaration order multiplies the running value by 1000003,
   * wrapping on int overflow, then XORs in that field's hash. For example, with receipt_id "a"
   * (hash 97) the first step gives 1000003 ^ 97 = 999970. The flag is written after the value, so
   * a thread that reads the flag as true also sees the stored hash.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h2 = 1;
      h2 *= 1000003;
      h2 ^= this.receipt_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.sku.hashCode();
      h2 *= 1000003;
      h2 ^= this.item_type.hashCode();
      h2 *= 1000003;
      h2 ^= this.purchase_date.hashCode();
      h2 *= 1000003;
      h2 ^= this.price.hashCode();
      this.$hashCode = h2;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unchecked until build(). Setters chain, may be called in any order, and the last
   * call for a field wins.
   */
  public static final class Builder {
    private String receipt_id;

    private String sku;

    private String item_type;

    private String purchase_date;

    private String price;

    public Builder receipt_id(String receipt_id) {
      this.receipt_id = receipt_id;
      return this;
    }

    public Builder sku(String sku) {
      this.sku = sku;
      return this;
    }

    public Builder item_type(String item_type) {
      this.item_type = item_type;
      return this;
    }

    public Builder purchase_date(String purchase_date) {
      this.purchase_date = purchase_date;
      return this;
    }

    public Builder price(String price) {
      this.price = price;
      return this;
    }

    /**
     * All five fields go to Utils.checkNotNull, in declaration order, with a message naming each, before the
     * instance is created.
     */
    public AmazonPayCheckoutReceiptDataInput build() {
      Utils.checkNotNull(this.receipt_id, "receipt_id == null");
      Utils.checkNotNull(this.sku, "sku == null");
      Utils.checkNotNull(this.item_type, "item_type == null");
      Utils.checkNotNull(this.purchase_date, "purchase_date == null");
      Utils.checkNotNull(this.price, "price == null");
      return new AmazonPayCheckoutReceiptDataInput(this.receipt_id, this.sku, this.item_type, this.purchase_date, this.price);
    }
  }

  /**
   * Static read access used by the marshaller. Like the four getters after it, it returns the
   * stored field directly.
   */
  public static String getReceiptId(AmazonPayCheckoutReceiptDataInput instance) {
    return instance.receipt_id;
  }

  public static String getSku(AmazonPayCheckoutReceiptDataInput instance) {
    return instance.sku;
  }

  public static String getItemType(AmazonPayCheckoutReceiptDataInput instance) {
    return instance.item_type;
  }

  public static String getPurchaseDate(AmazonPayCheckoutReceiptDataInput instance) {
    return instance.purchase_date;
  }

  public static String getPrice(AmazonPayCheckoutReceiptDataInput instance) {
    return instance.price;
  }
}
