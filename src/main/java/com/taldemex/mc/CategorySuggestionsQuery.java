/*
 * Builds the CategorySuggestions GraphQL request and maps its JSON reply into immutable value
 * objects. A caller creates the query through Builder or the constructor, which wrap categoryId
 * and an optional limit in Variables; Variables supplies both an ordered value map and a
 * marshaller that writes the variables into the body made by composeRequestBody. Replies go
 * through parse to SimpleOperationResponseParser, which drives Data.Mapper; that mapper reads the
 * course list and hands each element to Category_recommended_course.Mapper, which in turn hands
 * nested objects to the Instructor and Multi_instructor mappers. Each value class keeps a static
 * $responseFields table whose index order must match both its Mapper and its marshaller, and each
 * caches its toString and hashCode after first use.
 */
package com.taldemex.mc;

import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import com.apollographql.apollo.api.Input;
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

import com.taldemex.mc.type.CustomType;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

/** GraphQL query fetching the courses recommended for a category. */
public final class CategorySuggestionsQuery implements Query<CategorySuggestionsQuery.Data, CategorySuggestionsQuery.Data, CategorySuggestionsQuery.Variables> {

	/** The query document in String format */
	public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
			"query CategorySuggestions($categoryId: ID!, $limit: Int) {\n" +
			"  category_recommended_courses(category_id: $categoryId, limit: $limit) {\n" +
			"    __typename\n" +
			"    id\n" +
			"    slug\n" +
			"    title\n" +
			"    mature_content\n" +
			"    native_portrait_mobile_image_url\n" +
			"    instructor {\n" +
			"      __typename\n" +
			"      name\n" +
			"    }\n" +
			"    skill\n" +
			"    multi_instructor_name\n" +
			"    is_multi_instructor\n" +
			"    multi_instructors: instructors {\n" +
			"      __typename\n" +
			"      id\n" +
			"      name\n" +
			"      headshot_url\n" +
			"      bio\n" +
			"    }\n" +
			"    num_chapters\n" +
			"  }\n" +
			"}"
	);

	/**
	 * Identifier of this operation as sent to the server.
	 */
	public static final String OPERATION_ID = "a4acbe3fa9806a126ecbe9c9707753866873b9aeb33e9ceb0760e50fbaef8424";

	/**
	 * Name of the operation; matches the operation name in the query document.
	 */
	public static final OperationName OPERATION_NAME = new OperationName() {
		@Override
		public String name() {
			return "CategorySuggestions";
		}
	};

	/**
	 * Built once in the constructor and returned unchanged by variables(), so the query's
	 * variables cannot change after construction.
	 */
	private final CategorySuggestionsQuery.Variables variables;

	/**
	 * Both arguments must be non-null references: an omitted limit is passed as Input.absent(),
	 * not as null, so a null reference is rejected with NullPointerException before any Variables
	 * object exists.
	 */
	public CategorySuggestionsQuery(String categoryId, Input<Integer> limit) {
		if (categoryId == null) {
			throw new NullPointerException("categoryId == null");
		}
		if (limit == null) {
			throw new NullPointerException("limit == null");
		}
		variables = new CategorySuggestionsQuery.Variables(categoryId, limit);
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
	public CategorySuggestionsQuery.Data wrapData(CategorySuggestionsQuery.Data data) {
		// Data is both the raw and the wrapped type of this query, so wrapping returns the same
		// instance.
		return data;
	}

	@Override
	public CategorySuggestionsQuery.Variables variables() {
		return variables;
	}

	@Override
	public ResponseFieldMapper<CategorySuggestionsQuery.Data> responseFieldMapper() {
		// A new mapper is returned on each call; its child mappers are created in its field
		// initializers and reused for every list element it reads.
		return new CategorySuggestionsQuery.Data.Mapper();
	}

	@Override
	public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
		// autoPersistQueries and withQueryDocument decide whether the operation id and the
		// minified QUERY_DOCUMENT are put into the body next to the variables.
		return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
	}

	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
		// Uses autoPersistQueries false and withQueryDocument true, so the body carries the full
		// query text with the caller's adapters.
		return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	public ByteString composeRequestBody() {
		// Same defaults as the overload above, with ScalarTypeAdapters.DEFAULT for the ID custom
		// type of categoryId.
		return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	public Response<CategorySuggestionsQuery.Data> parse(ByteString byteString) throws IOException {
		return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	public Response<CategorySuggestionsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// The bytes are copied into an okio Buffer so that all parsing runs through the
		// BufferedSource overload below.
		Buffer buffer = new Buffer();
		buffer.write(byteString);
		return parse(buffer, scalarTypeAdapters);
	}

	public Response<CategorySuggestionsQuery.Data> parse(BufferedSource source) throws IOException {
		return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	public Response<CategorySuggestionsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
		// The parser reads the response and builds Data through responseFieldMapper();
		// scalarTypeAdapters is what decodes custom scalars such as the course and instructor id
		// fields.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class Builder {
		private String categoryId;

		/**
		 * Starts absent, so a query built without calling limit or limitInput leaves limit out of
		 * both the value map and the written variables.
		 */
		private Input<Integer> limit = Input.absent();

		public Builder categoryId(String categoryId) {
			this.categoryId = categoryId;
			return this;
		}

		public Builder limit(Integer limit) {
			// fromNullable marks the input as defined even when the value is null, so limit(null)
			// sends an explicit null limit; limitInput(Input.absent()) is the way to leave it out.
			this.limit = Input.fromNullable(limit);
			return this;
		}

		public Builder limitInput(Input<Integer> limit) {
			if (limit == null) {
				throw new NullPointerException("limit == null");
			}
			this.limit = limit;
			return this;
		}

		public CategorySuggestionsQuery build() {
			// categoryId has no default, so building without it throws NullPointerException here,
			// before the constructor runs its own check.
			Utils.checkNotNull(categoryId, "categoryId == null");
			return new CategorySuggestionsQuery(categoryId, limit);
		}
	}

	public static final class Variables extends Operation.Variables {
		private final String categoryId;

		private final Input<Integer> limit;

		/**
		 * Insertion-ordered so valueMap() lists categoryId before limit; transient, so Java
		 * serialization skips it.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		public Variables(String categoryId, Input<Integer> limit) {
			this.categoryId = categoryId;
			this.limit = limit;
			this.valueMap.put("categoryId", categoryId);
			// An absent limit adds no entry, while a defined limit adds its value even if null;
			// for example Input.absent() gives {categoryId=...} and Input.fromNullable(null) gives
			// {categoryId=..., limit=null}.
			if (limit.defined) {
				this.valueMap.put("limit", limit.value);
			}
		}

		public String categoryId() {
			return categoryId;
		}

		public Input<Integer> limit() {
			return limit;
		}

		@Override
		public InputFieldMarshaller marshaller() {
			return new InputFieldMarshaller() {
				@Override
				public void marshal(InputFieldWriter writer) throws IOException {
					// categoryId is written through the CustomType.ID adapter rather than as a
					// plain string, and limit follows the same defined rule as the value map so
					// both views agree.
					writer.writeCustom("categoryId", CustomType.ID, categoryId);
					if (limit.defined) {
						writer.writeInt("limit", limit.value);
					}
				}
			};
		}

		@Override
		public Map<String, Object> valueMap() {
			// Read-only view over the backing map, so callers cannot add or remove variables
			// through it.
			return Collections.unmodifiableMap(valueMap);
		}
	}

	/**
	 * Response data of the query.
	 */
	public static class Data implements Operation.Data {
		/**
		 * One entry, describing the top-level course list and its two variable arguments; both
		 * marshaller and Mapper address it as index 0.
		 */
		static final ResponseField[] $responseFields;

		static {
			ResponseField[] fields = new ResponseField[1];
			// Each argument value is a map of kind Variable and variableName, marking the argument
			// as a reference to a named operation variable rather than a literal; the names
			// categoryId and limit must match the keys used by Variables.
			UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder(2);
			UnmodifiableMapBuilder categoryIdArgument = new UnmodifiableMapBuilder(2);
			categoryIdArgument.put("kind", "Variable");
			categoryIdArgument.put("variableName", "categoryId");
			arguments.put("category_id", categoryIdArgument.build());
			UnmodifiableMapBuilder limitArgument = new UnmodifiableMapBuilder(2);
			limitArgument.put("kind", "Variable");
			limitArgument.put("variableName", "limit");
			arguments.put("limit", limitArgument.build());
			// The false flag marks the list as non-optional, matching the constructor's null
			// check; response name and field name are equal because the query gives this field no
			// alias.
			fields[0] = ResponseField.forList("category_recommended_courses", "category_recommended_courses",
					arguments.build(), false, Collections.emptyList());
			$responseFields = fields;
		}

		final List<Category_recommended_course> category_recommended_courses;

		/**
		 * $toString, $hashCode and $hashCodeMemoized hold results after the first call; they are
		 * volatile so other threads see the stored values, and a race only means the value is
		 * computed more than once.
		 */
		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Data(List<Category_recommended_course> category_recommended_courses) {
			// A null list, for example when readList yields nothing for this required field, ends
			// construction with NullPointerException instead of producing a Data without courses.
			if (category_recommended_courses == null) {
				throw new NullPointerException("category_recommended_courses == null");
			}
			this.category_recommended_courses = category_recommended_courses;
		}

		public List<Category_recommended_course> category_recommended_courses() {
			return category_recommended_courses;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// The ListWriter receives a raw List and casts it back to courses, then writes
					// each course through that course's own marshaller, which descends into
					// instructor and multi_instructors the same way.
					writer.writeList($responseFields[0], category_recommended_courses, new ResponseWriter.ListWriter() {
						public void write(List items, ResponseWriter.ListItemWriter writer) {
							for (Category_recommended_course item : (List<Category_recommended_course>) items) {
								writer.writeObject(item.marshaller());
							}
						}
					});
				}
			};
		}

		@Override
		public String toString() {
			// Built on first call and cached; later calls return the cached string.
			if ($toString == null) {
				$toString = "Data{"
						+ "category_recommended_courses=" + category_recommended_courses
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
				// Only the course list is compared, using List equality, which compares elements
				// in order.
				return (this.category_recommended_courses.equals(that.category_recommended_courses));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				// Starting from h = 1, multiplying by 1000003 and XORing the list hash gives, for
				// an empty list whose hash is 1, 1000003 ^ 1 = 1000002; the value is then cached.
				int h = 1;
				h *= 1000003;
				h ^= category_recommended_courses.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Data> {
			/**
			 * Created once per Data.Mapper and reused for every course element in the list.
			 */
			final Category_recommended_course.Mapper category_recommended_courseFieldMapper = new Category_recommended_course.Mapper();

			@Override
			public Data map(ResponseReader reader) {
				// readList calls the ListReader once per array element; each element is read as an
				// object and passed to the course mapper, so the list keeps the order of the
				// response.
				final List<Category_recommended_course> category_recommended_courses = reader.readList($responseFields[0], new ResponseReader.ListReader<Category_recommended_course>() {
					@Override
					public Category_recommended_course read(ResponseReader.ListItemReader reader) {
						return reader.readObject(new ResponseReader.ObjectReader<Category_recommended_course>() {
							@Override
							public Category_recommended_course read(ResponseReader reader) {
								return category_recommended_courseFieldMapper.map(reader);
							}
						});
					}
				});
				return new Data(category_recommended_courses);
			}
		}
	}

	/**
	 * Recommended course element of the response.
	 */
	public static class Category_recommended_course {
		/**
		 * Index order is the contract: marshaller and Mapper address entries by position, so
		 * inserting or moving an entry means updating both. The boolean after the arguments marks
		 * optional fields; only the image URL and multi_instructor_name are optional, matching the
		 * fields the constructor leaves unchecked. Entry 10 uses response name multi_instructors
		 * and field name instructors, matching the alias in QUERY_DOCUMENT.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
				ResponseField.forString("slug", "slug", null, false, Collections.emptyList()),
				ResponseField.forString("title", "title", null, false, Collections.emptyList()),
				ResponseField.forBoolean("mature_content", "mature_content", null, false, Collections.emptyList()),
				ResponseField.forString("native_portrait_mobile_image_url", "native_portrait_mobile_image_url", null, true, Collections.emptyList()),
				ResponseField.forObject("instructor", "instructor", null, false, Collections.emptyList()),
				ResponseField.forString("skill", "skill", null, false, Collections.emptyList()),
				ResponseField.forString("multi_instructor_name", "multi_instructor_name", null, true, Collections.emptyList()),
				ResponseField.forBoolean("is_multi_instructor", "is_multi_instructor", null, false, Collections.emptyList()),
				ResponseField.forList("multi_instructors", "instructors", null, false, Collections.emptyList()),
				ResponseField.forInt("num_chapters", "num_chapters", null, false, Collections.emptyList())
		};

		final String __typename;

		final String id;

		final String slug;

		final String title;

		final boolean mature_content;

		final String native_portrait_mobile_image_url;

		final Instructor instructor;

		final String skill;

		final String multi_instructor_name;

		final boolean is_multi_instructor;

		final List<Multi_instructor> multi_instructors;

		final int num_chapters;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		/**
		 * Required references are checked in declaration order, so the exception names the first
		 * null among __typename, id, slug, title, instructor, skill and multi_instructors; the two
		 * optional strings may be null and the primitives need no check.
		 */
		public Category_recommended_course(String __typename, String id, String slug, String title, boolean mature_content,
				String native_portrait_mobile_image_url, Instructor instructor, String skill, String multi_instructor_name,
				boolean is_multi_instructor, List<Multi_instructor> multi_instructors, int num_chapters) {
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
			this.mature_content = mature_content;
			this.native_portrait_mobile_image_url = native_portrait_mobile_image_url;
			if (instructor == null) {
				throw new NullPointerException("instructor == null");
			}
			this.instructor = instructor;
			if (skill == null) {
				throw new NullPointerException("skill == null");
			}
			this.skill = skill;
			this.multi_instructor_name = multi_instructor_name;
			this.is_multi_instructor = is_multi_instructor;
			if (multi_instructors == null) {
				throw new NullPointerException("multi_instructors == null");
			}
			this.multi_instructors = multi_instructors;
			this.num_chapters = num_chapters;
		}

		/**
		 * the __typename
		 */
		public String __typename() {
			return this.__typename;
		}

		/**
		 * the id
		 */
		public String id() {
			return this.id;
		}

		/**
		 * the slug
		 */
		public String slug() {
			return this.slug;
		}

		/**
		 * the title
		 */
		public String title() {
			return this.title;
		}

		/**
		 * the mature_content
		 */
		public boolean mature_content() {
			return this.mature_content;
		}

		/**
		 * the native_portrait_mobile_image_url
		 */
		public String native_portrait_mobile_image_url() {
			return this.native_portrait_mobile_image_url;
		}

		/**
		 * the instructor
		 */
		public Instructor instructor() {
			return this.instructor;
		}

		/**
		 * the skill
		 */
		public String skill() {
			return this.skill;
		}

		/**
		 * the multi_instructor_name
		 */
		public String multi_instructor_name() {
			return this.multi_instructor_name;
		}

		/**
		 * the is_multi_instructor
		 */
		public boolean is_multi_instructor() {
			return this.is_multi_instructor;
		}

		/**
		 * the multi_instructors
		 */
		public List<Multi_instructor> multi_instructors() {
			return this.multi_instructors;
		}

		/**
		 * the num_chapters
		 */
		public int num_chapters() {
			return this.num_chapters;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// Fields are written in $responseFields order; id goes through writeCustom so
					// the ID adapter encodes it.
					writer.writeString($responseFields[0], __typename);
					writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
					writer.writeString($responseFields[2], slug);
					writer.writeString($responseFields[3], title);
					writer.writeBoolean($responseFields[4], mature_content);
					writer.writeString($responseFields[5], native_portrait_mobile_image_url);
					// instructor is non-null by construction, so its marshaller can be fetched
					// directly for the nested object.
					writer.writeObject($responseFields[6], instructor.marshaller());
					writer.writeString($responseFields[7], skill);
					writer.writeString($responseFields[8], multi_instructor_name);
					writer.writeBoolean($responseFields[9], is_multi_instructor);
					// Each element of the raw list is cast back to Multi_instructor and written
					// through its own marshaller.
					writer.writeList($responseFields[10], multi_instructors, new ResponseWriter.ListWriter() {
						public void write(List items, ResponseWriter.ListItemWriter writer) {
							for (Multi_instructor item : (List<Multi_instructor>) items) {
								writer.writeObject(item.marshaller());
							}
						}
					});
					writer.writeInt($responseFields[11], num_chapters);
				}
			};
		}

		@Override
		public String toString() {
			// Built on first call and cached; nested objects contribute their own toString output.
			if ($toString == null) {
				$toString = "Category_recommended_course{"
						+ "__typename=" + __typename + ", "
						+ "id=" + id + ", "
						+ "slug=" + slug + ", "
						+ "title=" + title + ", "
						+ "mature_content=" + mature_content + ", "
						+ "native_portrait_mobile_image_url=" + native_portrait_mobile_image_url + ", "
						+ "instructor=" + instructor + ", "
						+ "skill=" + skill + ", "
						+ "multi_instructor_name=" + multi_instructor_name + ", "
						+ "is_multi_instructor=" + is_multi_instructor + ", "
						+ "multi_instructors=" + multi_instructors + ", "
						+ "num_chapters=" + num_chapters
						+ "}";
			}
			return $toString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof Category_recommended_course) {
				Category_recommended_course that = (Category_recommended_course) o;
				// Optional strings are compared null-safely; every other reference is non-null by
				// construction, so equals is called on it directly, and primitives compare with
				// ==.
				return (this.__typename.equals(that.__typename))
						&& (this.id.equals(that.id))
						&& (this.slug.equals(that.slug))
						&& (this.title.equals(that.title))
						&& (this.mature_content == that.mature_content)
						&& ((this.native_portrait_mobile_image_url == null) ? (that.native_portrait_mobile_image_url == null) : this.native_portrait_mobile_image_url.equals(that.native_portrait_mobile_image_url))
						&& (this.instructor.equals(that.instructor))
						&& (this.skill.equals(that.skill))
						&& ((this.multi_instructor_name == null) ? (that.multi_instructor_name == null) : this.multi_instructor_name.equals(that.multi_instructor_name))
						&& (this.is_multi_instructor == that.is_multi_instructor)
						&& (this.multi_instructors.equals(that.multi_instructors))
						&& (this.num_chapters == that.num_chapters);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				// Each field folds in as h = (h * 1000003) ^ fieldHash, so field order changes the
				// result; null optional strings contribute 0, booleans contribute 1231 for true
				// and 1237 for false, and num_chapters is XORed as its raw int value.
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
				h ^= Boolean.valueOf(mature_content).hashCode();
				h *= 1000003;
				h ^= (native_portrait_mobile_image_url == null) ? 0 : native_portrait_mobile_image_url.hashCode();
				h *= 1000003;
				h ^= instructor.hashCode();
				h *= 1000003;
				h ^= skill.hashCode();
				h *= 1000003;
				h ^= (multi_instructor_name == null) ? 0 : multi_instructor_name.hashCode();
				h *= 1000003;
				h ^= Boolean.valueOf(is_multi_instructor).hashCode();
				h *= 1000003;
				h ^= multi_instructors.hashCode();
				h *= 1000003;
				h ^= num_chapters;
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Category_recommended_course> {
			/**
			 * Child mappers are created once per course mapper and reused for every course it
			 * maps.
			 */
			final Instructor.Mapper instructorFieldMapper = new Instructor.Mapper();

			final Multi_instructor.Mapper multi_instructorFieldMapper = new Multi_instructor.Mapper();

			@Override
			public Category_recommended_course map(ResponseReader reader) {
				// Reads follow the same index order as $responseFields and marshaller.
				final String __typename = reader.readString($responseFields[0]);
				// The cast is valid because entry 1 is built with forCustomType, and it lets the
				// ID adapter decode the value.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
				final String slug = reader.readString($responseFields[2]);
				final String title = reader.readString($responseFields[3]);
				// The reader's boxed result is unboxed into a primitive here, so a null
				// mature_content throws NullPointerException; the same holds for
				// is_multi_instructor and num_chapters below.
				final boolean mature_content = reader.readBoolean($responseFields[4]);
				final String native_portrait_mobile_image_url = reader.readString($responseFields[5]);
				// The nested instructor object is read with a fresh reader scoped to that object
				// and mapped by the shared instructor mapper.
				final Instructor instructor = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Instructor>() {
					@Override
					public Instructor read(ResponseReader reader) {
						return instructorFieldMapper.map(reader);
					}
				});
				final String skill = reader.readString($responseFields[7]);
				final String multi_instructor_name = reader.readString($responseFields[8]);
				final boolean is_multi_instructor = reader.readBoolean($responseFields[9]);
				// One Multi_instructor is mapped per element of the instructors array, keeping
				// response order.
				final List<Multi_instructor> multi_instructors = reader.readList($responseFields[10], new ResponseReader.ListReader<Multi_instructor>() {
					@Override
					public Multi_instructor read(ResponseReader.ListItemReader reader) {
						return reader.readObject(new ResponseReader.ObjectReader<Multi_instructor>() {
							@Override
							public Multi_instructor read(ResponseReader reader) {
								return multi_instructorFieldMapper.map(reader);
							}
						});
					}
				});
				final int num_chapters = reader.readInt($responseFields[11]);
				// A null among the required references is rejected by the constructor, so a
				// malformed course throws NullPointerException from here instead of yielding a
				// partial object.
				return new Category_recommended_course(__typename, id, slug, title, mature_content, native_portrait_mobile_image_url, instructor, skill, multi_instructor_name, is_multi_instructor, multi_instructors, num_chapters);
			}
		}
	}

	/**
	 * Instructor element of a recommended course.
	 */
	public static class Instructor {
		/**
		 * Both fields are required, so the constructor rejects null for either one.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.emptyList())
		};

		final String __typename;

		final String name;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Instructor(String __typename, String name) {
			// __typename is checked first, so when both values are null the exception names
			// __typename.
			if (__typename == null) {
				throw new NullPointerException("__typename == null");
			}
			this.__typename = __typename;
			if (name == null) {
				throw new NullPointerException("name == null");
			}
			this.name = name;
		}

		/**
		 * the __typename
		 */
		public String __typename() {
			return this.__typename;
		}

		/**
		 * the name
		 */
		public String name() {
			return this.name;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					// Writes in $responseFields order, matching the reads in Mapper.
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
				// Both fields are non-null by construction, so they are compared with equals
				// directly.
				return (this.__typename.equals(that.__typename))
						&& (this.name.equals(that.name));
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!$hashCodeMemoized) {
				// Same fold as the other classes: two rounds of multiply by 1000003 then XOR,
				// first with __typename and then with name.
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

		public static final class Mapper implements ResponseFieldMapper<Instructor> {
			@Override
			public Instructor map(ResponseReader reader) {
				// A null name or __typename coming from the reader makes the constructor throw
				// NullPointerException.
				final String __typename = reader.readString($responseFields[0]);
				final String name = reader.readString($responseFields[1]);
				return new Instructor(__typename, name);
			}
		}
	}

	/**
	 * Element of the instructors list of a recommended course.
	 */
	public static class Multi_instructor {
		/**
		 * id is the ID custom type and passes through its adapter on read and write; headshot_url
		 * and bio are optional and may be null.
		 */
		static final ResponseField[] $responseFields = {
				ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
				ResponseField.forString("name", "name", null, false, Collections.emptyList()),
				ResponseField.forString("headshot_url", "headshot_url", null, true, Collections.emptyList()),
				ResponseField.forString("bio", "bio", null, true, Collections.emptyList())
		};

		final String __typename;

		final String id;

		final String name;

		final String headshot_url;

		final String bio;

		private transient volatile String $toString;

		private transient volatile int $hashCode;

		private transient volatile boolean $hashCodeMemoized;

		public Multi_instructor(String __typename, String id, String name, String headshot_url,
				String bio) {
			// Only __typename, id and name are checked; headshot_url and bio are stored as given,
			// null included.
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

		/**
		 * the __typename
		 */
		public String __typename() {
			return this.__typename;
		}

		/**
		 * the id
		 */
		public String id() {
			return this.id;
		}

		/**
		 * the name
		 */
		public String name() {
			return this.name;
		}

		/**
		 * the headshot_url
		 */
		public String headshot_url() {
			return this.headshot_url;
		}

		/**
		 * the bio
		 */
		public String bio() {
			return this.bio;
		}

		public ResponseFieldMarshaller marshaller() {
			return new ResponseFieldMarshaller() {
				public void marshal(ResponseWriter writer) {
					writer.writeString($responseFields[0], __typename);
					// The cast matches entry 1, created with forCustomType, so the ID adapter
					// encodes the value.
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
				// The optional headshot_url and bio are compared null-safely; the required fields
				// are compared with equals directly.
				return (this.__typename.equals(that.__typename))
						&& (this.id.equals(that.id))
						&& (this.name.equals(that.name))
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
				// Null optional fields contribute 0, so a null bio and a bio whose hash is 0 give
				// the same hash while still differing in equals.
				h ^= (headshot_url == null) ? 0 : headshot_url.hashCode();
				h *= 1000003;
				h ^= (bio == null) ? 0 : bio.hashCode();
				$hashCode = h;
				$hashCodeMemoized = true;
			}
			return $hashCode;
		}

		public static final class Mapper implements ResponseFieldMapper<Multi_instructor> {
			@Override
			public Multi_instructor map(ResponseReader reader) {
				final String __typename = reader.readString($responseFields[0]);
				// The cast matches entry 1, created with forCustomType, so the ID adapter decodes
				// the value.
				final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
				final String name = reader.readString($responseFields[2]);
				final String headshot_url = reader.readString($responseFields[3]);
				final String bio = reader.readString($responseFields[4]);
				return new Multi_instructor(__typename, id, name, headshot_url, bio);
			}
		}
	}
}
