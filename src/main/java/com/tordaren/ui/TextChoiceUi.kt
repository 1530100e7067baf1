package com.tordaren.ui

/** The text choice buttons (FormComponentsKt.TextChoiceButton), under the name ActionRunner reads its zero from. */
object TextChoiceUi {
    const val ZERO = 0
}
