/*
 * Describes one GraphQL query that fetches the allCourses and allCategories lists and turns the
 * JSON response into immutable Java objects: courses with their instructor, instructor list,
 * categories and chapter ids, plus a flat list of categories. The outer class gives the Apollo
 * runtime the minified query text, a fixed operation id and name, and empty variables.
 * OperationRequestBodyComposer builds request bodies from these, and SimpleOperationResponseParser
 * reads responses through Data.Mapper. Data.Mapper reads the two top-level lists and hands each
 * element to a nested Mapper, which reads fields by index from its class's $responseFields array.
 * Each marshaller writes the same fields back in the same index order, so the query text, each
 * $responseFields array, the constructors and the mappers must change together.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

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

import com.taldemex.mc.type.AudioFriendlyStatus;
import com.taldemex.mc.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.util.Collections;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;

/**
 * The operation has no input, so the variables type is the plain Operation.Variables and both data
 * type parameters are Data. Call responseFieldMapper or one of the parse methods to turn a
 * response into Data, and composeRequestBody to produce the bytes to send.
 */
public final class AllCoursesAndCategoriesQuery implements Query<AllCoursesAndCategoriesQuery.Data, AllCoursesAndCategoriesQuery.Data, Operation.Variables> {
    /**
     * Fixed identifier returned by operationId(); keep it in step with QUERY_DOCUMENT whenever the
     * query text changes.
     */
    public static final java.lang.String OPERATION_ID = "754a7c63b2e291fd6823188c9e87b057ef13b4234f95a1ce583f21e591571b92";

    /**
     * The query is minified once, at class load, and returned by queryDocument(). Every selection
     * set asks for __typename, because each nested class requires it as a non-null field. The line
     * "multi_instructors: instructors" aliases the server field, so the JSON key is
     * multi_instructors; AllCourse.$responseFields declares that same response name. Adding or
     * removing a field here means changing the matching $responseFields array, constructor,
     * marshaller and Mapper as well.
     */
    public static final java.lang.String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query allCoursesAndCategories {\n"
            + "  allCourses {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    available_at\n"
            + "    short_overview\n"
            + "    welcome_statement\n"
            + "    tvos_hero_image_url\n"
            + "    native_portrait_mobile_image_url\n"
            + "    native_hero_mobile_image_url\n"
            + "    is_blacklisted\n"
            + "    slug\n"
            + "    num_chapters\n"
            + "    trailer_brightcove_id\n"
            + "    mature_content\n"
            + "    audio_friendly\n"
            + "    instructor {\n"
            + "      __typename\n"
            + "      name\n"
            + "    }\n"
            + "    is_multi_instructor\n"
            + "    skill\n"
            + "    multi_instructor_name\n"
            + "    multi_instructors: instructors {\n"
            + "      __typename\n"
            + "      name\n"
            + "      bio\n"
            + "      headshot_url\n"
            + "    }\n"
            + "    categories {\n"
            + "      __typename\n"
            + "      id\n"
            + "      name\n"
            + "    }\n"
            + "    chapters {\n"
            + "      __typename\n"
            + "      id\n"
            + "    }\n"
            + "  }\n"
            + "  allCategories {\n"
            + "    __typename\n"
            + "    id\n"
            + "    name\n"
            + "  }\n"
            + "}");

    /**
     * Shared anonymous OperationName whose name() equals the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "allCoursesAndCategories";
        }
    };


    /**
     * Always Operation.EMPTY_VARIABLES, because the query takes no arguments.
     */
    private final Operation.Variables variables;

    /**
     * Takes no parameters because the query has no variables; Builder.build() calls this
     * constructor as well.
     */
    public AllCoursesAndCategoriesQuery() {
        variables = Operation.EMPTY_VARIABLES;
    }

    @Override
    public java.lang.String operationId() {
        return OPERATION_ID;
    }

    @Override
    public java.lang.String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns its argument unchanged because the raw data type and the wrapped data type are both
     * Data.
     */
    @Override
    public AllCoursesAndCategoriesQuery.Data wrapData(AllCoursesAndCategoriesQuery.Data data) {
        return data;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper, with its own nested mappers, on each call; no mapper state is
     * shared between responses.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Entry point matching the usual builder pattern; for this query the builder has no setters
     * and build() just calls the constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Uses the defaults: no automatic persisted query (false), the full query text included
     * (true), and the default scalar adapters. The id and available_at fields are read and written
     * through those adapters.
     */
    public ByteString composeRequestBody() {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same as the no-argument form but with caller-supplied scalar adapters, used for the ID and
     * DATETIMETYPE custom types.
     */
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return composeRequestBody(false, true, scalarTypeAdapters);
    }

    /**
     * Delegates to Apollo's OperationRequestBodyComposer, which reads this operation's id, query
     * document, name and variables to produce the request bytes.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Parses a whole response from the source using the default scalar adapters.
     */
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * SimpleOperationResponseParser reads the JSON from the source and builds the data through
     * this operation's responseFieldMapper(), that is, through Data.Mapper. IOException from the
     * source propagates to the caller.
     */
    public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Convenience form for a response already held in memory, using the default scalar adapters.
     */
    public Response<Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Copies the bytes into a new okio Buffer, which serves as the BufferedSource for the
     * source-based parse, so both entry points share one parsing path.
     */
    public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        final Buffer source = new Buffer();
        source.write(byteString);
        return parse(source, scalarTypeAdapters);
    }

