/*
 * Holds two required strings, user_id and marketplace, as an immutable GraphQL input object. The
 * Builder checks both for null in build(), and marshaller() writes them under their own keys.
 * equals and hashCode compare both fields, and the hash is cached after its first computation.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AmazonPayCheckoutUserDataInput implements InputType {
  private final String user_id;

  private final String marketplace;

  private transient volatile int $hashCode;

  /**
   * Marks $hashCode as computed. Kept separate so that a hash of 0 is cached too.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes the values as given. Nulls are caught only in Builder.build(), while equals and hashCode
   * call methods on both fields.
   */
  public AmazonPayCheckoutUserDataInput(String user_id, String marketplace) {
    this.user_id = user_id;
    this.marketplace = marketplace;
  }

  public String user_id() {
    return this.user_id;
  }

  public String marketplace() {
    return this.marketplace;
  }

  /**
   * marshal writes user_id, then marketplace, both as strings read through the static getters.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("user_id", AmazonPayCheckoutUserDataInput.getUserId(AmazonPayCheckoutUserDataInput.this));
        writer.writeString("marketplace", AmazonPayCheckoutUserDataInput.getMarketplace(AmazonPayCheckoutUserDataInput.this));
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AmazonPayCheckoutUserDataInput) {
      AmazonPayCheckoutUserDataInput that = (AmazonPayCheckoutUserDataInput)o;
      return (this.user_id.equals(that.user_id) && this.marketplace
        .equals(that.marketplace));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash.
   * With user_id "a" (hash 97), the first field yields 1000003 ^ 97 = 999970 before the next
   * multiply, which wraps around the int range.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h2 = 1;
      h2 *= 1000003;
      h2 ^= this.user_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.marketplace.hashCode();
      this.$hashCode = h2;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String user_id;

    private String marketplace;

    public Builder user_id(String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder marketplace(String marketplace) {
      this.marketplace = marketplace;
      return this;
    }

    /**
     * user_id and marketplace both go to Utils.checkNotNull, in that order, before construction.
     */
    public AmazonPayCheckoutUserDataInput build() {
      Utils.checkNotNull(this.user_id, "user_id == null");
      Utils.checkNotNull(this.marketplace, "marketplace == null");
      return new AmazonPayCheckoutUserDataInput(this.user_id, this.marketplace);
    }
  }

  /**
   * Static accessors used by the marshaller. Each returns the stored field directly.
   */
  public static String getUserId(AmazonPayCheckoutUserDataInput instance) {
    return instance.user_id;
  }

  public static String getMarketplace(AmazonPayCheckoutUserDataInput instance) {
    return instance.marketplace;
  }
}
