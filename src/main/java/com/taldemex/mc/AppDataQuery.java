/*
 * Defines one fixed GraphQL query that takes no variables, composes its request body, and parses
 * the response into an immutable tree: Data holds Android_app_data, which holds three nested
 * objects. Each nested class pairs a Mapper, which reads fields from a ResponseReader by index
 * into its $responseFields array, with a marshaller that writes them back using the same indices.
 * The query text, each $responseFields array and the matching map and marshal methods must
 * therefore change together. Constructors reject null for required references, equals compares
 * nullable fields in a null-aware way, and toString and hashCode are computed once and then
 * cached.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import java.io.IOException;

/**
 * Data is both the raw and the wrapped result type, and the only per-instance state is the shared
 * empty variables, so any two instances of this query behave identically.
 */
public final class AppDataQuery implements Query<AppDataQuery.Data, AppDataQuery.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer and response parser get it
   * through this operation object.
   */
  public static final String OPERATION_ID = "cf995d68161a58aa850bd255b6073563021e295d08293705cf2f052d083bca1f";

  /**
   * Minified once, at class load. The selection set lists the same fields and nesting as the
   * $responseFields arrays below, and the mappers read only names in those arrays, so a field
   * added here but not to an array is never read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(""
      + "query AppData {\n"
      + "  android_app_data {\n"
      + "    __typename\n"
      + "    check_for_android_updates {\n"
      + "      __typename\n"
      + "      update_available\n"
      + "      update_type\n"
      + "      update_message\n"
      + "    }\n"
      + "    onboarding {\n"
      + "      __typename\n"
      + "      is_eligible\n"
      + "      cta_text\n"
      + "    }\n"
      + "    search_api_key\n"
      + "    sso_enabled\n"
      + "    feature_flags {\n"
      + "      __typename\n"
      + "      annual_subscription\n"
      + "      monthly_subscription\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Anonymous OperationName returned by name(); the string matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "AppData";
    }
  };

  /**
   * Every instance uses the library's shared empty variables, which is why Builder has nothing to
   * set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override public String operationId() {
    return OPERATION_ID;
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a new Data.Mapper on each call, and its field initializers build the child mappers, so
   * each call allocates the whole mapper tree.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * Because Data is both type parameters, wrapping is the identity.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  public Response<Data> parse(ByteString body) throws IOException {
    return parse(body, ScalarTypeAdapters.DEFAULT);
  }

  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The ByteString overload funnels into the BufferedSource overload, so every parse path ends in
   * SimpleOperationResponseParser with this operation.
   */
  public Response<Data> parse(ByteString body, ScalarTypeAdapters executionContext) throws IOException {
    // Copy the bytes into a buffer and parse it as a source
    Buffer buffer = new Buffer();
    buffer.write(body);
    return parse(buffer, executionContext);
  }

  /**
   * OperationRequestBodyComposer.compose takes autoPersistQueries, then withQueryDocument, then
   * the adapters. The no-argument overloads pass false and true.
   */
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters executionContext) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, executionContext);
  }

  /**
   * SimpleOperationResponseParser reads the source and builds Data through this operation's
   * mapper. An IOException from the source propagates to the caller unchanged.
   */
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters executionContext) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, executionContext);
  }

  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Same request body as the no-argument overload, except that scalars are encoded with the
   * caller's adapters instead of the defaults.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters executionContext) {
    return OperationRequestBodyComposer.compose(this, false, true, executionContext);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no setters because the query takes no variables; each build() call returns a new,
   * equivalent query.
   */
  public static final class Builder  {
    public AppDataQuery build() {
      return new AppDataQuery();
    }
  }

  /**
   * Root of the parsed response; it wraps the single required top-level object.
   */
  public static class Data implements Operation.Data {
    final Android_app_data android_app_data;

    public Data(Android_app_data android_app_data) {
      // The mapper passes along whatever readObject returns, so a response without
      // android_app_data fails here with NullPointerException instead of yielding a Data with a
      // null root.
      if (android_app_data == null) {
        throw new NullPointerException("android_app_data == null");
      }
      this.android_app_data = android_app_data;
    }

    public Android_app_data android_app_data() {
      return this.android_app_data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // Writes the child under the same ResponseField the mapper reads from, which keeps
          // marshal and map symmetric.
          writer.writeObject($responseFields[0], android_app_data.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily from a final field, so threads that race here build equal strings, and the
      // volatile field makes a stored string visible to other threads.
      if (this.$toString == null) {
        this.$toString = "Data{"
          + "android_app_data=" + android_app_data
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // android_app_data cannot be null after construction, so equals is called on it without a
        // null branch.
        return this.android_app_data.equals(that.android_app_data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag as true also
      // sees the stored hash. Worked example: h starts at 1, the multiply makes it 1000003, and
      // then the child's hash is XORed in; any int overflow just wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= android_app_data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call; as shown, it keeps no state
       * between calls.
       */
      final Android_app_data.Mapper android_app_dataFieldMapper = new Android_app_data.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands this callback a reader scoped to the nested object, and the callback
        // delegates to the child mapper.
        final Android_app_data android_app_data = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Android_app_data>() {
          @Override
          public Android_app_data read(ResponseReader reader) {
            return android_app_dataFieldMapper.map(reader);
          }
        });
        return new Data(android_app_data);
      }
    }

    /**
     * Index 0 is used by both map and marshaller; the false argument marks the field as not
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("android_app_data", "android_app_data", null, false, Collections.emptyList())
    };
  }

  /**
   * Holds four required references, one primitive flag and one optional object, feature_flags.
   */
  public static class Android_app_data {
    final String __typename;

    final Check_for_android_updates check_for_android_updates;

    final Onboarding onboarding;

    final String search_api_key;

    final boolean sso_enabled;

    final Feature_flags feature_flags;

    public Android_app_data(String __typename, Check_for_android_updates check_for_android_updates,
        Onboarding onboarding, String search_api_key, boolean sso_enabled,
        Feature_flags feature_flags) {
      // Only the four reference fields marked non-optional in $responseFields are checked;
      // sso_enabled is primitive and feature_flags is optional, so neither is checked.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (check_for_android_updates == null) {
        throw new NullPointerException("check_for_android_updates == null");
      }
      this.check_for_android_updates = check_for_android_updates;
      if (onboarding == null) {
        throw new NullPointerException("onboarding == null");
      }
      this.onboarding = onboarding;
      if (search_api_key == null) {
        throw new NullPointerException("search_api_key == null");
      }
      this.search_api_key = search_api_key;
      this.sso_enabled = sso_enabled;
      // feature_flags may be null, and the marshaller, equals, hashCode and toString each have a
      // branch for that case.
      this.feature_flags = feature_flags;
    }

    public String __typename() {
      return this.__typename;
    }

    public Check_for_android_updates check_for_android_updates() {
      return this.check_for_android_updates;
    }

    public Onboarding onboarding() {
      return this.onboarding;
    }

    public String search_api_key() {
      return this.search_api_key;
    }

    public boolean sso_enabled() {
      return this.sso_enabled;
    }

    public Feature_flags feature_flags() {
      return this.feature_flags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        // Writes indices 0 to 5 in the same order the Mapper reads them, so a marshalled object
        // maps back to an equal one.
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], check_for_android_updates.marshaller());
          writer.writeObject($responseFields[2], onboarding.marshaller());
          writer.writeString($responseFields[3], search_api_key);
          writer.writeBoolean($responseFields[4], sso_enabled);
          // A null feature_flags is written as a null object rather than calling marshaller() on
          // it.
          writer.writeObject($responseFields[5], feature_flags != null ? feature_flags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        // The cached string includes every field verbatim, search_api_key among them.
        this.$toString = "Android_app_data{"
          + "__typename=" + __typename + ", "
          + "check_for_android_updates=" + check_for_android_updates + ", "
          + "onboarding=" + onboarding + ", "
          + "search_api_key=" + search_api_key + ", "
          + "sso_enabled=" + sso_enabled + ", "
          + "feature_flags=" + feature_flags
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Android_app_data) {
        Android_app_data that = (Android_app_data) o;
        // The four required references are compared directly because the constructor rejected
        // null; feature_flags counts two nulls as equal and null versus non-null as unequal.
        return this.__typename.equals(that.__typename)
         && this.check_for_android_updates.equals(that.check_for_android_updates)
         && this.onboarding.equals(that.onboarding)
         && this.search_api_key.equals(that.search_api_key)
         && this.sso_enabled == that.sso_enabled
         && ((this.feature_flags == null) ? (that.feature_flags == null) : this.feature_flags.equals(that.feature_flags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR step is applied over six fields in declaration order.
      // Boolean.hashCode is 1231 for true and 1237 for false, so sso_enabled adds one of those,
      // and a null feature_flags adds 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= check_for_android_updates.hashCode();
        h *= 1000003;
        h ^= onboarding.hashCode();
        h *= 1000003;
        h ^= search_api_key.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(sso_enabled).hashCode();
        h *= 1000003;
        h ^= (feature_flags == null) ? 0 : feature_flags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps one mapper per nested object type and reuses them across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Android_app_data> {
      final Check_for_android_updates.Mapper check_for_android_updatesFieldMapper = new Check_for_android_updates.Mapper();

      final Onboarding.Mapper onboardingFieldMapper = new Onboarding.Mapper();

      final Feature_flags.Mapper feature_flagsFieldMapper = new Feature_flags.Mapper();

      @Override
      public Android_app_data map(ResponseReader reader) {
        // Fields are read in index order 0 to 5, the order the marshaller writes them.
        final String __typename = reader.readString($responseFields[0]);
        final Check_for_android_updates check_for_android_updates = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Check_for_android_updates>() {
          @Override
          public Check_for_android_updates read(ResponseReader reader) {
            return check_for_android_updatesFieldMapper.map(reader);
          }
        });
        final Onboarding onboarding = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Onboarding>() {
          @Override
          public Onboarding read(ResponseReader reader) {
            return onboardingFieldMapper.map(reader);
          }
        });
        final String search_api_key = reader.readString($responseFields[3]);
        final boolean sso_enabled = reader.readBoolean($responseFields[4]);
        // Index 5 is declared optional, and the constructor stores whatever comes back here, null
        // included.
        final Feature_flags feature_flags = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Feature_flags>() {
          @Override
          public Feature_flags read(ResponseReader reader) {
            return feature_flagsFieldMapper.map(reader);
          }
        });
        return new Android_app_data(__typename, check_for_android_updates, onboarding, search_api_key, sso_enabled, feature_flags);
      }
    }

    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("check_for_android_updates", "check_for_android_updates", null, false, Collections.emptyList()),
      ResponseField.forObject("onboarding", "onboarding", null, false, Collections.emptyList()),
      ResponseField.forString("search_api_key", "search_api_key", null, false, Collections.emptyList()),
      ResponseField.forBoolean("sso_enabled", "sso_enabled", null, false, Collections.emptyList()),
      ResponseField.forObject("feature_flags", "feature_flags", null, true, Collections.emptyList())
    };
  }

  /**
   * Holds a required __typename, a required boolean, and two strings declared optional in
   * $responseFields.
   */
  public static class Check_for_android_updates {
    final String __typename;

    final boolean update_available;

    final String update_type;

    final String update_message;

    public Check_for_android_updates(String __typename, boolean update_available,
        String update_type, String update_message) {
      // Only __typename is checked; update_type and update_message are optional and may be stored
      // as null.
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.update_available = update_available;
      this.update_type = update_type;
      this.update_message = update_message;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean update_available() {
      return this.update_available;
    }

    public String update_type() {
      return this.update_type;
    }

    public String update_message() {
      return this.update_message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], update_available);
          writer.writeString($responseFields[2], update_type);
          writer.writeString($responseFields[3], update_message);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Check_for_android_updates{"
          + "__typename=" + __typename + ", "
          + "update_available=" + update_available + ", "
          + "update_type=" + update_type + ", "
          + "update_message=" + update_message
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Check_for_android_updates) {
        Check_for_android_updates that = (Check_for_android_updates) o;
        // The nullable strings count as equal when both are null; for example, null update_type on
        // both sides matches, while null against "x" does not.
        return this.__typename.equals(that.__typename)
         && this.update_available == that.update_available
         && ((this.update_type == null) ? (that.update_type == null) : this.update_type.equals(that.update_type))
         && ((this.update_message == null) ? (that.update_message == null) : this.update_message.equals(that.update_message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each nullable string adds 0 when null. If both are null, the last two steps only multiply
      // h by 1000003 and XOR 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(update_available).hashCode();
        h *= 1000003;
        h ^= (update_type == null) ? 0 : update_type.hashCode();
        h *= 1000003;
        h ^= (update_message == null) ? 0 : update_message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * With no nested objects, this mapper needs no child mappers and reads the four scalars in
     * index order.
     */
    public static final class Mapper implements ResponseFieldMapper<Check_for_android_updates> {
      @Override
      public Check_for_android_updates map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean update_available = reader.readBoolean($responseFields[1]);
        final String update_type = reader.readString($responseFields[2]);
        final String update_message = reader.readString($responseFields[3]);
        return new Check_for_android_updates(__typename, update_available, update_type, update_message);
      }
    }

    /**
     * The fourth argument marks __typename and update_available as required (false) and the two
     * strings as optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("update_available", "update_available", null, false, Collections.emptyList()),
      ResponseField.forString("update_type", "update_type", null, true, Collections.emptyList()),
      ResponseField.forString("update_message", "update_message", null, true, Collections.emptyList())
    };
  }

  /**
   * Holds a required __typename, a required flag and an optional cta_text.
   */
  public static class Onboarding {
    final String __typename;

    final boolean is_eligible;

    final String cta_text;

    public Onboarding(String __typename, boolean is_eligible, String cta_text) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.is_eligible = is_eligible;
      // cta_text may be null; equals, hashCode and toString all accept a null value here.
      this.cta_text = cta_text;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean is_eligible() {
      return this.is_eligible;
    }

    public String cta_text() {
      return this.cta_text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], is_eligible);
          writer.writeString($responseFields[2], cta_text);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Onboarding{"
          + "__typename=" + __typename + ", "
          + "is_eligible=" + is_eligible + ", "
          + "cta_text=" + cta_text
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Onboarding) {
        Onboarding that = (Onboarding) o;
        // cta_text uses the null-aware comparison, so two instances that both lack it are equal.
        return this.__typename.equals(that.__typename)
         && this.is_eligible == that.is_eligible
         && ((this.cta_text == null) ? (that.cta_text == null) : this.cta_text.equals(that.cta_text));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(is_eligible).hashCode();
        h *= 1000003;
        // A null cta_text adds 0 after the final multiply.
        h ^= (cta_text == null) ? 0 : cta_text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Onboarding> {
      @Override
      public Onboarding map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean is_eligible = reader.readBoolean($responseFields[1]);
        // Index 2 is optional, so a missing or null cta_text reaches the constructor as null.
        final String cta_text = reader.readString($responseFields[2]);
        return new Onboarding(__typename, is_eligible, cta_text);
      }
    }

    /**
     * Only cta_text is marked optional; the other two entries are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("is_eligible", "is_eligible", null, false, Collections.emptyList()),
      ResponseField.forString("cta_text", "cta_text", null, true, Collections.emptyList())
    };
  }

  /**
   * Carries only __typename and two primitive flags; the object as a whole is optional inside
   * Android_app_data.
   */
  public static class Feature_flags {
    final String __typename;

    final boolean annual_subscription;

    final boolean monthly_subscription;

    public Feature_flags(String __typename, boolean annual_subscription,
        boolean monthly_subscription) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      this.annual_subscription = annual_subscription;
      this.monthly_subscription = monthly_subscription;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean annual_subscription() {
      return this.annual_subscription;
    }

    public boolean monthly_subscription() {
      return this.monthly_subscription;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], annual_subscription);
          writer.writeBoolean($responseFields[2], monthly_subscription);
        }
      };
    }

    @Override
    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Feature_flags{"
          + "__typename=" + __typename + ", "
          + "annual_subscription=" + annual_subscription + ", "
          + "monthly_subscription=" + monthly_subscription
          + "}";
      }
      return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feature_flags) {
        Feature_flags that = (Feature_flags) o;
        // Every field is primitive or checked non-null in the constructor, so no null branches are
        // needed.
        return this.__typename.equals(that.__typename)
         && this.annual_subscription == that.annual_subscription
         && this.monthly_subscription == that.monthly_subscription;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with both flags true: after the __typename step, h is multiplied by 1000003
      // and XORed with 1231, then multiplied again and XORed with 1231 a second time.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(annual_subscription).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(monthly_subscription).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Feature_flags> {
      @Override
      public Feature_flags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean annual_subscription = reader.readBoolean($responseFields[1]);
        // Both flags are read in index order before construction, matching the order the
        // marshaller writes them.
        final boolean monthly_subscription = reader.readBoolean($responseFields[2]);
        return new Feature_flags(__typename, annual_subscription, monthly_subscription);
      }
    }

    /**
     * All three entries are required; only the parent's index 5 entry makes the whole object
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("annual_subscription", "annual_subscription", null, false, Collections.emptyList()),
      ResponseField.forBoolean("monthly_subscription", "monthly_subscription", null, false, Collections.emptyList())
    };
  }
}
