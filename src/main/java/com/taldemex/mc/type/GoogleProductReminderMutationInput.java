/*
 * Holds the arguments of a GraphQL mutation and writes them for Apollo: the Builder collects them,
 * with both optional values starting absent, build checks the one required value, and marshaller()
 * writes the fields through the static getters. An optional field's Input decides whether its key
 * is sent at all, so absent and explicit null reach the server differently. equals and hashCode
 * compare the Input wrappers, and the hash is computed once and then kept.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * One required google_product_id plus two optional values held in an Input: course_id and
 * clientMutationId.
 */
public final class GoogleProductReminderMutationInput implements InputType {
  /**
   * Non-null whenever the object comes from Builder.build(), which checks it; the public
   * constructor passes its argument through as given.
   */
  private final String google_product_id;

  /**
   * The Input wrapper records whether the value was set at all, which a plain nullable String
   * could not.
   */
  private final Input<String> course_id;

  private final Input<String> clientMutationId;

  /**
   * Both memo fields are transient, so they are not serialized, and volatile, so a hash stored by
   * one thread is seen by others; two threads racing here may both compute it, and both get the
   * same number.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * clientMutationId comes first, as in the other mutation inputs.
   */
  public GoogleProductReminderMutationInput(Input<String> clientMutationId, String google_product_id,
      Input<String> course_id) {
    this.clientMutationId = clientMutationId;
    this.google_product_id = google_product_id;
    this.course_id = course_id;
  }

  public String google_product_id() {
    return this.google_product_id;
  }

  public String course_id() {
    // Unwraps the Input, so null here means either absent or an explicit null; getCourseId returns
    // the wrapper when that difference matters.
    return this.course_id.value;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public InputFieldMarshaller marshaller() {
    // A new marshaller is made on each call, but every field is final, so each one writes the same
    // keys in the order clientMutationId, google_product_id, course_id.
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An optional field is written only when its Input is defined; otherwise its key is left out.
        if ((GoogleProductReminderMutationInput.getClientMutationId(GoogleProductReminderMutationInput.this)).defined)
          writer.writeString("clientMutationId", GoogleProductReminderMutationInput.getClientMutationId(GoogleProductReminderMutationInput.this).value);
        writer.writeString("google_product_id", GoogleProductReminderMutationInput.getGoogleProductId(GoogleProductReminderMutationInput.this));
        if ((GoogleProductReminderMutationInput.getCourseId(GoogleProductReminderMutationInput.this)).defined)
          writer.writeString("course_id", GoogleProductReminderMutationInput.getCourseId(GoogleProductReminderMutationInput.this).value);
      }
    };
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoogleProductReminderMutationInput) {
      GoogleProductReminderMutationInput that = (GoogleProductReminderMutationInput)o;
      // Compares the Input wrappers rather than their values, so for the two optional fields the
      // result follows Input.equals.
      return (this.clientMutationId.equals(that.clientMutationId) && this.google_product_id
        .equals(that.google_product_id) && this.course_id
        .equals(that.course_id));
    }
    return false;
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
      // in the same field order as equals; int overflow simply wraps. After the first field h2 is
      // 1000003 ^ clientMutationId.hashCode().
      int h2 = 1;
      h2 *= 1000003;
      h2 ^= this.clientMutationId.hashCode();
      h2 *= 1000003;
      h2 ^= this.google_product_id.hashCode();
      h2 *= 1000003;
      h2 ^= this.course_id.hashCode();
      this.$hashCode = h2;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String google_product_id;

    /**
     * Starting absent means an optional value never set on the Builder is left out of the written
     * JSON entirely.
     */
    private Input<String> course_id = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    public Builder google_product_id(String google_product_id) {
      this.google_product_id = google_product_id;
      return this;
    }

    /**
     * Wraps the value with Input.fromNullable, so a null course_id is sent as an explicit null.
     */
    public Builder course_id(String course_id) {
      this.course_id = Input.fromNullable(course_id);
      return this;
    }

    public Builder course_idInput(Input<String> course_id) {
      // Takes a ready Input, so a caller can pass Input.absent() back or reuse an Input built
      // elsewhere; a null wrapper is rejected because marshal, equals and hashCode all dereference
      // it.
      if (course_id == null)
        throw new NullPointerException("course_id == null");
      this.course_id = course_id;
      return this;
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      if (clientMutationId == null)
        throw new NullPointerException("clientMutationId == null");
      this.clientMutationId = clientMutationId;
      return this;
    }

    /**
     * Only google_product_id is required.
     */
    public GoogleProductReminderMutationInput build() {
      Utils.checkNotNull(this.google_product_id, "google_product_id == null");
      return new GoogleProductReminderMutationInput(this.clientMutationId, this.google_product_id, this.course_id);
    }
  }

  public static Input<String> getClientMutationId(GoogleProductReminderMutationInput instance) {
    return instance.clientMutationId;
  }

  public static String getGoogleProductId(GoogleProductReminderMutationInput instance) {
    return instance.google_product_id;
  }

  public static Input<String> getCourseId(GoogleProductReminderMutationInput instance) {
    return instance.course_id;
  }
}
