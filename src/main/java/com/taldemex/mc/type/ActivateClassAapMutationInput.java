/*
 * Carries the variables for a GraphQL mutation with a required course id and an optional client
 * mutation id. Callers fill a Builder, build checks the required field, and marshaller writes the
 * fields to an InputFieldWriter. The optional field is an Input so that an unset value can be told
 * apart from an explicit null. Equality and the cached hash both cover both fields.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ActivateClassAapMutationInput implements InputType {
  private final Input<String> clientMutationId;

  private final String course_id;

  /**
   * Holds the hash once $hashCodeMemoized is true; because the fields are final, the stored value
   * never goes stale.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ActivateClassAapMutationInput(Input<String> clientMutationId, String course_id) {
    this.clientMutationId = clientMutationId;
    this.course_id = course_id;
  }

  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String course_id() {
    return this.course_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An unset value writes no key at all, but a null passed to the builder's plain
        // clientMutationId setter still counts as defined and writes a null value.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        // course_id is written under the ID custom scalar rather than as a plain string.
        writer.writeCustom("course_id", CustomType.ID, course_id);
      }
    };
  }

  @Override
  public int hashCode() {
    // Racing threads may each compute the hash, but they get the same result, so this unlocked
    // check costs only repeated work.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= course_id.hashCode();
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
    if (o instanceof ActivateClassAapMutationInput) {
      ActivateClassAapMutationInput that = (ActivateClassAapMutationInput) o;
      return this.clientMutationId.equals(that.clientMutationId)
       && this.course_id.equals(that.course_id);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private String course_id;

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder course_id(String course_id) {
      this.course_id = course_id;
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ActivateClassAapMutationInput build() {
      // Failing here means every built instance has a non-null course_id, which hashCode and
      // equals dereference without checks.
      Utils.checkNotNull(course_id, "course_id == null");
      return new ActivateClassAapMutationInput(clientMutationId, course_id);
    }
  }
}
