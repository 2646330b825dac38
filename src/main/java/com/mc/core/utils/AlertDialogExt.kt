package com.mc.core.utils

import androidx.appcompat.app.AlertDialog

/** Sets the list items from label/action pairs; selecting an item invokes its action. */
fun AlertDialog.Builder.setItems(items: List<Pair<String, () -> Unit>>): AlertDialog.Builder =
    setItems(items.map { it.first }.toTypedArray()) { _, which -> items[which].second() }