    /**
     * One element of the allCourses list. Required fields are null-checked in the constructor. The
     * six fields whose ResponseField is declared optional (the three image URLs,
     * trailer_brightcove_id and multi_instructor_name) may be null, and equals and hashCode treat
     * them null-safely.
     */
    public static class AllCourse {
        /**
         * Index order here is the contract for marshaller() and Mapper.map(), which both address
         * fields by position (0 = __typename through 21 = chapters). In each entry the first
         * argument is the JSON response name and the second the schema field name, which is why
         * multi_instructors maps to instructors. The boolean marks whether the field is optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, java.util.Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, java.util.Collections.emptyList()),
                ResponseField.forCustomType("available_at", "available_at", null, false, CustomType.DATETIMETYPE, java.util.Collections.emptyList()),
                ResponseField.forString("short_overview", "short_overview", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("welcome_statement", "welcome_statement", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("tvos_hero_image_url", "tvos_hero_image_url", null, true, java.util.Collections.emptyList()),
                ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, java.util.Collections.emptyList()),
                ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, java.util.Collections.emptyList()),
                ResponseField.forBoolean("is_blacklisted", "is_blacklisted", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("slug", "slug", null, false, java.util.Collections.emptyList()),
                ResponseField.forInt("num_chapters", "num_chapters", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("trailer_brightcove_id", "trailer_brightcove_id", null, true, java.util.Collections.emptyList()),
                ResponseField.forBoolean("mature_content", "mature_content", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("audio_friendly", "audio_friendly", null, false, Collections.emptyList()),
                ResponseField.forObject("instructor", "instructor", null, false, java.util.Collections.emptyList()),
                ResponseField.forBoolean("is_multi_instructor", "is_multi_instructor", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("skill", "skill", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("multi_instructor_name", "multi_instructor_name", null, true, java.util.Collections.emptyList()),
                ResponseField.forList("multi_instructors", "instructors", null, false, Collections.emptyList()),
                ResponseField.forList("categories", "categories", null, false, Collections.emptyList()),
                ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList())
        };

        final java.lang.String __typename;

        final java.lang.String id;

        final java.lang.String title;

        final java.lang.String available_at;

        final java.lang.String short_overview;

        final java.lang.String welcome_statement;

        /**
         * Optional in $responseFields and never null-checked, so it may be null; the next two
         * image URL fields follow the same rule.
         */
        final java.lang.String tvos_hero_image_url;

        final java.lang.String native_portrait_mobile_image_url;

        final java.lang.String native_hero_mobile_image_url;

        final boolean is_blacklisted;

        final java.lang.String slug;

        /**
         * A primitive int, so a value the reader cannot turn into an int cannot be represented
         * here.
         */
        final int num_chapters;

        final java.lang.String trailer_brightcove_id;

        final boolean mature_content;

        /**
         * Held as the AudioFriendlyStatus enum rather than the raw string; Mapper converts the
         * string on the way in and marshaller() writes rawValue() on the way out.
         */
        final AudioFriendlyStatus audio_friendly;

        final AllCoursesAndCategoriesQuery.Instructor instructor;

        final boolean is_multi_instructor;

        final java.lang.String skill;

        final java.lang.String multi_instructor_name;

        /**
         * Read from the JSON key multi_instructors, the alias the query gives to the server field
         * instructors.
         */
        final java.util.List<Multi_instructor> multi_instructors;

        final java.util.List<Category> categories;

        final java.util.List<Chapter> chapters;

        /**
         * Lazily built string form; transient so it is not serialized, and volatile so a value
         * written by one thread is seen by others.
         */
        private transient volatile java.lang.String $toString;

        /**
         * Cached hash, valid only once $hashCodeMemoized is true.
         */
        private transient volatile int $hashCode;

