/*
 * Carries a required email and an optional client mutation id as GraphQL mutation input. A Builder
 * collects them, build rejects a missing email, and marshaller writes them out, with email as a
 * plain string. The hash is computed once from both fields and cached.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ForgotPasswordInput implements InputType {
  private final Input<String> clientMutationId;

  private final String email;

  /**
   * $hashCode is written before the flag, and both are volatile, so a thread that sees the flag as
   * true also sees the stored hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ForgotPasswordInput(Input<String> clientMutationId, String email) {
    this.clientMutationId = clientMutationId;
    this.email = email;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String email() {
    return this.email;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only a defined value is written; a builder that was given null still writes
        // clientMutationId with a null value.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        writer.writeString("email", email);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and xors in one field's hash, so field order matters and
      // int overflow simply wraps.
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ForgotPasswordInput) {
      ForgotPasswordInput that = (ForgotPasswordInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.email.equals(that.email);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String email;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ForgotPasswordInput build() {
      // Rejecting a null email here lets hashCode and equals call email's methods without checks.
      Utils.checkNotNull(email, "email == null");
      return new ForgotPasswordInput(clientMutationId, email);
    }
  }
}
