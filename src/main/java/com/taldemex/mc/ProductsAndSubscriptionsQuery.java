/*
 * Builds one GraphQL query for the current user's subscription, their last active subscription and
 * two product collections, and turns its JSON response into immutable value objects. The outer
 * query class supplies the document text, operation id, name and empty variables. It composes
 * request bodies through OperationRequestBodyComposer and parses responses through
 * SimpleOperationResponseParser. Parsing runs from the root downward: Data.Mapper reads the three
 * root fields and hands each nested object to the Mapper of its class, down to the leaf classes,
 * while each marshaller() writes the same tree back out to a ResponseWriter. Every nested class
 * keeps its fields in a static $responseFields array that its Mapper, its marshaller and the query
 * text must agree on, and each one checks its required fields for null and caches its hash code
 * and string form on first use.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.BufferedSource;
import okio.ByteString;

import com.taldemex.mc.type.CustomType;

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
import java.util.List;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import java.io.IOException;

/**
 * Holds no per-instance state beyond the shared empty variables, so any two instances behave
 * alike. Its methods either return the static constants below or delegate to the Apollo helpers
 * with this instance as the operation.
 */
public final class ProductsAndSubscriptionsQuery implements Query<ProductsAndSubscriptionsQuery.Data, ProductsAndSubscriptionsQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId(). It is a fixed constant and is not derived from QUERY_DOCUMENT
     * anywhere in this class, so editing the query text leaves it unchanged.
     */
    public static final String OPERATION_ID = "f4ffb4bc8c9439100d27219253db84a45cceb6286f03a54150e1de1674e3eac9";
    /**
     * Minified once when the class loads, so queryDocument() returns the same String every time.
     * Each selection lines up with a $responseFields array below: the root fields with Data, me
     * with Me, the two subscription objects with Subscription and Last_active_subscription,
     * google_products with Google_products and its list items with Subscription_product, and
     * android_products with Android_products, Annual_subscription and Monthly_subscription. Every
     * object selects __typename first, which is why index 0 of each nested array is the __typename
     * field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query productsAndSubscriptions {\n" +
            "  me {\n" +
            "    __typename\n" +
            "    subscription {\n" +
            "      __typename\n" +
            "      id\n" +
            "      is_active\n" +
            "      provider\n" +
            "      starts_at\n" +
            "      ends_at\n" +
            "      status\n" +
            "      subscription_type\n" +
            "    }\n" +
            "    last_active_subscription {\n" +
            "      __typename\n" +
            "      id\n" +
            "      is_active\n" +
            "      provider\n" +
            "      starts_at\n" +
            "      ends_at\n" +
            "      status\n" +
            "      subscription_type\n" +
            "    }\n" +
            "  }\n" +
            "  google_products {\n" +
            "    __typename\n" +
            "    subscription_product_for_purchase\n" +
            "    subscription_products {\n" +
            "      __typename\n" +
            "      product_id\n" +
            "      type\n" +
            "      duration_in_days\n" +
            "    }\n" +
            "  }\n" +
            "  android_products {\n" +
            "    __typename\n" +
            "    annual_subscription {\n" +
            "      __typename\n" +
            "      product_id\n" +
            "      type\n" +
            "      free_trial_duration_in_days\n" +
            "    }\n" +
            "    monthly_subscription {\n" +
            "      __typename\n" +
            "      product_id\n" +
            "      type\n" +
            "      free_trial_duration_in_days\n" +
            "    }\n" +
            "  }\n" +
            "}");
    /**
     * A static anonymous OperationName whose name() matches the operation name written in
     * QUERY_DOCUMENT. One instance is shared by every query object and returned from name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "productsAndSubscriptions";
        }
    };

    /**
     * The operation text is `query productsAndSubscriptions {` and declares no variables, so the
     * shared Operation.EMPTY_VARIABLES value is returned for every instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public ByteString composeRequestBody() {
        // With no arguments this uses ScalarTypeAdapters.DEFAULT as the adapters, false for autoPersistQueries and
        // true for withQueryDocument.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // OperationRequestBodyComposer.compose takes the adapters last, after the two flags.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Uses the same fixed flags as the no-argument overload, false for autoPersistQueries and true
     * for withQueryDocument, but lets the caller choose the ScalarTypeAdapters.
     */
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    public Response<Data> parse(ByteString body) throws IOException {
        // When no adapters are given, ScalarTypeAdapters.DEFAULT is used, as in composeRequestBody().
        return parse(body, ScalarTypeAdapters.DEFAULT);
    }

    public Response<Data> parse(ByteString body, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        Buffer source = new Buffer();
        // A new Buffer is made on every call and passed to the BufferedSource overload, so no source is shared
        // between calls.
        source.write(body);
        return parse(source, scalarTypeAdapters);
    }

    /**
     * Defaults the adapters the same way the other single-argument overloads do. All four parse
     * overloads end in the two-argument BufferedSource version below.
     */
    public Response<Data> parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * This is the only parse overload that does real work. The source, this query and the adapters
     * go to SimpleOperationResponseParser, which can obtain the root Data.Mapper from this query's
     * responseFieldMapper(). An IOException from reading the source propagates to the caller
     * unchanged.
     */
    public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // The first two type arguments of Query are both Data, so the parsed value is returned
        // unchanged.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * A new Data.Mapper is built on every call. Its field initializers create the mappers for the
     * three root objects, and those create their own child mappers in turn, so each call starts
     * with fresh mapper instances.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The builder carries no settings because the query declares no variables. Each build() call
     * returns a new instance, and two built queries differ only in identity.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public ProductsAndSubscriptionsQuery build() {
            return new ProductsAndSubscriptionsQuery();
        }
    }

    /**
     * Root of the parsed response, with one field per top-level selection. google_products is the
     * only required field, which matches the false optional flag on its $responseFields entry and
     * the single null check in the constructor.
     */
    public static class Data implements Operation.Data {
        /**
         * Order matters here: Mapper.map and marshaller() address these entries by index 0, 1 and
         * 2, so reordering the array without updating both would swap which field is read or
         * written. The fourth argument marks a field optional; me and android_products are
         * optional and google_products is not.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, true, Collections.emptyList()),
                ResponseField.forObject("google_products", "google_products", null, false, Collections.emptyList()),
                ResponseField.forObject("android_products", "android_products", null, true, Collections.emptyList())
        };
        /**
         * $hashCode and $hashCodeMemoized cache hashCode(), and $toString caches toString(). They
         * are volatile so that a value cached by one thread is seen by others. equals ignores
         * them, so caching never changes equality.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final Me me;
        final Google_products google_products;
        final Android_products android_products;

        /**
         * Only google_products is checked. A null me or android_products is stored as given, so
         * callers of those accessors must handle null.
         */
        public Data(Me me, Google_products google_products, Android_products android_products) {
            this.me = me;
            if (google_products == null) {
                throw new NullPointerException("google_products == null");
            }
            this.google_products = google_products;
            this.android_products = android_products;
        }

        /**
         * Returns null when the response carried no me object, because the constructor accepts
         * null for it.
         */
        public Me me() {
            return me;
        }

        public Google_products google_products() {
            return google_products;
        }

        /**
         * Returns null when android_products was absent or null in the response, for the same
         * reason as me().
         */
        public Android_products android_products() {
            return android_products;
        }

        /**
         * Returns a new marshaller on each call, which writes the three root fields in
         * $responseFields order. A null optional object is written as null instead of being asked
         * for a marshaller, which would throw. google_products needs no such check because the
         * constructor rejects null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject(Data.$responseFields[0], Data.this.me != null ? Data.this.me.marshaller() : null);
                    writer.writeObject(Data.$responseFields[1], Data.this.google_products.marshaller());
                    writer.writeObject(Data.$responseFields[2], Data.this.android_products != null ? Data.this.android_products.marshaller() : null);
                }
            };
        }

        /**
         * Built on the first call and then reused. Every field is final, so the cached text stays
         * correct. Two threads racing on the first call may both build it, but they build equal
         * strings, so either result is correct. Nested objects contribute their own cached
         * toString output.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "me=" + me + ", "
                        + "google_products=" + google_products + ", "
                        + "android_products=" + android_products
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            // The identity check returns early. Otherwise each field is compared: the optional me
            // and android_products treat two nulls as equal, and google_products is compared
            // directly because the constructor guarantees it is non-null.
            if (o == this) {
                return true;
            }
            // instanceof is false for a null argument, so equals(null) falls through to return
            // false.
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.me == null) ? (that.me == null) : this.me.equals(that.me))
                        && this.google_products.equals(that.google_products)
                        && ((this.android_products == null) ? (that.android_products == null) : this.android_products.equals(that.android_products));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Multiplication wraps around on int overflow. For example, with me and
                // android_products both null, h starts at 1, becomes 1000003, stays the same after
                // XOR with 0, and the next multiply gives 1000006000009, which wraps to -721379959
                // before google_products' hash is XORed in.
                h *= 1000003;
                h ^= (me == null) ? 0 : me.hashCode();
                h *= 1000003;
                h ^= google_products.hashCode();
                h *= 1000003;
                h ^= (android_products == null) ? 0 : android_products.hashCode();
                // The hash is stored before the volatile flag is set, so a thread that sees
                // $hashCodeMemoized as true also sees the stored value. Setting the flag first
                // could let another thread return the default 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The three child mappers are created once per Data.Mapper and reused for each object it
         * reads. Their only fields are further final mapper references, so reusing them across
         * reads carries no leftover data.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Me.Mapper meFieldMapper = new Me.Mapper();
            final Google_products.Mapper google_productsFieldMapper = new Google_products.Mapper();
            final Android_products.Mapper android_productsFieldMapper = new Android_products.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each readObject call passes an ObjectReader that defers to the matching child
                // mapper, giving it a reader for that nested object. The three reads follow the
                // $responseFields order, from index 0 to 2.
                final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                final Google_products google_products = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Google_products>() {
                    @Override
                    public Google_products read(ResponseReader reader) {
                        return google_productsFieldMapper.map(reader);
                    }
                });
                final Android_products android_products = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Android_products>() {
                    @Override
                    public Android_products read(ResponseReader reader) {
                        return android_productsFieldMapper.map(reader);
                    }
                });
                // A null google_products from the reader reaches the constructor here and makes it
                // throw NullPointerException, so a response without that field cannot produce a
                // Data object.
                return new Data(me, google_products, android_products);
            }
        }
    }

    /**
     * The me object: a required __typename and two optional subscription objects. The two
     * subscription objects have separate classes but identical fields.
     */
    public static class Me {
        /**
         * Index 0 is the required __typename. Indices 1 and 2 are optional objects, which is why
         * only __typename is null-checked in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("subscription", "subscription", null, true, Collections.emptyList()),
                ResponseField.forObject("last_active_subscription", "last_active_subscription", null, true, Collections.emptyList())
        };
        /**
         * Uses the same caching scheme as Data: the hash is stored before its flag is set, and the
         * string is built once.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final Subscription subscription;
        final Last_active_subscription last_active_subscription;

        /**
         * Rejects a null __typename. Either subscription reference may be null independently of
         * the other.
         */
        public Me(String __typename, Subscription subscription, Last_active_subscription last_active_subscription) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.subscription = subscription;
            this.last_active_subscription = last_active_subscription;
        }

        public String __typename() {
            return __typename;
        }

        public Subscription subscription() {
            return subscription;
        }

        public Last_active_subscription last_active_subscription() {
            return last_active_subscription;
        }

        /**
         * Writes __typename first, then each subscription through its own marshaller, or null when
         * it is absent. This is the same order in which Me.Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], subscription != null ? subscription.marshaller() : null);
                    writer.writeObject($responseFields[2], last_active_subscription != null ? last_active_subscription.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "subscription=" + subscription + ", "
                        + "last_active_subscription=" + last_active_subscription
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Me) {
                Me that = (Me) o;
                // __typename is compared directly because the constructor rules out null. Both
                // subscription fields use the null-safe form.
                return this.__typename.equals(that.__typename)
                        && ((this.subscription == null) ? (that.subscription == null) : this.subscription.equals(that.subscription))
                        && ((this.last_active_subscription == null) ? (that.last_active_subscription == null) : this.last_active_subscription.equals(that.last_active_subscription));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses the same multiply-then-XOR scheme with 1000003. A null subscription contributes
            // 0, so when both are null only __typename's hash varies between instances.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (subscription == null) ? 0 : subscription.hashCode();
                h *= 1000003;
                h ^= (last_active_subscription == null) ? 0 : last_active_subscription.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creates its two child mappers once. Me.Mapper itself is created once per Data.Mapper, so
         * these are reused for every me object read through that root mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Me> {
            final Subscription.Mapper subscriptionFieldMapper = new Subscription.Mapper();
            final Last_active_subscription.Mapper last_active_subscriptionFieldMapper = new Last_active_subscription.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                // __typename is read first, matching index 0. A null here makes the Me constructor
                // throw NullPointerException.
                final String __typename = reader.readString($responseFields[0]);
                final Subscription subscription = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Subscription>() {
                    @Override
                    public Subscription read(ResponseReader reader) {
                        return subscriptionFieldMapper.map(reader);
                    }
                });
                final Last_active_subscription last_active_subscription = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Last_active_subscription>() {
                    @Override
                    public Last_active_subscription read(ResponseReader reader) {
                        return last_active_subscriptionFieldMapper.map(reader);
                    }
                });
                return new Me(__typename, subscription, last_active_subscription);
            }
        }
    }

    /**
     * One subscription record with eight fields, all required except provider. id, starts_at and
     * ends_at are custom scalars held as Strings.
     */
    public static class Subscription {
        /**
         * Every entry except provider passes false as the optional flag, matching the six null
         * checks in the constructor. Index 1 uses CustomType.ID and indices 4 and 5 use
         * CustomType.DATETIMETYPE, and the reads and writes for those go through readCustomType
         * and writeCustom.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forBoolean("is_active", "is_active", null, false, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
                ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("subscription_type", "subscription_type", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String id;
        /**
         * A primitive boolean has no null state, so the constructor has nothing to check for it,
         * and the hash and equality code handle it without null tests.
         */
        final boolean is_active;
        /**
         * provider is the one reference field allowed to be null; its entry at index 3 carries
         * true as the optional flag.
         */
        final String provider;
        final String starts_at;
        final String ends_at;
        final String status;
        final String subscription_type;

        /**
         * Six reference fields are checked in declaration order, so the first null among them
         * names itself in the exception. For example, if both id and status are null, the message
         * is "id == null". Only provider may be null.
         */
        public Subscription(String __typename, String id, boolean is_active, String provider, String starts_at, String ends_at, String status, String subscription_type) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.is_active = is_active;
            this.provider = provider;
            if (starts_at == null) {
                throw new NullPointerException("starts_at == null");
            }
            this.starts_at = starts_at;
            if (ends_at == null) {
                throw new NullPointerException("ends_at == null");
            }
            this.ends_at = ends_at;
            if (status == null) {
                throw new NullPointerException("status == null");
            }
            this.status = status;
            if (subscription_type == null) {
                throw new NullPointerException("subscription_type == null");
            }
            this.subscription_type = subscription_type;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public boolean is_active() {
            return is_active;
        }

        public String provider() {
            return provider;
        }

        public String starts_at() {
            return starts_at;
        }

        public String ends_at() {
            return ends_at;
        }

        public String status() {
            return status;
        }

        public String subscription_type() {
            return subscription_type;
        }

        /**
         * Returns a new marshaller on each call. It writes all eight fields in index order and
         * reads the enclosing instance's final fields when marshal runs.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Only indices 1, 4 and 5 are built with ResponseField.forCustomType, and only
                    // those are cast to ResponseField.CustomTypeField. Putting a different entry at these positions
                    // makes the cast throw ClassCastException.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeBoolean($responseFields[2], is_active);
                    writer.writeString($responseFields[3], provider);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], starts_at);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], ends_at);
                    writer.writeString($responseFields[6], status);
                    writer.writeString($responseFields[7], subscription_type);
                }
            };
        }

        @Override
        public String toString() {
            // Cached like the other classes. With a null provider the text shows provider=null,
            // because Java string concatenation renders null that way.
            if ($toString == null) {
                $toString = "Subscription{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "is_active=" + is_active + ", "
                        + "provider=" + provider + ", "
                        + "starts_at=" + starts_at + ", "
                        + "ends_at=" + ends_at + ", "
                        + "status=" + status + ", "
                        + "subscription_type=" + subscription_type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription) {
                Subscription that = (Subscription) o;
                // is_active is compared with ==, as a primitive. provider is the only field that
                // needs the null-safe form. A Last_active_subscription with the same values is
                // never equal to a Subscription, because the instanceof test names this class.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.is_active == that.is_active
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && this.starts_at.equals(that.starts_at)
                        && this.ends_at.equals(that.ends_at)
                        && this.status.equals(that.status)
                        && this.subscription_type.equals(that.subscription_type);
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
                h ^= id.hashCode();
                h *= 1000003;
                // Boolean.valueOf(is_active).hashCode() gives 1231 for true and 1237 for false, so
                // the two states always produce different values at this step.
                h ^= Boolean.valueOf(is_active).hashCode();
                h *= 1000003;
                // A null provider contributes 0 here. Every other reference field is non-null by
                // the constructor's checks and is hashed directly.
                h ^= (provider == null) ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= starts_at.hashCode();
                h *= 1000003;
                h ^= ends_at.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= subscription_type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields and reads the eight entries in index order. Each readCustomType result
         * is assigned to a String, so the adapters used for CustomType.ID and
         * CustomType.DATETIMETYPE have to yield String values, or the assignment fails with
         * ClassCastException.
         */
        public static final class Mapper implements ResponseFieldMapper<Subscription> {
            @Override
            public Subscription map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final boolean is_active = reader.readBoolean($responseFields[2]);
                final String provider = reader.readString($responseFields[3]);
                final String starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String status = reader.readString($responseFields[6]);
                final String subscription_type = reader.readString($responseFields[7]);
                // The constructor then rejects a null in any required field, so a subscription
                // missing id, starts_at, ends_at, status or subscription_type cannot be built.
                return new Subscription(__typename, id, is_active, provider, starts_at, ends_at, status, subscription_type);
            }
        }
    }

    /**
     * Has the same shape and rules as Subscription but is a separate class, so values of the two
     * types never compare equal, even when their fields are identical.
     */
    public static class Last_active_subscription {
        /**
         * Must stay index-aligned with the casts in marshaller() and Mapper.map: indices 1, 4 and
         * 5 are the custom-type entries, and only provider at index 3 is optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forBoolean("is_active", "is_active", null, false, Collections.emptyList()),
                ResponseField.forString("provider", "provider", null, true, Collections.emptyList()),
                ResponseField.forCustomType("starts_at", "starts_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
                ResponseField.forCustomType("ends_at", "ends_at", null, false, CustomType.DATETIMETYPE, Collections.emptyList()),
                ResponseField.forString("status", "status", null, false, Collections.emptyList()),
                ResponseField.forString("subscription_type", "subscription_type", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String id;
        final boolean is_active;
        final String provider;
        final String starts_at;
        final String ends_at;
        final String status;
        final String subscription_type;

        /**
         * Checks the same six reference fields, in the same order, as the Subscription
         * constructor. Only provider may be null.
         */
        public Last_active_subscription(String __typename, String id, boolean is_active, String provider, String starts_at, String ends_at, String status, String subscription_type) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            this.is_active = is_active;
            this.provider = provider;
            if (starts_at == null) {
                throw new NullPointerException("starts_at == null");
            }
            this.starts_at = starts_at;
            if (ends_at == null) {
                throw new NullPointerException("ends_at == null");
            }
            this.ends_at = ends_at;
            if (status == null) {
                throw new NullPointerException("status == null");
            }
            this.status = status;
            if (subscription_type == null) {
                throw new NullPointerException("subscription_type == null");
            }
            this.subscription_type = subscription_type;
        }

        public String __typename() {
            return __typename;
        }

        public String id() {
            return id;
        }

        public boolean is_active() {
            return is_active;
        }

        public String provider() {
            return provider;
        }

        public String starts_at() {
            return starts_at;
        }

        public String ends_at() {
            return ends_at;
        }

        public String status() {
            return status;
        }

        public String subscription_type() {
            return subscription_type;
        }

        /**
         * Writes the eight fields in index order. Indices 1, 4 and 5 are cast to
         * ResponseField.CustomTypeField, as in Subscription.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeBoolean($responseFields[2], is_active);
                    writer.writeString($responseFields[3], provider);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], starts_at);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], ends_at);
                    writer.writeString($responseFields[6], status);
                    writer.writeString($responseFields[7], subscription_type);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Last_active_subscription{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "is_active=" + is_active + ", "
                        + "provider=" + provider + ", "
                        + "starts_at=" + starts_at + ", "
                        + "ends_at=" + ends_at + ", "
                        + "status=" + status + ", "
                        + "subscription_type=" + subscription_type
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Last_active_subscription) {
                Last_active_subscription that = (Last_active_subscription) o;
                // Compares is_active as a primitive and provider null-safely. Equality depends
                // only on the eight data fields, never on the cached ones.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.is_active == that.is_active
                        && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider))
                        && this.starts_at.equals(that.starts_at)
                        && this.ends_at.equals(that.ends_at)
                        && this.status.equals(that.status)
                        && this.subscription_type.equals(that.subscription_type);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Uses the same scheme as Subscription.hashCode, so equal field values give the
                // same hash in both classes even though equals keeps the two classes apart.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(is_active).hashCode();
                h *= 1000003;
                h ^= (provider == null) ? 0 : provider.hashCode();
                h *= 1000003;
                h ^= starts_at.hashCode();
                h *= 1000003;
                h ^= ends_at.hashCode();
                h *= 1000003;
                h ^= status.hashCode();
                h *= 1000003;
                h ^= subscription_type.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields. It reads the entries in index order and builds the object through the
         * null-checking constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<Last_active_subscription> {
            @Override
            public Last_active_subscription map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final boolean is_active = reader.readBoolean($responseFields[2]);
                final String provider = reader.readString($responseFields[3]);
                final String starts_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
                final String ends_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
                final String status = reader.readString($responseFields[6]);
                final String subscription_type = reader.readString($responseFields[7]);
                return new Last_active_subscription(__typename, id, is_active, provider, starts_at, ends_at, status, subscription_type);
            }
        }
    }

    /**
     * The google_products object: a required __typename, an optional String, and a required list
     * of product entries.
     */
    public static class Google_products {
        /**
         * subscription_product_for_purchase at index 1 is optional. The list at index 2 is
         * required, and its elements are read and written as objects through Subscription_product.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("subscription_product_for_purchase", "subscription_product_for_purchase", null, true, Collections.emptyList()),
                ResponseField.forList("subscription_products", "subscription_products", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String subscription_product_for_purchase;
        /**
         * Holds the List exactly as passed to the constructor, without copying it, and the
         * accessor returns that same reference. The cached hash and string assume the list is not
         * modified afterwards.
         */
        final List<Subscription_product> subscription_products;

        /**
         * An empty list passes the check; only null is rejected, for __typename and for the list.
         */
        public Google_products(String __typename, String subscription_product_for_purchase, List<Subscription_product> subscription_products) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.subscription_product_for_purchase = subscription_product_for_purchase;
            if (subscription_products == null) {
                throw new NullPointerException("subscription_products == null");
            }
            this.subscription_products = subscription_products;
        }

        public String __typename() {
            return __typename;
        }

        public String subscription_product_for_purchase() {
            return subscription_product_for_purchase;
        }

        public List<Subscription_product> subscription_products() {
            return subscription_products;
        }

        /**
         * Writes __typename and the optional String, then the list through a ListWriter that
         * writes each element as an object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], subscription_product_for_purchase);
                    // The list goes to the writer through a ResponseWriter.ListWriter, which receives a raw List.
                    // Hence the unchecked cast to List<Subscription_product> below.
                    writer.writeList($responseFields[2], subscription_products, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each item writes through its own marshaller. An empty list produces
                            // no item writes, and a null element would throw NullPointerException
                            // at $item.marshaller().
                            for (Subscription_product $item : (List<Subscription_product>) list) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Google_products{"
                        + "__typename=" + __typename + ", "
                        + "subscription_product_for_purchase=" + subscription_product_for_purchase + ", "
                        + "subscription_products=" + subscription_products
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Google_products) {
                Google_products that = (Google_products) o;
                // List equality is element by element and depends on order, by the List.equals
                // contract, so the same products in a different order are not equal.
                return this.__typename.equals(that.__typename)
                        && ((this.subscription_product_for_purchase == null) ? (that.subscription_product_for_purchase == null) : this.subscription_product_for_purchase.equals(that.subscription_product_for_purchase))
                        && this.subscription_products.equals(that.subscription_products);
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
                h ^= (subscription_product_for_purchase == null) ? 0 : subscription_product_for_purchase.hashCode();
                h *= 1000003;
                // The list's hashCode combines its elements' cached hashes in order, so two equal
                // lists contribute the same value here.
                h ^= subscription_products.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * subscription_productFieldMapper is shared by every list element read during a map call.
         * It holds no fields, so sharing it carries nothing from one element to the next.
         */
        public static final class Mapper implements ResponseFieldMapper<Google_products> {
            final Subscription_product.Mapper subscription_productFieldMapper = new Subscription_product.Mapper();

            @Override
            public Google_products map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String subscription_product_for_purchase = reader.readString($responseFields[1]);
                // readList calls this ListReader for each element. Each element is read as an
                // object and mapped by Subscription_product.Mapper.
                final List<Subscription_product> subscription_products = reader.readList($responseFields[2], new ResponseReader.ListReader<Subscription_product>() {
                    @Override
                    public Subscription_product read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Subscription_product>() {
                            @Override
                            public Subscription_product read(ResponseReader reader) {
                                return subscription_productFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // The constructor rejects a null list, so a response without subscription_products
                // cannot produce a Google_products object.
                return new Google_products(__typename, subscription_product_for_purchase, subscription_products);
            }
        }
    }

    /**
     * One entry of the subscription_products list: three required Strings and a required integer
     * count of days.
     */
    public static class Subscription_product {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("product_id", "product_id", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forInt("duration_in_days", "duration_in_days", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String product_id;
        final String type;
        final int duration_in_days;

        /**
         * Rejects a null __typename, product_id or type, in that order.
         */
        public Subscription_product(String __typename, String product_id, String type, int duration_in_days) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (product_id == null) {
                throw new NullPointerException("product_id == null");
            }
            this.product_id = product_id;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
            // duration_in_days is a primitive int with no null check. Its forInt entry carries no
            // nullable flag.
            this.duration_in_days = duration_in_days;
        }

        public String __typename() {
            return __typename;
        }

        public String product_id() {
            return product_id;
        }

        public String type() {
            return type;
        }

        public int duration_in_days() {
            return duration_in_days;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], product_id);
                    writer.writeString($responseFields[2], type);
                    // Writes the int through writeInt at index 3, after the three Strings,
                    // mirroring the order of Mapper.map.
                    writer.writeInt($responseFields[3], duration_in_days);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Subscription_product{"
                        + "__typename=" + __typename + ", "
                        + "product_id=" + product_id + ", "
                        + "type=" + type + ", "
                        + "duration_in_days=" + duration_in_days
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription_product) {
                Subscription_product that = (Subscription_product) o;
                // All four fields are required, so no null-safe comparisons are needed;
                // duration_in_days is compared with ==.
                return this.__typename.equals(that.__typename)
                        && this.product_id.equals(that.product_id)
                        && this.type.equals(that.type)
                        && this.duration_in_days == that.duration_in_days;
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
                h ^= product_id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                // The int is XORed in as is, with no hashCode call. For example, a duration of 0
                // leaves the running value unchanged at this final step.
                h ^= duration_in_days;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields. readInt's value is stored in an int, so if the reader returned a null
         * Integer for this field, unboxing would throw NullPointerException before the constructor
         * runs.
         */
        public static final class Mapper implements ResponseFieldMapper<Subscription_product> {
            @Override
            public Subscription_product map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String product_id = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                final int duration_in_days = reader.readInt($responseFields[3]);
                return new Subscription_product(__typename, product_id, type, duration_in_days);
            }
        }
    }

    /**
     * Holds __typename plus two optional product objects, annual and monthly. They are of separate
     * classes with identical fields.
     */
    public static class Android_products {
        /**
         * Index 0 is required. Indices 1 and 2 are optional objects, so the constructor checks
         * only __typename.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("annual_subscription", "annual_subscription", null, true, Collections.emptyList()),
                ResponseField.forObject("monthly_subscription", "monthly_subscription", null, true, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final Annual_subscription annual_subscription;
        final Monthly_subscription monthly_subscription;

        /**
         * Rejects a null __typename. Either product object may be null, independently of the
         * other.
         */
        public Android_products(String __typename, Annual_subscription annual_subscription, Monthly_subscription monthly_subscription) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.annual_subscription = annual_subscription;
            this.monthly_subscription = monthly_subscription;
        }

        public String __typename() {
            return __typename;
        }

        public Annual_subscription annual_subscription() {
            return annual_subscription;
        }

        public Monthly_subscription monthly_subscription() {
            return monthly_subscription;
        }

        /**
         * Writes __typename, then each product object through its own marshaller, or null when
         * absent, in the same order Android_products.Mapper reads them.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeObject($responseFields[1], annual_subscription != null ? annual_subscription.marshaller() : null);
                    writer.writeObject($responseFields[2], monthly_subscription != null ? monthly_subscription.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Android_products{"
                        + "__typename=" + __typename + ", "
                        + "annual_subscription=" + annual_subscription + ", "
                        + "monthly_subscription=" + monthly_subscription
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Android_products) {
                Android_products that = (Android_products) o;
                // __typename is compared directly. Both product objects use the null-safe form, so
                // two nulls count as equal.
                return this.__typename.equals(that.__typename)
                        && ((this.annual_subscription == null) ? (that.annual_subscription == null) : this.annual_subscription.equals(that.annual_subscription))
                        && ((this.monthly_subscription == null) ? (that.monthly_subscription == null) : this.monthly_subscription.equals(that.monthly_subscription));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null product object contributes 0, as in Me.hashCode, and the result is cached
            // after the first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (annual_subscription == null) ? 0 : annual_subscription.hashCode();
                h *= 1000003;
                h ^= (monthly_subscription == null) ? 0 : monthly_subscription.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creates its two child mappers once and reuses them for each android_products object it
         * reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Android_products> {
            final Annual_subscription.Mapper annual_subscriptionFieldMapper = new Annual_subscription.Mapper();
            final Monthly_subscription.Mapper monthly_subscriptionFieldMapper = new Monthly_subscription.Mapper();

            @Override
            public Android_products map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Annual_subscription annual_subscription = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Annual_subscription>() {
                    @Override
                    public Annual_subscription read(ResponseReader reader) {
                        return annual_subscriptionFieldMapper.map(reader);
                    }
                });
                final Monthly_subscription monthly_subscription = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Monthly_subscription>() {
                    @Override
                    public Monthly_subscription read(ResponseReader reader) {
                        return monthly_subscriptionFieldMapper.map(reader);
                    }
                });
                // Only a null __typename can make this constructor throw; absent product objects
                // arrive here as null and are kept.
                return new Android_products(__typename, annual_subscription, monthly_subscription);
            }
        }
    }

    /**
     * A leaf product record: three required Strings and free_trial_duration_in_days, stored as a
     * primitive int.
     */
    public static class Annual_subscription {
        /**
         * All four entries pass false as the optional flag. Mapper.map and marshaller() index them
         * 0 to 3 in this order.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("product_id", "product_id", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forInt("free_trial_duration_in_days", "free_trial_duration_in_days", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String product_id;
        final String type;
        final int free_trial_duration_in_days;

        /**
         * Rejects a null __typename, product_id or type, in that order. The int parameter cannot
         * be null.
         */
        public Annual_subscription(String __typename, String product_id, String type, int free_trial_duration_in_days) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (product_id == null) {
                throw new NullPointerException("product_id == null");
            }
            this.product_id = product_id;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
            // Zero and negative values are stored as given, because nothing here bounds the count.
            this.free_trial_duration_in_days = free_trial_duration_in_days;
        }

        public String __typename() {
            return __typename;
        }

        public String product_id() {
            return product_id;
        }

        public String type() {
            return type;
        }

        public int free_trial_duration_in_days() {
            return free_trial_duration_in_days;
        }

        /**
         * Writes the three Strings, then the int through writeInt, matching the index order used
         * by Mapper.map.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], product_id);
                    writer.writeString($responseFields[2], type);
                    writer.writeInt($responseFields[3], free_trial_duration_in_days);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Annual_subscription{"
                        + "__typename=" + __typename + ", "
                        + "product_id=" + product_id + ", "
                        + "type=" + type + ", "
                        + "free_trial_duration_in_days=" + free_trial_duration_in_days
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Annual_subscription) {
                Annual_subscription that = (Annual_subscription) o;
                // Compares the three Strings directly, since all are non-null, and the count with
                // ==.
                return this.__typename.equals(that.__typename)
                        && this.product_id.equals(that.product_id)
                        && this.type.equals(that.type)
                        && this.free_trial_duration_in_days == that.free_trial_duration_in_days;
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
                h ^= product_id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                // The count is XORed in directly. A value of 0 leaves the running hash unchanged
                // at this step.
                h ^= free_trial_duration_in_days;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields. If readInt yielded a null Integer, unboxing into the int local would
         * throw NullPointerException before the constructor is reached.
         */
        public static final class Mapper implements ResponseFieldMapper<Annual_subscription> {
            @Override
            public Annual_subscription map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String product_id = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                final int free_trial_duration_in_days = reader.readInt($responseFields[3]);
                return new Annual_subscription(__typename, product_id, type, free_trial_duration_in_days);
            }
        }
    }

    /**
     * Has the same fields and rules as Annual_subscription but is a separate type, so an annual
     * entry and a monthly entry with equal values are not equal to each other.
     */
    public static class Monthly_subscription {
        /**
         * Laid out exactly like the Annual_subscription array: indices 0 to 2 are required Strings
         * and index 3 is the required int.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("product_id", "product_id", null, false, Collections.emptyList()),
                ResponseField.forString("type", "type", null, false, Collections.emptyList()),
                ResponseField.forInt("free_trial_duration_in_days", "free_trial_duration_in_days", null, false, Collections.emptyList())
        };
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;
        final String product_id;
        final String type;
        final int free_trial_duration_in_days;

        /**
         * Rejects a null __typename, product_id or type, in that order, as in the
         * Annual_subscription constructor.
         */
        public Monthly_subscription(String __typename, String product_id, String type, int free_trial_duration_in_days) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (product_id == null) {
                throw new NullPointerException("product_id == null");
            }
            this.product_id = product_id;
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
            // Any int value is accepted, including zero and negatives.
            this.free_trial_duration_in_days = free_trial_duration_in_days;
        }

        public String __typename() {
            return __typename;
        }

        public String product_id() {
            return product_id;
        }

        public String type() {
            return type;
        }

        public int free_trial_duration_in_days() {
            return free_trial_duration_in_days;
        }

        /**
         * Writes the four fields in index order through writeString and writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], product_id);
                    writer.writeString($responseFields[2], type);
                    writer.writeInt($responseFields[3], free_trial_duration_in_days);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Monthly_subscription{"
                        + "__typename=" + __typename + ", "
                        + "product_id=" + product_id + ", "
                        + "type=" + type + ", "
                        + "free_trial_duration_in_days=" + free_trial_duration_in_days
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Monthly_subscription) {
                Monthly_subscription that = (Monthly_subscription) o;
                // instanceof names this class, so an Annual_subscription argument is never equal
                // to this object, even with matching fields.
                return this.__typename.equals(that.__typename)
                        && this.product_id.equals(that.product_id)
                        && this.type.equals(that.type)
                        && this.free_trial_duration_in_days == that.free_trial_duration_in_days;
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
                h ^= product_id.hashCode();
                h *= 1000003;
                h ^= type.hashCode();
                h *= 1000003;
                // Uses the same final XOR of the raw int as Annual_subscription.hashCode, so both
                // classes hash equal values alike.
                h ^= free_trial_duration_in_days;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds no fields. It reads the entries in index order and hands them to the null-checking
         * constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<Monthly_subscription> {
            @Override
            public Monthly_subscription map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String product_id = reader.readString($responseFields[1]);
                final String type = reader.readString($responseFields[2]);
                final int free_trial_duration_in_days = reader.readInt($responseFields[3]);
                return new Monthly_subscription(__typename, product_id, type, free_trial_duration_in_days);
            }
        }
    }
}
