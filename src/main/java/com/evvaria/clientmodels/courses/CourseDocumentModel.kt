/*
 * Holds a document's id, title, file name and workbook flag.
 */
package com.evvaria.clientmodels.courses

data class CourseDocumentModel(val id: String, val title: String, val isWorkbook: Boolean, val fileName: String)
