package com.tordaren.ui

/** A list row that gives the value MultiCaseFunction case 4 reads. */
interface ListEntry {
    fun entryValue(): Any?
}

/** An option that gives the value MultiCaseFunction case 7 reads. */
interface OptionEntry {
    fun optionValue(): Any?
}
