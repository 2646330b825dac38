/*
 * Lists the custom GraphQL scalars with the Java class that holds each, String for both; the input
 * types pass ID to writeCustom for their id fields.
 */
package com.taldemex.mc.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  },

  DATETIMETYPE {
    @Override
    public String typeName() {
      return "DateTimeType";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
