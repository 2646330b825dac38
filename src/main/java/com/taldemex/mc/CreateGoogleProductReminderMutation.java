/*
 * Describes the createGoogleProductReminder GraphQL mutation for the Apollo client: the minified
 * operation text, a fixed operation id and name, and one required input variable. Callers build an
 * instance through the constructor or the Builder. composeRequestBody then serializes the document
 * together with the Variables. parse runs the response through Data.Mapper, which hands the nested
 * object to CreateGoogleProductReminder.Mapper. Data and CreateGoogleProductReminder are immutable
 * value holders that can marshal themselves back into response form and that cache their toString
 * and hashCode results.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.taldemex.mc.type.GoogleProductReminderMutationInput;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
 * A Class that wraps the full String representation of the CreateGoogleProductReminder mutation and other information required to make and parse the query.
 */
public final class CreateGoogleProductReminderMutation implements Mutation<CreateGoogleProductReminderMutation.Data, CreateGoogleProductReminderMutation.Data, CreateGoogleProductReminderMutation.Variables> {


   /**
    * Returned unchanged by operationId(), which the request body composer reads when it builds a
    * body.
    */
   public static final String OPERATION_ID = "4f2ee1e610bffed1a7c0b19e8583af7cb50f7c46569677112448e8bffc0c6f58";


   /**
    * Minified once at class load. The mutation declares one non-null $input and selects only
    * __typename and completed, the same two fields that CreateGoogleProductReminder.Mapper reads.
    */
   public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation CreateGoogleProductReminder($input: GoogleProductReminderMutationInput!) {\n"
           + "  createGoogleProductReminder(input: $input) {\n"
           + "    __typename\n"
           + "    completed\n"
           + "  }\n"
           + "}");


   /**
    * A single shared anonymous instance, so name() returns the same object on every call.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override public String name() {
         return "CreateGoogleProductReminder";
      }
   };


   private final Variables variables;


   /**
    * Rejecting null here lets Variables.marshaller call input.marshaller() without its own null
    * check.
    */
   public CreateGoogleProductReminderMutation(GoogleProductReminderMutationInput input) {
      if (input == null) {
         throw new NullPointerException("input == null");
      }


      this.variables = new Variables(input);


   }


