package com.tordaren.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The wallet screen's Scaffold content: the Bre-B top-up screen inside the Scaffold's padding. */
object WalletComposables {
    @JvmStatic
    fun walletContent(padding: PaddingValues, composer: Composer, changed: Int) =
        composeWith(composer) { RecargaBrebScreen(Modifier.padding(padding)) }
}
