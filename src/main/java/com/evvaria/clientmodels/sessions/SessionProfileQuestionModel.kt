/*
 * Pairs a profile question's id with its text; instances compare by reference.
 */
package com.evvaria.clientmodels.sessions

class SessionProfileQuestionModel(val id: String,
                                  val question: String)