        /**
         * Set only after $hashCode is stored, so a reader that sees true also sees the finished
         * hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every reference parameter except the six optional strings must be non-null, and a null
         * one throws NullPointerException naming the field. Mapper passes values straight from the
         * reader, so a required field that comes back null from the response fails here. List
         * arguments are stored as passed, and their elements are not checked.
         */
        public AllCourse(java.lang.String __typename, java.lang.String id, java.lang.String title, java.lang.String available_at, java.lang.String short_overview, java.lang.String welcome_statement, java.lang.String tvos_hero_image_url, java.lang.String native_portrait_mobile_image_url, java.lang.String native_hero_mobile_image_url, boolean is_blacklisted, java.lang.String slug, int num_chapters, java.lang.String trailer_brightcove_id, boolean mature_content, AudioFriendlyStatus audio_friendly, AllCoursesAndCategoriesQuery.Instructor instructor, boolean is_multi_instructor, java.lang.String skill, java.lang.String multi_instructor_name, java.util.List<Multi_instructor> multi_instructors, java.util.List<Category> categories, java.util.List<Chapter> chapters) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (title == null) {
                throw new NullPointerException("title == null");
            }
            this.title = title;
            if (available_at == null) {
                throw new NullPointerException("available_at == null");
            }
            this.available_at = available_at;
            if (short_overview == null) {
                throw new NullPointerException("short_overview == null");
            }
            this.short_overview = short_overview;
            if (welcome_statement == null) {
                throw new NullPointerException("welcome_statement == null");
            }
            this.welcome_statement = welcome_statement;
            // The three image URLs are optional in $responseFields, so they are stored without a
            // null check.
            this.tvos_hero_image_url = tvos_hero_image_url;
            this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
            this.native_hero_mobile_image_url = native_hero_mobile_image_url;
            this.is_blacklisted = is_blacklisted;
            if (slug == null) {
                throw new NullPointerException("slug == null");
            }
            this.slug = slug;
            // Primitives need no null check; the same holds for the two boolean fields around it.
            this.num_chapters = num_chapters;
            this.trailer_brightcove_id = trailer_brightcove_id;
            this.mature_content = mature_content;
            // Mapper passes null here whenever the JSON has no audio_friendly value, so a response
            // without it fails at this check.
            if (audio_friendly == null) {
                throw new NullPointerException("audio_friendly == null");
            }
            this.audio_friendly = audio_friendly;
            if (instructor == null) {
                throw new NullPointerException("instructor == null");
            }
            this.instructor = instructor;
            this.is_multi_instructor = is_multi_instructor;
            if (skill == null) {
                throw new NullPointerException("skill == null");
            }
            this.skill = skill;
            this.multi_instructor_name = multi_instructor_name;
            if (multi_instructors == null) {
                throw new NullPointerException("multi_instructors == null");
            }
            this.multi_instructors = multi_instructors;
            if (categories == null) {
                throw new NullPointerException("categories == null");
            }
            this.categories = categories;
            if (chapters == null) {
                throw new NullPointerException("chapters == null");
            }
            this.chapters = chapters;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String id() {
            return this.id;
        }

        public java.lang.String title() {
            return this.title;
        }

        public java.lang.String available_at() {
            return this.available_at;
        }

        public java.lang.String short_overview() {
            return this.short_overview;
        }

        public java.lang.String welcome_statement() {
            return this.welcome_statement;
        }

        public java.lang.String tvos_hero_image_url() {
            return this.tvos_hero_image_url;
        }

        public java.lang.String native_portrait_mobile_image_url() {
            return this.native_portrait_mobile_image_url;
        }

        public java.lang.String native_hero_mobile_image_url() {
            return this.native_hero_mobile_image_url;
        }

        public boolean is_blacklisted() {
            return this.is_blacklisted;
        }

        public java.lang.String slug() {
            return this.slug;
        }

        public int num_chapters() {
            return this.num_chapters;
        }

        public java.lang.String trailer_brightcove_id() {
            return this.trailer_brightcove_id;
        }

        public boolean mature_content() {
            return this.mature_content;
        }

        public AudioFriendlyStatus audio_friendly() {
            return this.audio_friendly;
        }

        public AllCoursesAndCategoriesQuery.Instructor instructor() {
            return this.instructor;
        }

        public boolean is_multi_instructor() {
            return this.is_multi_instructor;
        }

        public java.lang.String skill() {
            return this.skill;
        }

        public java.lang.String multi_instructor_name() {
            return this.multi_instructor_name;
        }

        public java.util.List<Multi_instructor> multi_instructors() {
            return this.multi_instructors;
        }

        public java.util.List<Category> categories() {
            return this.categories;
        }

        public java.util.List<Chapter> chapters() {
            return this.chapters;
        }

