/*
 * Carries optional profile fields (first and last name, image URL, mature content flag) plus a
 * client mutation id as GraphQL mutation input. Every field is an Input that starts absent in the
 * Builder, so build needs nothing set and marshaller writes only the fields that were set. Each
 * field has two setters: a plain one that wraps any value, null included, and an Input one that
 * takes a ready wrapper but rejects a null wrapper.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UpdateProfileMutationInput implements InputType {
  private final Input<String> clientMutationId;

  private final Input<String> first_name;

  private final Input<String> last_name;

  private final Input<String> profile_img_url;

  private final Input<Boolean> mature_content_enabled;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UpdateProfileMutationInput(Input<String> clientMutationId, Input<String> first_name,
      Input<String> last_name, Input<String> profile_img_url,
      Input<Boolean> mature_content_enabled) {
    this.clientMutationId = clientMutationId;
    this.first_name = first_name;
    this.last_name = last_name;
    this.profile_img_url = profile_img_url;
    this.mature_content_enabled = mature_content_enabled;
  }

  /**
   * The accessors return the unwrapped value, so a null from them cannot tell an absent field from
   * one set to null.
   */
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public String first_name() {
    return this.first_name.value;
  }

  public String last_name() {
    return this.last_name.value;
  }

  public String profile_img_url() {
    return this.profile_img_url.value;
  }

  public Boolean mature_content_enabled() {
    return this.mature_content_enabled.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is checked on its own: with only first_name set to "A", the writer receives a
        // single first_name key and nothing else.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
        if (first_name.defined) {
          writer.writeString("first_name", first_name.value);
        }
        if (last_name.defined) {
          writer.writeString("last_name", last_name.value);
        }
        if (profile_img_url.defined) {
          writer.writeString("profile_img_url", profile_img_url.value);
        }
        if (mature_content_enabled.defined) {
          // A flag set to null is still defined and reaches writeBoolean as a null Boolean.
          writer.writeBoolean("mature_content_enabled", mature_content_enabled.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starting from 1, each of the five fields is folded in as h = (h * 1000003) ^ fieldHash with
    // int wrap-around; after the first step h is 1000003 xor the hash of clientMutationId.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      h *= 1000003;
      h ^= first_name.hashCode();
      h *= 1000003;
      h ^= last_name.hashCode();
      h *= 1000003;
      h ^= profile_img_url.hashCode();
      h *= 1000003;
      h ^= mature_content_enabled.hashCode();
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
    if (o instanceof UpdateProfileMutationInput) {
      UpdateProfileMutationInput that = (UpdateProfileMutationInput) o;
      // Compares the Input wrappers themselves, not the unwrapped values the accessors return.
      return this.clientMutationId.equals(that.clientMutationId)
       && this.first_name.equals(that.first_name)
       && this.last_name.equals(that.last_name)
       && this.profile_img_url.equals(that.profile_img_url)
       && this.mature_content_enabled.equals(that.mature_content_enabled);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    private Input<String> first_name = Input.absent();

    private Input<String> last_name = Input.absent();

    private Input<String> profile_img_url = Input.absent();

    private Input<Boolean> mature_content_enabled = Input.absent();

    Builder() {
    }

    public Builder clientMutationId(String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder first_name(String first_name) {
      // Wraps even a null argument as defined, so calling this with null sends an explicit null
      // rather than omitting the field.
      this.first_name = Input.fromNullable(first_name);
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = Input.fromNullable(last_name);
      return this;
    }

    public Builder profile_img_url(String profile_img_url) {
      this.profile_img_url = Input.fromNullable(profile_img_url);
      return this;
    }

    public Builder mature_content_enabled(Boolean mature_content_enabled) {
      this.mature_content_enabled = Input.fromNullable(mature_content_enabled);
      return this;
    }

    public Builder clientMutationIdInput(Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public Builder first_nameInput(Input<String> first_name) {
      // Takes a caller-built Input, such as Input.absent() to clear a value set earlier; only a
      // null wrapper is rejected.
      this.first_name = Utils.checkNotNull(first_name, "first_name == null");
      return this;
    }

    public Builder last_nameInput(Input<String> last_name) {
      this.last_name = Utils.checkNotNull(last_name, "last_name == null");
      return this;
    }

    public Builder profile_img_urlInput(Input<String> profile_img_url) {
      this.profile_img_url = Utils.checkNotNull(profile_img_url, "profile_img_url == null");
      return this;
    }

    public Builder mature_content_enabledInput(Input<Boolean> mature_content_enabled) {
      this.mature_content_enabled = Utils.checkNotNull(mature_content_enabled, "mature_content_enabled == null");
      return this;
    }

    public UpdateProfileMutationInput build() {
      // No checks: with no setter called, the result writes no fields at all.
      return new UpdateProfileMutationInput(clientMutationId, first_name, last_name, profile_img_url, mature_content_enabled);
    }
  }
}
