/*
 * Carries GraphQL mutation input with a user course id, a chapter id, an updatedProgress string,
 * an integer cursor_secs and a client mutation id. All five are Inputs that start absent, so build
 * never fails and marshaller writes only defined fields. The two id fields go out under the ID
 * custom scalar, updatedProgress and the client mutation id as plain strings, and cursor_secs as
 * an int.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateVideoProgressMutationInput implements InputType {
  private final Input<String> clientMutationId;

  private final Input<String> userCourseId;

  private final Input<String> updatedProgress;

  private final Input<String> chapter_id;

  private final Input<Integer> cursor_secs;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateVideoProgressMutationInput(Input<String> clientMutationId, Input<String> userCourseId,
      Input<String> updatedProgress, Input<String> chapter_id, Input<Integer> cursor_secs) {
    this.clientMutationId = clientMutationId;
    this.userCourseId = userCourseId;
    this.updatedProgress = updatedProgress;
    this.chapter_id = chapter_id;
    this.cursor_secs = cursor_secs;
  }

  /**
   * Unwraps the Input, giving null both for an absent field and for one explicitly set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String userCourseId() {
    return this.userCourseId.value;
  }

  public String updatedProgress() {
    return this.updatedProgress.value;
  }

  public String chapter_id() {
    return this.chapter_id.value;
  }

  public Integer cursor_secs() {
    return this.cursor_secs.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        if (userCourseId.defined) {
          // userCourseId is sent as the ID scalar; a null value set through the builder is still
          // written, as a null.
          writer.writeCustom("userCourseId", CustomType.ID, userCourseId.value != null ? userCourseId.value : null);
        }
        if (updatedProgress.defined) {
          writer.writeString("updatedProgress", updatedProgress.value);
        }
        if (chapter_id.defined) {
          writer.writeCustom("chapter_id", CustomType.ID, chapter_id.value != null ? chapter_id.value : null);
        }
        if (cursor_secs.defined) {
          // writeInt takes the boxed Integer, so a cursor set to null is passed along as null
          // instead of being unboxed here.
          writer.writeInt("cursor_secs", cursor_secs.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed lazily from all five wrappers as h = (h * 1000003) ^ fieldHash starting at 1, then
    // cached; races only repeat identical work since every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= userCourseId.hashCode();
      h *= 1000003;
      h ^= updatedProgress.hashCode();
      h *= 1000003;
      h ^= chapter_id.hashCode();
      h *= 1000003;
      h ^= cursor_secs.hashCode();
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
    if (o instanceof UpdateVideoProgressMutationInput) {
      UpdateVideoProgressMutationInput that = (UpdateVideoProgressMutationInput) o;
      // Compares the Input wrappers themselves, in the same field order as hashCode.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.userCourseId.equals(that.userCourseId)
       && this.updatedProgress.equals(that.updatedProgress)
       && this.chapter_id.equals(that.chapter_id)
       && this.cursor_secs.equals(that.cursor_secs);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Input<String> userCourseId = Input.absent();

    private Input<String> updatedProgress = Input.absent();

    private Input<String> chapter_id = Input.absent();

    private Input<Integer> cursor_secs = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder userCourseId(String userCourseId) {
      // A null argument still marks userCourseId as defined, so it is written as an explicit null.
      this.userCourseId = Input.fromNullable(userCourseId);
      return this;
    }

    public Builder updatedProgress(String updatedProgress) {
      this.updatedProgress = Input.fromNullable(updatedProgress);
      return this;
    }

    public Builder chapter_id(String chapter_id) {
      this.chapter_id = Input.fromNullable(chapter_id);
      return this;
    }

    /**
     * Same wrapping rule for the integer: cursor_secs(null) sends a null, while never calling it
     * sends nothing.
     */
    public Builder cursor_secs(Integer cursor_secs) {
      this.cursor_secs = Input.fromNullable(cursor_secs);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder userCourseIdInput(Input<String> userCourseId) {
      // Accepts a prepared Input, for example Input.absent() to undo an earlier userCourseId call;
      // a null wrapper throws.
      this.userCourseId = Utils.checkNotNull(userCourseId, "userCourseId == null");
      return this;
    }

    public Builder updatedProgressInput(Input<String> updatedProgress) {
      this.updatedProgress = Utils.checkNotNull(updatedProgress, "updatedProgress == null");
      return this;
    }

    public Builder chapter_idInput(Input<String> chapter_id) {
      this.chapter_id = Utils.checkNotNull(chapter_id, "chapter_id == null");
      return this;
    }

    public Builder cursor_secsInput(Input<Integer> cursor_secs) {
      this.cursor_secs = Utils.checkNotNull(cursor_secs, "cursor_secs == null");
      return this;
    }

    public UpdateVideoProgressMutationInput build() {
      // Builds without checks, so an instance may carry no ids at all and then writes nothing.
      return new UpdateVideoProgressMutationInput(clientMutationId, userCourseId, updatedProgress, chapter_id, cursor_secs);
    }
  }
}