        /**
         * Returns a new marshaller each time. It writes all 22 fields in $responseFields order, so
         * a writer that serializes the result produces JSON shaped like the response this object
         * was read from.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each write uses the same index as the matching read in Mapper.map(); moving
                    // an entry in $responseFields without updating both breaks the round trip.
                    writer.writeString($responseFields[0], AllCourse.this.__typename);
                    // id and available_at are declared with forCustomType, so they are written
                    // through writeCustom, which applies the scalar adapter for their custom type
                    // instead of writing a plain string.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AllCourse.this.id);
                    writer.writeString($responseFields[2], AllCourse.this.title);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], AllCourse.this.available_at);
                    writer.writeString($responseFields[4], AllCourse.this.short_overview);
                    writer.writeString($responseFields[5], AllCourse.this.welcome_statement);
                    writer.writeString($responseFields[6], AllCourse.this.tvos_hero_image_url);
                    writer.writeString($responseFields[7], AllCourse.this.native_portrait_mobile_image_url);
                    writer.writeString($responseFields[8], AllCourse.this.native_hero_mobile_image_url);
                    writer.writeBoolean($responseFields[9], AllCourse.this.is_blacklisted);
                    writer.writeString($responseFields[10], AllCourse.this.slug);
                    writer.writeInt($responseFields[11], AllCourse.this.num_chapters);
                    writer.writeString($responseFields[12], AllCourse.this.trailer_brightcove_id);
                    writer.writeBoolean($responseFields[13], AllCourse.this.mature_content);
                    // The enum is written back as its raw string form. audio_friendly is never
                    // null after construction, so this dereference cannot see a null here.
                    writer.writeString($responseFields[14], AllCourse.this.audio_friendly.rawValue());
                    // The nested Instructor writes its own fields through its own marshaller,
                    // inside this field's object.
                    writer.writeObject($responseFields[15], AllCourse.this.instructor.marshaller());
                    writer.writeBoolean($responseFields[16], AllCourse.this.is_multi_instructor);
                    writer.writeString($responseFields[17], AllCourse.this.skill);
                    writer.writeString($responseFields[18], AllCourse.this.multi_instructor_name);

                    // writeList hands the list to a ListWriter, which writes each element through
                    // that element's marshaller; the categories and chapters lists below follow
                    // the same pattern.
                    writer.writeList($responseFields[19], AllCourse.this.multi_instructors, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast to the element type. This holds because the
                            // list passed in is this object's multi_instructors field.
                            for (Multi_instructor multi_instructor : (java.util.List<Multi_instructor>) items) {
                                listItemWriter.writeObject(multi_instructor.marshaller());
                            }
                        }

                    });
                    writer.writeList($responseFields[20], AllCourse.this.categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Category category : (java.util.List<Category>) items) {
                                listItemWriter.writeObject(category.marshaller());
                            }
                        }

                    });
                    writer.writeList($responseFields[21], AllCourse.this.chapters, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Chapter chapter : (java.util.List<Chapter>) items) {
                                listItemWriter.writeObject(chapter.marshaller());
                            }
                        }

                    });
                }

            };
        }

        /**
         * Built on the first call and cached, so later calls return the same string. The text
         * joins each field's own toString, nested objects and lists included.
         */
        @Override
        public java.lang.String toString() {
            // Two threads may both see null and build the string, but they build equal strings, so
            // either write is fine.
            if ($toString == null) {
                $toString = "AllCourse{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "available_at=" + available_at + ", "
                        + "short_overview=" + short_overview + ", "
                        + "welcome_statement=" + welcome_statement + ", "
                        + "tvos_hero_image_url=" + tvos_hero_image_url + ", "
                        + "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
                        + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
                        + "is_blacklisted=" + is_blacklisted + ", "
                        + "slug=" + slug + ", "
                        + "num_chapters=" + num_chapters + ", "
                        + "trailer_brightcove_id=" + trailer_brightcove_id + ", "
                        + "mature_content=" + mature_content + ", "
                        + "audio_friendly=" + audio_friendly + ", "
                        + "instructor=" + instructor + ", "
                        + "is_multi_instructor=" + is_multi_instructor + ", "
                        + "skill=" + skill + ", "
                        + "multi_instructor_name=" + multi_instructor_name + ", "
                        + "multi_instructors=" + multi_instructors + ", "
                        + "categories=" + categories + ", "
                        + "chapters=" + chapters
                        + "}";
            }
            return $toString;
        }

