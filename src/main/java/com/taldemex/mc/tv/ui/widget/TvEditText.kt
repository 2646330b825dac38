/*
 * Passes hints declared in layout XML to the input method. The init block reads the TvEditText
 * styleable attributes once and stores them in the view's input extras bundle, which TextView
 * copies into EditorInfo.extras when an input connection is created. Strings are stored only if
 * they are not blank, and the two counters are stored only as a pair.
 */
package com.taldemex.mc.tv.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.taldemex.mc.tv.R

class TvEditText @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
) : AppCompatEditText(context, attributeSet) {
    
    companion object {
        private const val BACK_LABEL = "backLabel"
        private const val DESCRIPTION = "description"
        private const val LABEL = "label"
        private const val NEXT_LABEL = "nextLabel"
        private const val FIELD_COUNT = "fieldCount"
        private const val FIELD_NUMBER = "fieldNumber"
    }
    
    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TvEditText)
        val backLabel = typedArray.getString(R.styleable.TvEditText_backLabel)
        val description = typedArray.getString(R.styleable.TvEditText_description)
        val label = typedArray.getString(R.styleable.TvEditText_label)
        val nextLabel = typedArray.getString(R.styleable.TvEditText_nextLabel)
        // hasValue tells an absent attribute (null) apart from an explicit 0, which getInt alone
        // would conflate.
        val fieldCount = if (typedArray.hasValue(R.styleable.TvEditText_fieldCount)) typedArray.getInt(R.styleable.TvEditText_fieldCount, 0) else null
        val fieldNumber = if (typedArray.hasValue(R.styleable.TvEditText_fieldNumber)) typedArray.getInt(R.styleable.TvEditText_fieldNumber, 0) else null
        typedArray.recycle()
        
        // Passing true makes getInputExtras create the bundle when none exists yet, so it is not
        // null here.
        with(getInputExtras(true)) {
            if (!backLabel.isNullOrBlank()) {
                putString(BACK_LABEL, backLabel)
            }
            if (!description.isNullOrBlank()) {
                putString(DESCRIPTION, description)
            }
            if (!label.isNullOrBlank()) {
                putString(LABEL, label)
            }
            if (!nextLabel.isNullOrBlank()) {
                putString(NEXT_LABEL, nextLabel)
            }
            // A position without a total, or a total without a position, is dropped entirely:
            // fieldNumber 2 with no fieldCount writes neither key.
            if (fieldCount != null && fieldNumber != null) {
                putInt(FIELD_COUNT, fieldCount)
                putInt(FIELD_NUMBER, fieldNumber)
            }
        }
    }
}
