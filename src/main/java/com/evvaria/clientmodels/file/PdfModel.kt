/*
 * Immutable value holding a PDF's id, title and url, with equality by value.
 */
package com.evvaria.clientmodels.file

data class PdfModel(
  val id: String,
  val title: String,
  val url: String
)