   /**
    * Passes autoPersistQueries=false and withQueryDocument=true, so the body carries the full
    * QUERY_DOCUMENT text and does not rely on a persisted id.
    */
   public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
   }


   /**
    * The library parser reads the JSON stream and uses responseFieldMapper() to turn the data
    * section into a Data.
    */
   public Response<Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }


   public ByteString composeRequestBody() {
      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
   }


   /**
    * Copies the bytes into an okio Buffer, which is itself a BufferedSource, so the stream-based
    * overload does the actual parsing.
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


   /**
    * The only overload where the caller chooses both the persisted-query flag and the document
    * flag; the other overloads fix them to false and true.
    */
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


   /**
    * Data and the wrapped data share one type here, so no conversion is needed.
    */
   @Override
   public Data wrapData(Data data) {
      return data;
   }


   /**
    * Returns a new mapper on every call; Data.Mapper holds nothing but a nested mapper.
    */
   @Override
   public ResponseFieldMapper<Data> responseFieldMapper() {
      return new Data.Mapper();
   }


   /**
    * Holds the operation variables in two forms: a typed field used for marshalling, and an
    * ordered map returned by valueMap().
    */
   public static final class Variables extends Operation.Variables {


      /**
       * Transient and insertion-ordered. It mirrors the input field under the key "input", the
       * same name the query document uses for $input.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();


      private final GoogleProductReminderMutationInput input;


      public Variables(GoogleProductReminderMutationInput input) {
         this.input = input;


         this.valueMap.put("input", input);


      }


      public GoogleProductReminderMutationInput input() {
         return input;
      }


      @Override
      public InputFieldMarshaller marshaller() {
         // Writes the input object under "input" by delegating to the input type's own marshaller.
         // It assumes input is non-null, which the outer constructor and Builder.build both
         // enforce.
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {


               writer.writeObject("input", input.marshaller());


            }
         };
      }


      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view, so callers cannot add or remove variables, but the view still
         // reflects the backing map.
         return Collections.unmodifiableMap(valueMap);
      }
   }


   /**
    * Top-level response payload with a single nullable field, createGoogleProductReminder.
    */
   public static class Data implements Operation.Data {


      /**
       * GraphQL response fields with information on how to decode them
       */
      static final ResponseField[] $responseFields;

      static {
         // Builds the field descriptor at class load. arguments becomes {input: {kind: Variable,
         // variableName: input}}, which binds the field's input argument to the operation variable
         // $input; the true flag marks the field optional.
         ResponseField[] fields = new ResponseField[1];
         UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(1);
         UnmodifiableMapBuilder variable = new UnmodifiableMapBuilder(2);
         variable.put("kind", "Variable");
         variable.put("variableName", "input");
         arguments.put("input", variable.build());
         fields[0] = ResponseField.forObject("createGoogleProductReminder", "createGoogleProductReminder", arguments.build(), true, Collections.emptyList());
         $responseFields = fields;
      }


      final CreateGoogleProductReminder createGoogleProductReminder;


      /**
       * Caches the toString result. The field is volatile so other threads see a written value; a
       * race at worst builds the same string twice, because the field it reads is final.
       */
      private transient volatile String $toString;


      private transient volatile int $hashCode;


      /**
       * Set only after $hashCode is stored, so any thread that reads true through this volatile
       * also sees the computed hash.
       */
      private transient volatile boolean $hashCodeMemoized;


      public Data(CreateGoogleProductReminder createGoogleProductReminder) {
         this.createGoogleProductReminder = createGoogleProductReminder;
      }


      public CreateGoogleProductReminder createGoogleProductReminder() {
         return this.createGoogleProductReminder;
      }


      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // When the nested object is absent, writes null for the field instead of calling a
               // marshaller on it.
               writer.writeObject($responseFields[0], createGoogleProductReminder != null ? createGoogleProductReminder.marshaller():null);
            }
         };
      }


      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "Data{"
                    + "createGoogleProductReminder=" + createGoogleProductReminder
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
            // Null-safe comparison: two Data objects that both hold a null nested object are
            // equal.
            return ((this.createGoogleProductReminder == null) ? (that.createGoogleProductReminder == null):this.createGoogleProductReminder.equals(that.createGoogleProductReminder));
         }
         return false;
      }


      @Override
      public int hashCode() {
         // The hash is computed once as h = 1 * 1000003, then XORed with the nested hash. With a
         // null nested object the result is 1000003.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (createGoogleProductReminder == null) ? 0:createGoogleProductReminder.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }


      public static final class Mapper implements ResponseFieldMapper<Data> {


         /**
          * One nested mapper is reused for every map call on this Mapper.
          */
         final CreateGoogleProductReminder.Mapper createGoogleProductReminderFieldMapper = new CreateGoogleProductReminder.Mapper();


         @Override
         public Data map(ResponseReader reader) {
            // readObject hands a nested reader to the anonymous ObjectReader, which delegates to
            // the nested mapper. Whatever comes back, including null, goes straight into Data.
            final CreateGoogleProductReminder createGoogleProductReminder = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateGoogleProductReminder>() {
               @Override
               public CreateGoogleProductReminder read(ResponseReader reader) {
                  return createGoogleProductReminderFieldMapper.map(reader) ;
               }
            });


            return new Data(createGoogleProductReminder);
         }
      }
   }


   /**
    * The object the mutation returns: a required __typename and an optional completed flag.
    */
   public static class CreateGoogleProductReminder {


      /**
       * GraphQL response fields with information on how to decode them
       */
      static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forBoolean("completed", "completed", null, true, Collections.emptyList())
      };


      final String __typename;

      /**
       * A boxed Boolean, so a null completed in the response stays null instead of becoming false.
       */
      final Boolean completed;


      private transient volatile String $toString;


      private transient volatile int $hashCode;


      private transient volatile boolean $hashCodeMemoized;


      /**
       * Only __typename is required. completed may be null, matching the false and true optional
       * flags in $responseFields.
       */
      public CreateGoogleProductReminder(String __typename, Boolean completed) {
         if (__typename == null) {
            throw new NullPointerException("__typename == null");
         }
         this.__typename = __typename;


         this.completed = completed;
      }


      public String __typename() {
         return this.__typename;
      }


      public Boolean completed() {
         return this.completed;
      }


      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes the fields in $responseFields order, index 0 then index 1.
               writer.writeString($responseFields[0], __typename);
               writer.writeBoolean($responseFields[1], completed);
            }
         };
      }


      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "CreateGoogleProductReminder{"
                    + "__typename=" + __typename + ", "
                    + "completed=" + completed
                    + "}";
         }
         return $toString;
      }


      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof CreateGoogleProductReminder) {
            CreateGoogleProductReminder that = (CreateGoogleProductReminder) o;
            // The constructor rejects a null __typename, so it can be compared directly; completed
            // needs the null-safe branch.
            return this.__typename.equals(that.__typename)
                    && ((this.completed == null) ? (that.completed == null):this.completed.equals(that.completed));
         }
         return false;
      }


      @Override
      public int hashCode() {
         // Combines both fields as h = ((1000003 ^ hash of __typename) * 1000003) ^ hash of
         // completed, using 0 for a null completed. For example, __typename "A" (hash 65) gives
         // 1000003 ^ 65 = 999938 before the second multiply, which then overflows int and wraps.
         // Boolean.TRUE contributes 1231.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();


            h *= 1000003;
            h ^= (completed == null) ? 0:completed.hashCode();


            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }


      public static final class Mapper implements ResponseFieldMapper<CreateGoogleProductReminder> {
         @Override
         public CreateGoogleProductReminder map(ResponseReader reader) {
            // If the reader yields a null __typename, the constructor throws NullPointerException.
            final String __typename = reader.readString($responseFields[0]);
            final Boolean completed = reader.readBoolean($responseFields[1]);
            return new CreateGoogleProductReminder(__typename, completed);
         }
      }
   }


   /**
    * A mutable builder. input stays null until it is set, and build checks it.
    */
   public static final class Builder {


      private GoogleProductReminderMutationInput input;


      public Builder input(GoogleProductReminderMutationInput input) {
         this.input = input;


         return this;


      }


      public CreateGoogleProductReminderMutation build() {


         // Fails fast with the same message the constructor uses, before any instance is created.
         Utils.checkNotNull(input, "input == null");


         return new CreateGoogleProductReminderMutation(input);


      }
   }
}