        /**
         * Value equality over all 22 fields: required fields are compared with equals directly,
         * the six optional strings null-safely, primitives with ==, and the lists by List.equals,
         * element by element in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllCourse) {
                AllCourse that = (AllCourse) o;
                // Required fields can be dereferenced without checks because the constructor
                // rejected nulls; only the optional strings need the ternary guards that appear
                // below.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title)
                        && this.available_at.equals(that.available_at)
                        && this.short_overview.equals(that.short_overview)
                        && this.welcome_statement.equals(that.welcome_statement)
                        && ((this.tvos_hero_image_url == null) ? (that.tvos_hero_image_url == null) : this.tvos_hero_image_url.equals(that.tvos_hero_image_url))
                        && ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
                        && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
                        && this.is_blacklisted == that.is_blacklisted
                        && this.slug.equals(that.slug)
                        && this.num_chapters == that.num_chapters
                        && ((this.trailer_brightcove_id == null) ? (that.trailer_brightcove_id == null) : this.trailer_brightcove_id.equals(that.trailer_brightcove_id))
                        && this.mature_content == that.mature_content
                        && this.audio_friendly.equals(that.audio_friendly)
                        && this.instructor.equals(that.instructor)
                        && this.is_multi_instructor == that.is_multi_instructor
                        && this.skill.equals(that.skill)
                        && ((this.multi_instructor_name == null) ? (that.multi_instructor_name == null) : this.multi_instructor_name.equals(that.multi_instructor_name))
                        && this.multi_instructors.equals(that.multi_instructors)
                        && this.categories.equals(that.categories)
                        && this.chapters.equals(that.chapters);
            }
            return false;
        }

        /**
         * Computed once and cached. It mixes the same fields that equals compares, so equal
         * objects get equal hashes.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step multiplies by 1000003 and XORs in the next field's hash, and int
                // overflow simply wraps. For example, if __typename hashed to 97, h would go 1 →
                // 1000003 → 1000003 ^ 97 = 999970 before the next multiply.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.available_at.hashCode();
                h *= 1000003;
                h ^= this.short_overview.hashCode();
                h *= 1000003;
                h ^= this.welcome_statement.hashCode();
                h *= 1000003;
                // A null optional field contributes 0, matching equals, which treats two nulls as
                // equal.
                h ^= (tvos_hero_image_url == null) ? 0 : this.tvos_hero_image_url.hashCode();
                h *= 1000003;
                h ^= (native_portrait_mobile_image_url == null) ? 0 : this.native_portrait_mobile_image_url.hashCode();
                h *= 1000003;
                h ^= (native_hero_mobile_image_url == null) ? 0 : this.native_hero_mobile_image_url.hashCode();
                h *= 1000003;
                // Booleans contribute 1231 for true and 1237 for false, the same constants
                // Boolean.hashCode uses; for example 1000003 ^ 1231 = 1001100.
                h ^= this.is_blacklisted ? 1231 : 1237;
                h *= 1000003;
                h ^= this.slug.hashCode();
                h *= 1000003;
                // The int is XORed in directly: h = 1000003 with num_chapters = 12 gives 1000015.
                h ^= this.num_chapters;
                h *= 1000003;
                h ^= (trailer_brightcove_id == null) ? 0 : this.trailer_brightcove_id.hashCode();
                h *= 1000003;
                h ^= this.mature_content ? 1231 : 1237;
                h *= 1000003;
                h ^= this.audio_friendly.hashCode();
                h *= 1000003;
                h ^= this.instructor.hashCode();
                h *= 1000003;
                h ^= this.is_multi_instructor ? 1231 : 1237;
                h *= 1000003;
                h ^= this.skill.hashCode();
                h *= 1000003;
                h ^= (multi_instructor_name == null) ? 0 : this.multi_instructor_name.hashCode();
                h *= 1000003;
                h ^= this.multi_instructors.hashCode();
                h *= 1000003;
                h ^= this.categories.hashCode();
                h *= 1000003;
                h ^= this.chapters.hashCode();

                // The hash is stored before the flag is set. Reversing the two writes could let
                // another thread see the flag while $hashCode is still 0.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Builds an AllCourse from the reader positioned at one element of allCourses. Reads
         * happen field by field through $responseFields, and the result goes through the
         * null-checking constructor.
         */
        public static final class Mapper implements ResponseFieldMapper<AllCourse> {
            /**
             * Child mappers are created once per AllCourse.Mapper and reused for every element
             * read with it, so nested objects and list items share them.
             */
            final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

            final Multi_instructor.Mapper multi_instructorFieldMapper = new Multi_instructor.Mapper();

            final Category.Mapper categoryFieldMapper = new Category.Mapper();

            final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

