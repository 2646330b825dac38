/*
 * Describes the gdprConfig GraphQL query for the Apollo client: one required country_code string
 * variable, and a result holding the single scalar string field gdpr_config. An instance is built
 * through the constructor or the Builder. composeRequestBody sends QUERY_DOCUMENT with the
 * Variables, and parse feeds the response to Data.Mapper, which reads gdpr_config into an
 * immutable Data. Because the result field is a plain string, no nested type or nested mapper is
 * involved.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.io.IOException;

/**
 * A Class that wraps the full String representation of the GdprConfig query and other information required to make and parse the query.
 */
public final class GdprConfigQuery implements Query<GdprConfigQuery.Data, GdprConfigQuery.Data, GdprConfigQuery.Variables> {


   /**
    * Returned unchanged by operationId(), which the request body composer reads when it builds a
    * body.
    */
   public static final String OPERATION_ID = "ead0a4440a290527585db77ad800a911ced45ecc7104082c0cca0d1435b2fbd7";


   /**
    * Minified once at class load. The field takes the country_code argument and has no selection
    * set, because gdpr_config is a scalar string.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query gdprConfig($country_code:String!) {\n"
           + "  gdpr_config(country_code:$country_code)\n"
           + "}");


   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override public String name() {
         return "gdprConfig";
      }
   };


   private final Variables variables;


   /**
    * Rejecting null here means Variables always carries a country code; Builder.build runs the
    * same check first.
    */
   public GdprConfigQuery(String country_code) {
      if (country_code == null) {
         throw new NullPointerException("country_code == null");
      }


      this.variables = new Variables(country_code);


   }


   /**
    * Uses autoPersistQueries=false and withQueryDocument=true, so the full query text is sent
    * rather than a persisted id.
    */
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }


   /**
    * The library parser reads the JSON stream and uses responseFieldMapper() to build Data from
    * the data section.
    */
   public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }


   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }


   /**
    * Copies the bytes into an okio Buffer, a BufferedSource, and delegates to the stream-based
    * overload.
    */
   public Response<Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      Buffer buffer = new Buffer();


      buffer.write(byteString);


      return parse(buffer, scalarTypeAdapters);
   }


   @Override
   public Variables variables() {
      return variables;
   }


   @Override
   public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                        ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
   }


   public Response<Data> parse(BufferedSource source) throws IOException {
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }


   public Response<Data> parse(ByteString byteString) throws IOException {
      return parse(byteString, ScalarTypeAdapters.DEFAULT);
   }


   public static Builder builder() {
      return new Builder();
   }


   @Override
   public OperationName name() {
      return OPERATION_NAME;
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
      return data;
   }


   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      return new Data.Mapper();
   }


   /**
    * Keeps country_code as a field for marshalling and also in an insertion-ordered map under the
    * key "country_code".
    */
   public static final class Variables extends Operation.Variables {


      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();


      private final String country_code;


      public Variables(String country_code) {
         this.country_code = country_code;


         this.valueMap.put("country_code", country_code);


      }


      public String country_code() {
         return country_code;
      }


      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {


               // Written as a plain string under the variable name the query document declares.
               writer.writeString("country_code", country_code);


            }
         };
      }


      @Override
      public Map<String, Object> valueMap() {
         // A read-only view of the backing map.
         return Collections.unmodifiableMap(valueMap);
      }
   }


   public static class Data implements Operation.Data {


      /**
       * GraphQL response fields with information on how to decode them
       */
      static final ResponseField[] $responseFields;

      static {
         // The descriptor binds the field argument country_code to the variable $country_code. The
         // false flag marks gdpr_config as non-optional.
         ResponseField[] fields = new ResponseField[1];
         UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
         UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder(2);
         variable.put("kind", "Variable");
         variable.put("variableName", "country_code");
         arguments.put("country_code", variable.build());
         fields[0] = ResponseField.forString("gdpr_config", "gdpr_config", arguments.build(), false, Collections.emptyList());
         $responseFields = fields;
      }


      final String gdpr_config;


      private transient volatile String $toString;


      private transient volatile int $hashCode;


      private transient volatile boolean $hashCodeMemoized;


      /**
       * Because the field is non-optional, a null value, including one read from a response,
       * throws here.
       */
      public Data(String gdpr_config) {
         if (gdpr_config == null) {
            throw new NullPointerException("gdpr_config == null");
         }
         this.gdpr_config = gdpr_config;
      }


      public String gdpr_config() {
         return this.gdpr_config;
      }


      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString($responseFields[0], gdpr_config);
            }
         };
      }


      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "Data{"
                    + "gdpr_config=" + gdpr_config
                    + "}";
         }
         return $toString;
      }


      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof Data) {
            Data that = (Data) o;
            // gdpr_config is never null after construction, so it is compared directly.
            return this.gdpr_config.equals(that.gdpr_config);
         }
         return false;
      }


      @Override
      public int hashCode() {
         // Computed once. For example, gdpr_config "A" (hash 65) gives 1 * 1000003 ^ 65 = 999938.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= gdpr_config.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }


      public static final class Mapper implements ResponseFieldMapper<Data> {
         @Override
         public Data map(ResponseReader reader) {
            // If the reader returns null for gdpr_config, the Data constructor throws
            // NullPointerException, so mapping fails instead of producing an empty Data.
            final String gdpr_config = reader.readString($responseFields[0]);
            return new Data(gdpr_config);
         }
      }
   }


   /**
    * A mutable builder. country_code stays null until it is set, and build checks it.
    */
   public static final class Builder {


      private String country_code;


      public Builder country_code(String country_code) {
         this.country_code = country_code;


         return this;


      }


      public GdprConfigQuery build() {


         // Fails fast with the constructor's own message, before any query is created.
         Utils.checkNotNull(country_code, "country_code == null");


         return new GdprConfigQuery(country_code);


      }
   }
}
