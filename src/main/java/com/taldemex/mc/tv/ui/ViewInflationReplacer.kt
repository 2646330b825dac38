/*
 * Maps view tag names met during layout inflation to concrete views. The listed framework widgets
 * become their AppCompat counterparts, and the Leanback row header view is created with a fixed
 * typeface. Any other name returns null, which leaves creation to the caller.
 */
package com.taldemex.mc.tv.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.leanback.widget.RowHeaderView

object ViewInflationReplacer {

    fun replace(name: String, context: Context, attrs: AttributeSet): View? {
        // Names must match exactly, so only unqualified tags are swapped. A tag such as
        // android.widget.TextView falls through.
        when (name) {
            "TextView" -> return AppCompatTextView(context, attrs)
            "Button" -> return AppCompatButton(context, attrs)
            "ImageView" -> return AppCompatImageView(context, attrs)
            "ImageButton" -> return AppCompatImageButton(context, attrs)
            "CheckBox" -> return AppCompatCheckBox(context, attrs)
            "EditText" -> return AppCompatEditText(context, attrs)
            "CheckedTextView" -> return AppCompatCheckedTextView(context, attrs)
        }
        return when (name) {
            "androidx.leanback.widget.RowHeaderView" -> {
                val view = RowHeaderView(
                    context,
                    attrs
                )
                // Every row header built here gets the sans-serif family in normal style,
                // replacing any typeface its attributes set.
                view.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
                view
            }
            else -> null
        }
    }
}