            /**
             * Reads the fields in index order 0 to 21, converts audio_friendly to the enum, reads
             * nested objects and lists through the child mappers, and passes everything to the
             * constructor.
             */
            @Override
            public AllCourse map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                // readCustomType goes through the scalar adapter for the ID type, and the result
                // is assigned to a String; the same applies to available_at.
                final java.lang.String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final java.lang.String title = reader.readString($responseFields[2]);
                final java.lang.String available_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
                final java.lang.String short_overview = reader.readString($responseFields[4]);
                final java.lang.String welcome_statement = reader.readString($responseFields[5]);
                final java.lang.String tvos_hero_image_url = reader.readString($responseFields[6]);
                final java.lang.String native_portrait_mobile_image_url = reader.readString($responseFields[7]);
                final java.lang.String native_hero_mobile_image_url = reader.readString($responseFields[8]);
                final boolean is_blacklisted = reader.readBoolean($responseFields[9]);
                final java.lang.String slug = reader.readString($responseFields[10]);
                final int num_chapters = reader.readInt($responseFields[11]);
                final java.lang.String trailer_brightcove_id = reader.readString($responseFields[12]);
                final boolean mature_content = reader.readBoolean($responseFields[13]);
                // The raw string is kept separately because the constructor expects the enum, not
                // the string.
                java.lang.String audio_friendly = reader.readString($responseFields[14]);
                // Converts only a non-null string, leaving null as null; a null then reaches the
                // constructor and throws there.
                final AudioFriendlyStatus audio_friendlyStatus = audio_friendly != null ? AudioFriendlyStatus.safeValueOf(audio_friendly) : null;
                // readObject hands a reader scoped to the nested JSON object to the ObjectReader,
                // which delegates to the shared Instructor mapper.
                final AllCoursesAndCategoriesQuery.Instructor instructor = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Instructor>() {
                    @Override
                    public Instructor read(ResponseReader reader) {
                        return instructorFieldMapper.map(reader);
                    }
                });
                final boolean is_multi_instructor = reader.readBoolean($responseFields[16]);
                final java.lang.String skill = reader.readString($responseFields[17]);
                final java.lang.String multi_instructor_name = reader.readString($responseFields[18]);
                // readList calls the ListReader once per array element. Each element is read as an
                // object and mapped by the shared Multi_instructor mapper, and categories and
                // chapters follow the same pattern.
                final java.util.List<Multi_instructor> multi_instructors = reader.readList($responseFields[19], new ResponseReader.ListReader<Multi_instructor>() {
                    @Override
                    public Multi_instructor read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Multi_instructor>() {
                            @Override
                            public Multi_instructor read(ResponseReader reader) {
                                return multi_instructorFieldMapper.map(reader);
                            }
                        });
                    }

                });
                final java.util.List<Category> categories = reader.readList($responseFields[20], new ResponseReader.ListReader<Category>() {
                    @Override
                    public Category read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                            @Override
                            public Category read(ResponseReader reader) {
                                return categoryFieldMapper.map(reader);
                            }
                        });
                    }

                });
                final java.util.List<Chapter> chapters = reader.readList($responseFields[21], new ResponseReader.ListReader<Chapter>() {
                    @Override
                    public Chapter read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter>() {
                            @Override
                            public Chapter read(ResponseReader reader) {
                                return chapterFieldMapper.map(reader);
                            }
                        });
                    }

                });
                // Arguments must follow the constructor's parameter order, which matches the index
                // order of $responseFields; note that the enum, not the raw string, is passed for
                // audio_friendly.
                return new AllCourse(__typename, id, title, available_at, short_overview, welcome_statement, tvos_hero_image_url, native_portrait_mobile_image_url, native_hero_mobile_image_url, is_blacklisted, slug, num_chapters, trailer_brightcove_id, mature_content, audio_friendlyStatus, instructor, is_multi_instructor, skill, multi_instructor_name, multi_instructors, categories, chapters);
            }

        }

    }

    /**
     * Root of the response: the two top-level lists named in QUERY_DOCUMENT.
     * SimpleOperationResponseParser returns this inside Response through Data.Mapper, and wrapData
     * passes it through unchanged.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is allCourses and index 1 is allCategories; both are required, and Data.Mapper
         * and marshaller() address them by these positions.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forList("allCourses", "allCourses", null, false, java.util.Collections.emptyList()),
                ResponseField.forList("allCategories", "allCategories", null, false, java.util.Collections.emptyList())
        };

        final java.util.List<AllCourse> allCourses;

        final java.util.List<AllCategory> allCategories;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both lists must be non-null and are stored as passed; an empty list is accepted.
         */
        public Data(java.util.List<AllCourse> allCourses, java.util.List<AllCategory> allCategories) {
            if (allCourses == null) {
                throw new NullPointerException("allCourses == null");
            }
            this.allCourses = allCourses;
            if (allCategories == null) {
                throw new NullPointerException("allCategories == null");
            }
            this.allCategories = allCategories;
        }

        public java.util.List<AllCourse> allCourses() {
            return this.allCourses;
        }

        public java.util.List<AllCategory> allCategories() {
            return this.allCategories;
        }

        /**
         * Writes both lists in index order, each element through its own marshaller, so the output
         * nests every course's fields and every category's fields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], Data.this.allCourses, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AllCourse allCourse : (java.util.List<AllCourse>) items) {
                                listItemWriter.writeObject(allCourse.marshaller());
                            }
                        }

                    });
                    writer.writeList($responseFields[1], Data.this.allCategories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (AllCategory allCategory : (java.util.List<AllCategory>) items) {
                                listItemWriter.writeObject(allCategory.marshaller());
                            }
                        }

                    });
                }

            };
        }

        /**
         * Built once and cached; a null race only builds an equal string twice.
         */
        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "allCourses=" + allCourses + ", "
                        + "allCategories=" + allCategories
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both lists are equal element by element, in order.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return this.allCourses.equals(that.allCourses)
                        && this.allCategories.equals(that.allCategories);
            }
            return false;
        }

        /**
         * Same multiply-and-XOR scheme as AllCourse, over the two lists' hashes, cached after the
         * first call.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.allCourses.hashCode();
                h *= 1000003;
                h ^= this.allCategories.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Entry mapper used by responseFieldMapper(). It holds one AllCourse.Mapper and one
         * AllCategory.Mapper and reuses them for every element of the two lists.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final AllCourse.Mapper allCourseFieldMapper = new AllCourse.Mapper();

            final AllCategory.Mapper allCategoryFieldMapper = new AllCategory.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Each array element of allCourses is read as an object and mapped by the shared
                // AllCourse.Mapper, which in turn reads that course's nested objects and lists.
                final java.util.List<AllCourse> allCourses = reader.readList($responseFields[0], new ResponseReader.ListReader<AllCourse>() {
                    @Override
                    public AllCourse read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AllCourse>() {
                            @Override
                            public AllCourse read(ResponseReader reader) {
                                return allCourseFieldMapper.map(reader);
                            }
                        });
                    }

                });
                final java.util.List<AllCategory> allCategories = reader.readList($responseFields[1], new ResponseReader.ListReader<AllCategory>() {
                    @Override
                    public AllCategory read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<AllCategory>() {
                            @Override
                            public AllCategory read(ResponseReader reader) {
                                return allCategoryFieldMapper.map(reader);
                            }
                        });
                    }

                });
                // A null list from the reader for either required field throws in the constructor.
                return new Data(allCourses, allCategories);
            }

        }

    }

    /**
     * One element of a course's multi_instructors list (the aliased instructors field). __typename
     * and name are required; bio and headshot_url are optional and may be null.
     */
    public static class Multi_instructor {
        /**
         * Positions 0 to 3 are shared by Mapper.map() and marshaller(); bio and headshot_url are
         * marked optional.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, Collections.emptyList()),
                ResponseField.forString("bio", "bio", null, true, Collections.emptyList()),
                ResponseField.forString("headshot_url", "headshot_url", null, true, Collections.emptyList()),
        };

        final java.lang.String __typename;

        final java.lang.String name;

        final java.lang.String bio;

        final java.lang.String headshot_url;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Rejects null __typename or name with NullPointerException; bio and headshot_url are
         * stored even when null.
         */
        public Multi_instructor(java.lang.String __typename, java.lang.String name,
                                java.lang.String bio, java.lang.String headshot_url) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
            // The optional fields are stored without checks, matching their optional flag in
            // $responseFields.
            this.bio = bio;
            this.headshot_url = headshot_url;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String name() {
            return this.name;
        }

        public java.lang.String bio() {
            return this.bio;
        }

        public java.lang.String headshot_url() {
            return this.headshot_url;
        }

        /**
         * Writes the four strings in $responseFields order; null optional values are handed to the
         * writer as null.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Multi_instructor.this.__typename);
                    writer.writeString($responseFields[1], Multi_instructor.this.name);
                    writer.writeString($responseFields[2], Multi_instructor.this.bio);
                    writer.writeString($responseFields[3], Multi_instructor.this.headshot_url);
                }
            };
        }

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Multi_instructor{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name + ", "
                        + "bio=" + bio + ", "
                        + "headshot_url=" + headshot_url
                        + "}";
            }
            return $toString;
        }

        /**
         * Required fields are compared directly and the two optional ones null-safely, where two
         * nulls count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Multi_instructor) {
                Multi_instructor that = (Multi_instructor) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name)
                        && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio))
                        && ((this.headshot_url == null) ? (that.headshot_url == null) : this.headshot_url.equals(that.headshot_url));
            }
            return false;
        }

        /**
         * Cached multiply-and-XOR hash over the four fields, with a null optional field
         * contributing 0.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();
                h *= 1000003;
                h ^= (bio == null) ? 0 : this.bio.hashCode();
                h *= 1000003;
                h ^= (headshot_url == null) ? 0 : this.headshot_url.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the four fields by index and builds the object. It keeps no state, so one instance
         * can serve every list element.
         */
        public static final class Mapper implements ResponseFieldMapper<Multi_instructor> {
            @Override
            public Multi_instructor map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String name = reader.readString($responseFields[1]);
                final java.lang.String bio = reader.readString($responseFields[2]);
                final java.lang.String headshot_url = reader.readString($responseFields[3]);
                return new Multi_instructor(__typename, name, bio, headshot_url);
            }
        }
    }

    /**
     * The single instructor object of a course, with a required __typename and name.
     */
    public static class Instructor {
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, java.util.Collections.emptyList())
        };

        final java.lang.String __typename;

        final java.lang.String name;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required; a null throws NullPointerException naming the field.
         */
        public Instructor(java.lang.String __typename, java.lang.String name) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String name() {
            return this.name;
        }

        /**
         * Writes __typename and then name at positions 0 and 1 of $responseFields.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Instructor.this.__typename);
                    writer.writeString($responseFields[1], Instructor.this.name);
                }
            };
        }

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Instructor{"
                        + "__typename=" + __typename + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when both strings match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Instructor) {
                Instructor that = (Instructor) o;
                return this.__typename.equals(that.__typename)
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Cached multiply-and-XOR hash over __typename and name; h starts at 1 and is multiplied
         * by 1000003 before each XOR.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless, so AllCourse.Mapper keeps one instance and reuses it for every course.
         */
        public static final class Mapper implements ResponseFieldMapper<Instructor> {
            @Override
            public Instructor map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String name = reader.readString($responseFields[1]);
                return new Instructor(__typename, name);
            }
        }
    }

    /**
     * One element of a course's chapters list; only the chapter id is selected in the query.
     */
    public static class Chapter {
        /**
         * Index 1 is a custom-type ID field, so it is read and written through the scalar adapters
         * rather than as a plain string.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, java.util.Collections.emptyList()),
        };

        final java.lang.String __typename;

        final java.lang.String id;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both fields are required; a null throws NullPointerException naming the field.
         */
        public Chapter(java.lang.String __typename, java.lang.String id) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String id() {
            return this.id;
        }

        /**
         * id goes through writeCustom with the CustomTypeField cast, mirroring readCustomType in
         * Mapper.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Chapter.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Chapter.this.id);
                }
            };
        }

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Chapter{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when __typename and id both match.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Chapter) {
                Chapter that = (Chapter) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        /**
         * Cached multiply-and-XOR hash over __typename and id.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads __typename as a string and id through the ID adapter, then builds the Chapter.
         */
        public static final class Mapper implements ResponseFieldMapper<Chapter> {
            @Override
            public Chapter map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new Chapter(__typename, id);
            }
        }
    }

    /**
     * One element of a course's categories list. It has the same shape as AllCategory but is a
     * separate type, so a Category never equals an AllCategory with the same values.
     */
    public static class Category {
        /**
         * Positions 0 to 2 (__typename, id as custom ID, name) are shared by Mapper.map() and
         * marshaller().
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, java.util.Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, java.util.Collections.emptyList())
        };

        final java.lang.String __typename;

        final java.lang.String id;

        final java.lang.String name;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three fields are required; a null throws NullPointerException naming the field.
         */
        public Category(java.lang.String __typename, java.lang.String id, java.lang.String name) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String id() {
            return this.id;
        }

        public java.lang.String name() {
            return this.name;
        }

        /**
         * Writes __typename, then id through its custom-type adapter, then name.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Category.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Category.this.id);
                    writer.writeString($responseFields[2], Category.this.name);
                }
            };
        }

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "Category{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Value equality over all three fields; instanceof limits matches to Category objects.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Category) {
                Category that = (Category) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Cached multiply-and-XOR hash over the three fields, in the same order equals compares
         * them.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Stateless mapper reused by AllCourse.Mapper for every category of every course.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            @Override
            public Category map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final java.lang.String name = reader.readString($responseFields[2]);
                return new Category(__typename, id, name);
            }
        }
    }

    /**
     * One element of the top-level allCategories list, read by Data.Mapper, with the same three
     * required fields as Category.
     */
    public static class AllCategory {
        /**
         * Same layout as Category.$responseFields: __typename, custom-type id, name.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, java.util.Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, java.util.Collections.emptyList()),
                ResponseField.forString("name", "name", null, false, java.util.Collections.emptyList())
        };

        final java.lang.String __typename;

        final java.lang.String id;

        final java.lang.String name;

        private transient volatile java.lang.String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three fields are required; a null throws NullPointerException naming the field.
         */
        public AllCategory(java.lang.String __typename, java.lang.String id, java.lang.String name) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (id == null) {
                throw new NullPointerException("id == null");
            }
            this.id = id;
            if (name == null) {
                throw new NullPointerException("name == null");
            }
            this.name = name;
        }

        public java.lang.String __typename() {
            return this.__typename;
        }

        public java.lang.String id() {
            return this.id;
        }

        public java.lang.String name() {
            return this.name;
        }

        /**
         * Writes the three fields in index order, with id going through writeCustom.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], AllCategory.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], AllCategory.this.id);
                    writer.writeString($responseFields[2], AllCategory.this.name);
                }
            };
        }

        @Override
        public java.lang.String toString() {
            if ($toString == null) {
                $toString = "AllCategory{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares the three required fields directly, since none can be null after construction.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AllCategory) {
                AllCategory that = (AllCategory) o;
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.name.equals(that.name);
            }
            return false;
        }

        /**
         * Cached multiply-and-XOR hash, with the flag set after the hash is stored.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.name.hashCode();

                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the three fields by index; Data.Mapper holds one instance for the whole list.
         */
        public static final class Mapper implements ResponseFieldMapper<AllCategory> {
            @Override
            public AllCategory map(ResponseReader reader) {
                final java.lang.String __typename = reader.readString($responseFields[0]);
                final java.lang.String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final java.lang.String name = reader.readString($responseFields[2]);
                return new AllCategory(__typename, id, name);
            }
        }
    }

    /**
     * Has no settable state because the query has no variables.
     */
    public static final class Builder {
        /**
         * Each call returns a new query object; all instances share the same static id, document
         * and name.
         */
        public AllCoursesAndCategoriesQuery build() {
            return new AllCoursesAndCategoriesQuery();
        }
    }
}
