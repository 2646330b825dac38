/*
 * Builds the single GraphQL operation that asks for recommended cards, and turns the server's JSON
 * reply into an immutable tree of Java objects. The query's methods hand the fixed document, an
 * empty variable set and the operation name to the Apollo runtime. parse, or the runtime itself,
 * then calls Data.Mapper, which walks the reply top-down: each card's mapper delegates to the
 * Chapter and Course mappers, and those delegate to the instructor mappers. Each model class keeps
 * a $responseFields table that its Mapper reads and its marshaller writes in the same index order.
 * Each class also caches its toString and hashCode after the first call.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import com.taldemex.mc.type.CustomType;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;

import java.util.Collections;
import java.util.List;
import java.io.IOException;

/**
 * GraphQL request for RecommendedCards
 */
public final class RecommendedCardsQuery implements Query<RecommendedCardsQuery.Data, RecommendedCardsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() and passed along by OperationRequestBodyComposer.compose when automatic persisted
   * queries are requested. It is a fixed constant, not computed from QUERY_DOCUMENT here.
   */
  public static final String OPERATION_ID =
      "3f6fabce41902c26e9984bd912041f6b744991f058b601de5f9fa9a52caf3426";

  /**
   * Minified once, when the class is loaded, so every request sends the same compact text. Each
   * selection set asks for __typename, and it is always index 0 of the matching $responseFields
   * table. Both instructor lists are requested as the alias multi_instructors over the server
   * field instructors; the responseName and fieldName pairs in the tables must keep that alias, or
   * the mappers would look for a key the reply does not contain.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RecommendedCards {\n"
          + "  recommended_cards {\n"
          + "    __typename\n"
          + "    id\n"
          + "    slug\n"
          + "    title\n"
          + "    video_id\n"
          + "    thumb_url\n"
          + "    duration_secs\n"
          + "    members_only\n"
          + "    chapter {\n"
          + "      __typename\n"
          + "      id\n"
          + "      number\n"
          + "      duration\n"
          + "      slug\n"
          + "      title\n"
          + "      video_id\n"
          + "      thumb_url\n"
          + "      multi_instructors: instructors {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "        headshot_url\n"
          + "        bio\n"
          + "      }\n"
          + "      offline_enabled\n"
          + "    }\n"
          + "    course {\n"
          + "      __typename\n"
          + "      id\n"
          + "      slug\n"
          + "      title\n"
          + "      native_hero_mobile_image_url\n"
          + "      instructor {\n"
          + "        __typename\n"
          + "        name\n"
          + "      }\n"
          + "      instructor_bio\n"
          + "      instructor_tagline\n"
          + "      mature_content\n"
          + "      skill\n"
          + "      multi_instructor_name\n"
          + "      is_multi_instructor\n"
          + "      multi_instructors: instructors {\n"
          + "        __typename\n"
          + "        id\n"
          + "        name\n"
          + "        headshot_url\n"
          + "        bio\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * The returned text must match the operation name declared inside QUERY_DOCUMENT, because both
   * are sent together in the request body.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RecommendedCards";
    }
  };

  /**
   * The document declares no variables, so the shared empty instance is returned for every request
   * and nothing is serialized as input.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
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
   * A fresh mapper is made for each call. It builds its nested child mappers once and reuses them
   * for every list item of one parse.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data fills both the raw and the wrapped type parameters of Query, so no conversion is needed
   * and the parsed object is returned as is.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Sends the full query text and no persisted-query hash, converting custom scalars such as ID
   * with the default adapters. Use the three-argument overload to change either choice.
   */
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * OperationRequestBodyComposer.compose takes the two flags first and the adapters last.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                       ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Same body as the no-argument form, but with caller-supplied scalar adapters. This matters when
   * CustomType.ID or other custom scalars need a non-default mapping.
   */
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Convenience entry point: parses a JSON response stream with the default scalar adapters.
   */
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Convenience entry point for a reply already held in memory, with the default adapters.
   */
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * All parse overloads end here. SimpleOperationResponseParser reads the reply, drives
   * responseFieldMapper() over its data, and returns the mapped Data together with any GraphQL
   * errors. A malformed stream surfaces as the declared IOException.
   */
  public Response<Data> parse(final BufferedSource source,
                              final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<Data> parse(final ByteString byteString,
                              final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser needs a BufferedSource, so the bytes are copied into an okio Buffer before the
    // call is delegated to the stream overload.
    Buffer buffer = new Buffer();
    buffer.write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  /**
   * First level embedded data object
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the top-level list. The optional flag is false, so the reply must carry
     * recommended_cards, and the constructor enforces this with a null check.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forList("recommended_cards", "recommended_cards", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds the cards in reply order, as produced by Data.Mapper. The constructor rejects null but
     * accepts an empty list.
     */
    final List<Recommended_card> recommended_cards;

    /**
     * Lazily built text form. volatile lets a value written by one thread be seen by others. Two
     * threads may both build the string the first time, but they store equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Marks that $hashCode has been filled. A separate flag is needed because 0 is a legal hash
     * and cannot serve as the unset marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The only guard on the list is this null check. Element nulls are not checked here.
     */
    public Data(List<Recommended_card> recommended_cards) {
      if (recommended_cards == null) {
        throw new NullPointerException("recommended_cards == null");
      }
      this.recommended_cards = recommended_cards;
    }

    public List<Recommended_card> recommended_cards() {
      return this.recommended_cards;
    }

    /**
     * Writes the object back in response form. Each card writes itself through its own marshaller,
     * so the full nested tree comes out in the same shape that Mapper read.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], recommended_cards, new ResponseWriter.ListWriter() {
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so each element is cast back to
              // Recommended_card before its marshaller is asked to write one list item.
              for (Recommended_card element : (List<Recommended_card>) value) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Built once, then served from the cache. The nested cards' toString are called inside, so the
     * whole tree is rendered on the first call.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "recommended_cards=" + recommended_cards
                + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their card lists are equal element by element, in order,
     * through Recommended_card.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.recommended_cards.equals(that.recommended_cards);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the list's hash. For an empty list,
      // List.hashCode is 1, so h = 1000003 ^ 1 = 1000002. The result is stored along with the
      // flag, so later calls skip the arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= recommended_cards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of the reply mapping. It reads the top-level list, then hands each element to
     * the card mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and shared by every card read through it. It holds the
       * Chapter and Course mappers in turn.
       */
      final Recommended_card.Mapper recommended_cardFieldMapper = new Recommended_card.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per array element. Each element is read as an object
        // whose fields are handed to recommended_cardFieldMapper, so the returned list keeps the
        // array order.
        final List<Recommended_card> recommended_cards = reader.readList($responseFields[0], new ResponseReader.ListReader<Recommended_card>() {
          @Override
          public Recommended_card read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Recommended_card>() {
              @Override
              public Recommended_card read(ResponseReader reader) {
                return recommended_cardFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reply carried no list, the Data constructor throws NullPointerException instead
        // of building a partial result.
        return new Data(recommended_cards);
      }
    }
  }

  /**
   * A single recommended card.
   * Includes: slug, title, video_id, thumb_url, duration_secs, members_only
   * Contains sublevel(s): chapter, course
   */
  public static class Recommended_card {
    /**
     * Order matters: index i here is the slot the Mapper reads and the marshaller writes for the
     * i-th field, in the same order as the card selection in QUERY_DOCUMENT. Every entry is marked
     * non-optional, which matches the null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("video_id", "video_id", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("thumb_url", "thumb_url", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("duration_secs", "duration_secs", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("members_only", "members_only", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("chapter", "chapter", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("course", "course", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String slug;

    final String title;

    final String video_id;

    final String thumb_url;

    final int duration_secs;

    final boolean members_only;

    final Chapter chapter;

    final Course course;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each reference argument is checked before it is stored. The first null found throws
     * NullPointerException naming that field, so a Recommended_card never holds a null reference.
     */
    public Recommended_card(String __typename, String id, String slug,
                            String title, String video_id,
                            String thumb_url, int duration_secs, boolean members_only,
                            Chapter chapter, Course course) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (slug == null) {
        throw new NullPointerException("slug == null");
      }
      this.slug = slug;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      if (video_id == null) {
        throw new NullPointerException("video_id == null");
      }
      this.video_id = video_id;
      if (thumb_url == null) {
        throw new NullPointerException("thumb_url == null");
      }
      this.thumb_url = thumb_url;
      // The primitive fields need no check, because null cannot reach them: int and boolean hold a
      // value by construction.
      this.duration_secs = duration_secs;
      this.members_only = members_only;
      if (chapter == null) {
        throw new NullPointerException("chapter == null");
      }
      this.chapter = chapter;
      if (course == null) {
        throw new NullPointerException("course == null");
      }
      this.course = course;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String title() {
      return this.title;
    }

    public String video_id() {
      return this.video_id;
    }

    public String thumb_url() {
      return this.thumb_url;
    }

    public int duration_secs() {
      return this.duration_secs;
    }

    public boolean members_only() {
      return this.members_only;
    }

    public Chapter chapter() {
      return this.chapter;
    }

    public Course course() {
      return this.course;
    }

    /**
     * Writes the ten fields in the same order as $responseFields. id goes through writeCustom with
     * the CustomTypeField cast, so the scalar adapter for CustomType.ID converts it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], slug);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], video_id);
          writer.writeString($responseFields[5], thumb_url);
          writer.writeInt($responseFields[6], duration_secs);
          writer.writeBoolean($responseFields[7], members_only);
          // Nested objects are written by their own marshallers. The null checks in the
          // constructor guarantee that chapter and course exist here.
          writer.writeObject($responseFields[8], chapter.marshaller());
          writer.writeObject($responseFields[9], course.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Recommended_card{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "slug=" + slug + ", "
                + "title=" + title + ", "
                + "video_id=" + video_id + ", "
                + "thumb_url=" + thumb_url + ", "
                + "duration_secs=" + duration_secs + ", "
                + "members_only=" + members_only + ", "
                + "chapter=" + chapter + ", "
                + "course=" + course
                + "}";
      }
      return $toString;
    }

    /**
     * Compares all ten fields, including the nested Chapter and Course, which compare their own
     * fields in turn. Plain equals is used because the constructor rules out nulls.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recommended_card) {
        Recommended_card that = (Recommended_card) o;
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.slug.equals(that.slug)
                && this.title.equals(that.title)
                && this.video_id.equals(that.video_id)
                && this.thumb_url.equals(that.thumb_url)
                && this.duration_secs == that.duration_secs
                && this.members_only == that.members_only
                && this.chapter.equals(that.chapter)
                && this.course.equals(that.course);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-by-1000003-then-XOR step is applied once per field, in declaration
      // order. Swapping two field values therefore usually changes the hash, and int overflow
      // simply wraps. duration_secs is XORed in directly as its own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= video_id.hashCode();
        h *= 1000003;
        h ^= thumb_url.hashCode();
        h *= 1000003;
        h ^= duration_secs;
        h *= 1000003;
        // A boolean contributes 1231 when true and 1237 when false, the same values that
        // Boolean.hashCode uses. For example, members_only = true XORs 1231 into h.
        h ^= ((members_only) ? 1231 : 1237);
        h *= 1000003;
        h ^= chapter.hashCode();
        h *= 1000003;
        h ^= course.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one card from the current object reader. It keeps the Chapter and Course mappers as
     * fields so that every card in the list reuses them.
     */
    public static final class Mapper implements ResponseFieldMapper<Recommended_card> {
      final Chapter.Mapper chapterFieldMapper = new Chapter.Mapper();

      final Course.Mapper courseFieldMapper = new Course.Mapper();

      @Override
      public Recommended_card map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // id is declared as the custom scalar ID. readCustomType passes it through the scalar
        // adapters supplied to parse, and the result is stored as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String video_id = reader.readString($responseFields[4]);
        final String thumb_url = reader.readString($responseFields[5]);
        // The value read here is stored in a primitive int. The field must therefore carry a value
        // in the reply, which matches its non-optional entry.
        final int duration_secs = reader.readInt($responseFields[6]);
        final boolean members_only = reader.readBoolean($responseFields[7]);
        // readObject opens the nested chapter object and passes a reader scoped to it to the
        // Chapter mapper, so that mapper's field indices refer to its own $responseFields table.
        final Chapter chapter = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Chapter>() {
          @Override
          public Chapter read(ResponseReader reader) {
            return chapterFieldMapper.map(reader);
          }
        });
        final Course course = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Course>() {
          @Override
          public Course read(ResponseReader reader) {
            return courseFieldMapper.map(reader);
          }
        });
        // All reads finish before construction. A missing required value then fails in the
        // constructor's null checks rather than midway through the read.
        return new Recommended_card(__typename, id, slug, title, video_id, thumb_url, duration_secs, members_only, chapter, course);
      }
    }
  }

  /**
   * Embedded chapter attributes.
   * Includes: id, number, duration, slug, title etc
   * Contains sublevel(s): list of instructors.
   */
  public static class Chapter {
    /**
     * Unlike the card table, video_id, thumb_url and the instructors list are marked optional
     * here. The constructor accordingly stores those three without checks, while the other
     * references must be present.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("duration", "duration", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("video_id", "video_id", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("thumb_url", "thumb_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("multi_instructors", "instructors", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("offline_enabled", "offline_enabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final int number;

    final String duration;

    final String slug;

    final String title;

    final String video_id;

    final String thumb_url;

    final List<Multi_instructor> multi_instructors;

    final boolean offline_enabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, id, duration, slug and title are checked in that order, and the first null
     * throws. number and offline_enabled are primitives and need no check.
     */
    public Chapter(String __typename, String id, int number,
                   String duration, String slug, String title,
                   String video_id,
                   String thumb_url, List<Multi_instructor> multi_instructors,
                   boolean offline_enabled) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      this.number = number;
      if (duration == null) {
        throw new NullPointerException("duration == null");
      }
      this.duration = duration;
      if (slug == null) {
        throw new NullPointerException("slug == null");
      }
      this.slug = slug;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      // These three may be null. equals, hashCode and toString below each handle that case
      // explicitly.
      this.video_id = video_id;
      this.thumb_url = thumb_url;
      this.multi_instructors = multi_instructors;
      this.offline_enabled = offline_enabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public int number() {
      return this.number;
    }

    public String duration() {
      return this.duration;
    }

    public String slug() {
      return this.slug;
    }

    public String title() {
      return this.title;
    }

    public String video_id() {
      return this.video_id;
    }

    public String thumb_url() {
      return this.thumb_url;
    }

    public List<Multi_instructor> multi_instructors() {
      return this.multi_instructors;
    }

    public boolean offline_enabled() {
      return this.offline_enabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeInt($responseFields[2], number);
          writer.writeString($responseFields[3], duration);
          writer.writeString($responseFields[4], slug);
          writer.writeString($responseFields[5], title);
          writer.writeString($responseFields[6], video_id);
          writer.writeString($responseFields[7], thumb_url);
          // Writes each chapter instructor through its own marshaller, in list order. The
          // instructors entry is optional, and the multi_instructors field may be null.
          writer.writeList($responseFields[8], multi_instructors, new ResponseWriter.ListWriter() {
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Multi_instructor element : (List<Multi_instructor>) value) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
          writer.writeBoolean($responseFields[9], offline_enabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Chapter{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "number=" + number + ", "
                + "duration=" + duration + ", "
                + "slug=" + slug + ", "
                + "title=" + title + ", "
                + "video_id=" + video_id + ", "
                + "thumb_url=" + thumb_url + ", "
                + "multi_instructors=" + multi_instructors + ", "
                + "offline_enabled=" + offline_enabled
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Chapter) {
        Chapter that = (Chapter) o;
        // Optional fields are compared null-safely: two nulls are equal, and a null is never equal
        // to a value. Required fields use plain equals because the constructor already excluded
        // null.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.number == that.number
                && this.duration.equals(that.duration)
                && this.slug.equals(that.slug)
                && this.title.equals(that.title)
                && ((this.video_id == null) ? (that.video_id == null) : this.video_id.equals(that.video_id))
                && ((this.thumb_url == null) ? (that.thumb_url == null) : this.thumb_url.equals(that.thumb_url))
                && ((this.multi_instructors == null) ? (that.multi_instructors == null) : this.multi_instructors.equals(that.multi_instructors))
                && this.offline_enabled == that.offline_enabled;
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
        h ^= number;
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        // A null optional field contributes 0 to the XOR, so a chapter with no video_id hashes as
        // if that field's hash were 0.
        h ^= (video_id == null) ? 0 : video_id.hashCode();
        h *= 1000003;
        h ^= (thumb_url == null) ? 0 : thumb_url.hashCode();
        h *= 1000003;
        h ^= (multi_instructors == null) ? 0 : multi_instructors.hashCode();
        h *= 1000003;
        h ^= ((offline_enabled) ? 1231 : 1237);
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps one chapter object. It reuses a single Multi_instructor mapper for every entry of the
     * chapter's instructors list.
     */
    public static final class Mapper implements ResponseFieldMapper<Chapter> {
      final Multi_instructor.Mapper multi_instructorFieldMapper = new Multi_instructor.Mapper();

      @Override
      public Chapter map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final int number = reader.readInt($responseFields[2]);
        final String duration = reader.readString($responseFields[3]);
        final String slug = reader.readString($responseFields[4]);
        final String title = reader.readString($responseFields[5]);
        final String video_id = reader.readString($responseFields[6]);
        final String thumb_url = reader.readString($responseFields[7]);
        // The list is read under the alias multi_instructors, and each element is mapped to
        // Multi_instructor, the chapter-side instructor class. It is kept separate from the
        // course-side Multi_instructor1.
        final List<Multi_instructor> multi_instructors = reader.readList($responseFields[8], new ResponseReader.ListReader<Multi_instructor>() {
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
        final boolean offline_enabled = reader.readBoolean($responseFields[9]);
        // multi_instructors may arrive null here. Because the constructor does not check it, a
        // chapter without an instructors list is accepted.
        return new Chapter(__typename, id, number, duration, slug, title, video_id, thumb_url, multi_instructors, offline_enabled);
      }
    }
  }

  /**
   * Embedded course attributes.
   * Includes: title, instructor_bio, skill, is_multi_instructor etc
   * Contains sublevel(s): instructor, list of instructors
   */
  public static class Course {
    /**
     * Thirteen entries in selection order. native_hero_mobile_image_url, instructor_tagline and
     * multi_instructor_name are optional. The instructors list, unlike the chapter's, is required,
     * and so is the single instructor object.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("slug", "slug", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("native_hero_mobile_image_url", "native_hero_mobile_image_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("instructor", "instructor", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("instructor_bio", "instructor_bio", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("instructor_tagline", "instructor_tagline", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("skill", "skill", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("multi_instructor_name", "multi_instructor_name", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("is_multi_instructor", "is_multi_instructor", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("multi_instructors", "instructors", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String slug;

    final String title;

    final String native_hero_mobile_image_url;

    final Instructor instructor;

    final String instructor_bio;

    final String instructor_tagline;

    final boolean mature_content;

    final String skill;

    final String multi_instructor_name;

    final boolean is_multi_instructor;

    final List<Multi_instructor1> multi_instructors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Required references are checked in declaration order and the first null throws. The three
     * optional strings are stored unchecked, and so are the two booleans.
     */
    public Course(String __typename, String id, String slug,
                  String title, String native_hero_mobile_image_url,
                  Instructor instructor, String instructor_bio,
                  String instructor_tagline, boolean mature_content,
                  String skill, String multi_instructor_name,
                  boolean is_multi_instructor, List<Multi_instructor1> multi_instructors) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (id == null) {
        throw new NullPointerException("id == null");
      }
      this.id = id;
      if (slug == null) {
        throw new NullPointerException("slug == null");
      }
      this.slug = slug;
      if (title == null) {
        throw new NullPointerException("title == null");
      }
      this.title = title;
      this.native_hero_mobile_image_url = native_hero_mobile_image_url;
      if (instructor == null) {
        throw new NullPointerException("instructor == null");
      }
      this.instructor = instructor;
      if (instructor_bio == null) {
        throw new NullPointerException("instructor_bio == null");
      }
      this.instructor_bio = instructor_bio;
      this.instructor_tagline = instructor_tagline;
      this.mature_content = mature_content;
      if (skill == null) {
        throw new NullPointerException("skill == null");
      }
      this.skill = skill;
      this.multi_instructor_name = multi_instructor_name;
      this.is_multi_instructor = is_multi_instructor;
      // The course list of instructors must exist, even though an empty list is allowed. This
      // differs from Chapter, where the same aliased list may be null.
      if (multi_instructors == null) {
        throw new NullPointerException("multi_instructors == null");
      }
      this.multi_instructors = multi_instructors;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String slug() {
      return this.slug;
    }

    public String title() {
      return this.title;
    }

    public String native_hero_mobile_image_url() {
      return this.native_hero_mobile_image_url;
    }

    public Instructor instructor() {
      return this.instructor;
    }

    public String instructor_bio() {
      return this.instructor_bio;
    }

    public String instructor_tagline() {
      return this.instructor_tagline;
    }

    public boolean mature_content() {
      return this.mature_content;
    }

    public String skill() {
      return this.skill;
    }

    public String multi_instructor_name() {
      return this.multi_instructor_name;
    }

    public boolean is_multi_instructor() {
      return this.is_multi_instructor;
    }

    public List<Multi_instructor1> multi_instructors() {
      return this.multi_instructors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], slug);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], native_hero_mobile_image_url);
          // The single instructor object is written through its own marshaller. The constructor
          // has already guaranteed that it is non-null.
          writer.writeObject($responseFields[5], instructor.marshaller());
          writer.writeString($responseFields[6], instructor_bio);
          writer.writeString($responseFields[7], instructor_tagline);
          writer.writeBoolean($responseFields[8], mature_content);
          writer.writeString($responseFields[9], skill);
          writer.writeString($responseFields[10], multi_instructor_name);
          writer.writeBoolean($responseFields[11], is_multi_instructor);
          // Each Multi_instructor1 writes itself as one list item, in stored order.
          writer.writeList($responseFields[12], multi_instructors, new ResponseWriter.ListWriter() {
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (Multi_instructor1 element : (List<Multi_instructor1>) value) {
                listItemWriter.writeObject(element.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Course{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "slug=" + slug + ", "
                + "title=" + title + ", "
                + "native_hero_mobile_image_url=" + native_hero_mobile_image_url + ", "
                + "instructor=" + instructor + ", "
                + "instructor_bio=" + instructor_bio + ", "
                + "instructor_tagline=" + instructor_tagline + ", "
                + "mature_content=" + mature_content + ", "
                + "skill=" + skill + ", "
                + "multi_instructor_name=" + multi_instructor_name + ", "
                + "is_multi_instructor=" + is_multi_instructor + ", "
                + "multi_instructors=" + multi_instructors
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Course) {
        Course that = (Course) o;
        // The three optional strings use null-safe comparison. The nested Instructor and the
        // instructor list compare through their own equals.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.slug.equals(that.slug)
                && this.title.equals(that.title)
                && ((this.native_hero_mobile_image_url == null) ? (that.native_hero_mobile_image_url == null) : this.native_hero_mobile_image_url.equals(that.native_hero_mobile_image_url))
                && this.instructor.equals(that.instructor)
                && this.instructor_bio.equals(that.instructor_bio)
                && ((this.instructor_tagline == null) ? (that.instructor_tagline == null) : this.instructor_tagline.equals(that.instructor_tagline))
                && this.mature_content == that.mature_content
                && this.skill.equals(that.skill)
                && ((this.multi_instructor_name == null) ? (that.multi_instructor_name == null) : this.multi_instructor_name.equals(that.multi_instructor_name))
                && this.is_multi_instructor == that.is_multi_instructor
                && this.multi_instructors.equals(that.multi_instructors);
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
        h ^= slug.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= (native_hero_mobile_image_url == null) ? 0 : native_hero_mobile_image_url.hashCode();
        h *= 1000003;
        h ^= instructor.hashCode();
        h *= 1000003;
        h ^= instructor_bio.hashCode();
        h *= 1000003;
        h ^= (instructor_tagline == null) ? 0 : instructor_tagline.hashCode();
        h *= 1000003;
        h ^= ((mature_content) ? 1231 : 1237);
        h *= 1000003;
        h ^= skill.hashCode();
        h *= 1000003;
        h ^= (multi_instructor_name == null) ? 0 : multi_instructor_name.hashCode();
        h *= 1000003;
        h ^= ((is_multi_instructor) ? 1231 : 1237);
        h *= 1000003;
        h ^= multi_instructors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Instructor mapper and one Multi_instructor1 mapper. Both are reused for every
     * course read through this mapper instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Course> {
      final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

      final Multi_instructor1.Mapper multi_instructor1FieldMapper = new Multi_instructor1.Mapper();

      @Override
      public Course map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String slug = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String native_hero_mobile_image_url = reader.readString($responseFields[4]);
        // Reads the nested instructor object with a reader scoped to it, so Instructor.Mapper sees
        // only __typename and name.
        final Instructor instructor = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Instructor>() {
          @Override
          public Instructor read(ResponseReader reader) {
            return instructorFieldMapper.map(reader);
          }
        });
        final String instructor_bio = reader.readString($responseFields[6]);
        final String instructor_tagline = reader.readString($responseFields[7]);
        final boolean mature_content = reader.readBoolean($responseFields[8]);
        final String skill = reader.readString($responseFields[9]);
        final String multi_instructor_name = reader.readString($responseFields[10]);
        final boolean is_multi_instructor = reader.readBoolean($responseFields[11]);
        final List<Multi_instructor1> multi_instructors = reader.readList($responseFields[12], new ResponseReader.ListReader<Multi_instructor1>() {
          @Override
          public Multi_instructor1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Multi_instructor1>() {
              @Override
              public Multi_instructor1 read(ResponseReader reader) {
                return multi_instructor1FieldMapper.map(reader);
              }
            });
          }
        });
        // Argument order must match the constructor's parameter list exactly. Several of the
        // parameters are Strings, so the compiler would not catch a swap among them.
        return new Course(__typename, id, slug, title, native_hero_mobile_image_url, instructor, instructor_bio, instructor_tagline, mature_content, skill, multi_instructor_name, is_multi_instructor, multi_instructors);
      }
    }
  }

  /**
   * Instructor embedded to course
   */
  public static class Instructor {
    /**
     * A small table of two required strings, read and written by index 0 and 1.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are required, and a null for either throws NullPointerException naming that
     * field.
     */
    public Instructor(String __typename, String name) {
      if (__typename == null) {
        throw new NullPointerException("__typename == null");
      }
      this.__typename = __typename;
      if (name == null) {
        throw new NullPointerException("name == null");
      }
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Instructor{"
                + "__typename=" + __typename + ", "
                + "name=" + name
                + "}";
      }
      return $toString;
    }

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

    @Override
    public int hashCode() {
      // Two rounds of the shared recipe: h = 1 * 1000003 = 1000003, XOR the __typename hash,
      // multiply by 1000003 again (wrapping on overflow), then XOR the name hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and no child mappers. It reads the two strings by index and constructs the
     * object.
     */
    public static final class Mapper implements ResponseFieldMapper<Instructor> {
      @Override
      public Instructor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Instructor(__typename, name);
      }
    }
  }

  /**
   * Instructor embedded to course:
   * Includes: id, name, headshot_url, bio
   */
  public static class Multi_instructor1 {
    /**
     * Same five fields and optional flags as Multi_instructor. It is a separate class, so a course
     * instructor never equals a chapter instructor, even when every field matches.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("headshot_url", "headshot_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String headshot_url;

    final String bio;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * id and name are required alongside __typename. headshot_url and bio may be null and are
     * stored without checks.
     */
    public Multi_instructor1(String __typename, String id, String name,
                             String headshot_url, String bio) {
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
      this.headshot_url = headshot_url;
      this.bio = bio;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String headshot_url() {
      return this.headshot_url;
    }

    public String bio() {
      return this.bio;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], headshot_url);
          writer.writeString($responseFields[4], bio);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Multi_instructor1{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "headshot_url=" + headshot_url + ", "
                + "bio=" + bio
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Multi_instructor1) {
        Multi_instructor1 that = (Multi_instructor1) o;
        // headshot_url and bio are compared null-safely. The required fields use plain equals.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.name.equals(that.name)
                && ((this.headshot_url == null) ? (that.headshot_url == null) : this.headshot_url.equals(that.headshot_url))
                && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (headshot_url == null) ? 0 : headshot_url.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * id goes through readCustomType so that the ID scalar adapter applies. The other four fields
     * are read as plain strings.
     */
    public static final class Mapper implements ResponseFieldMapper<Multi_instructor1> {
      @Override
      public Multi_instructor1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headshot_url = reader.readString($responseFields[3]);
        final String bio = reader.readString($responseFields[4]);
        return new Multi_instructor1(__typename, id, name, headshot_url, bio);
      }
    }
  }

  /**
   * Instructor embedded to chapter:
   * Includes: id, name, headshot_url, bio
   */
  public static class Multi_instructor {
    /**
     * Used only for the chapter's instructors list. Its layout is the same as Multi_instructor1,
     * so the mapping code of the two classes must change in step if the selection changes.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("headshot_url", "headshot_url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("bio", "bio", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String headshot_url;

    final String bio;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename, id or name. The optional headshot_url and bio are kept as given.
     */
    public Multi_instructor(String __typename, String id, String name,
                            String headshot_url, String bio) {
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
      this.headshot_url = headshot_url;
      this.bio = bio;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String headshot_url() {
      return this.headshot_url;
    }

    public String bio() {
      return this.bio;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], headshot_url);
          writer.writeString($responseFields[4], bio);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Multi_instructor{"
                + "__typename=" + __typename + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "headshot_url=" + headshot_url + ", "
                + "bio=" + bio
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Multi_instructor) {
        Multi_instructor that = (Multi_instructor) o;
        // Equality requires the other object to be a Multi_instructor. An equal-looking
        // Multi_instructor1 compares false because of the instanceof check.
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id)
                && this.name.equals(that.name)
                && ((this.headshot_url == null) ? (that.headshot_url == null) : this.headshot_url.equals(that.headshot_url))
                && ((this.bio == null) ? (that.bio == null) : this.bio.equals(that.bio));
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
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (headshot_url == null) ? 0 : headshot_url.hashCode();
        h *= 1000003;
        h ^= (bio == null) ? 0 : bio.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads five fields by index into a new Multi_instructor. A null required value fails in the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Multi_instructor> {
      @Override
      public Multi_instructor map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String headshot_url = reader.readString($responseFields[3]);
        final String bio = reader.readString($responseFields[4]);
        return new Multi_instructor(__typename, id, name, headshot_url, bio);
      }
    }
  }

  /**
   * Since the query takes no variables, the builder has nothing to configure, and each build()
   * returns a new query equivalent to any other.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Carries no fields. build() only calls the constructor, so every query it makes sends the same
   * document and the same empty variables.
   */
  public static final class Builder {
    public RecommendedCardsQuery build() {
      return new RecommendedCardsQuery();
    }
  }
}
