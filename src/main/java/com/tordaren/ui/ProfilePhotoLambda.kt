/*
 * Draws pieces of a legal-document viewer from a callable object whose variant chooses what to
 * draw. Variant 0 is a black full-screen surface that hosts variant 1. Variant 1 draws a header
 * row with a back arrow and the document title, then a spinner, an error with a Volver button, or
 * the document's lines. Any other variant draws a top app bar with its own loading spinner. All
 * state comes from caller-owned MutableState holders, so writes to them by the caller recompose
 * whichever piece is showing.
 */
package com.tordaren.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ErrorRed
import theme.OledBlack
import theme.RoappOrange
import theme.TextPrimary
import theme.TextSecondary

/**
 * The three MutableState holders are read, never written, here, so the caller owns loading, error
 * and document state. onBack is the only way out of each variant.
 */
class ProfilePhotoLambda(
    val documentState: MutableState<LegalDocFull?>,
    val onBack: () -> Unit,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val variant: Int,
) {
    /**
     * Takes onBack first and fixes variant to 2, which falls into the else branch, so instances
     * built this way draw the top app bar.
     */
    constructor(
        onBack: () -> Unit,
        documentState: MutableState<LegalDocFull?>,
        loadingState: MutableState<Boolean>,
        errorState: MutableState<String?>,
    ) : this(documentState, onBack, loadingState, errorState, 2)

    // 0: superficie de la pantalla, 1: contenido del documento, otro: barra superior
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Only 0 and 1 are matched explicitly, and every other value, negative ones included,
        // gives the top bar.
        when (variant) {
            0 -> {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = OledBlack
                ) {
                    // Builds a new instance on each composition that shares the same state holders
                    // and invokes it at once, so the document view draws on the black surface.
                    ProfilePhotoLambda(documentState, onBack, loadingState, errorState, 1)()
                }
            }
            1 -> {
                // systemBarsPadding keeps the back button and title clear of the status and
                // navigation bars.
                Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        IconButton(onClick = onBack) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = TextPrimary
                            )
                        }
                        // Falls back to a fixed label while no document is loaded. Long titles
                        // stop at two lines.
                        Text(
                            text = documentState.value?.title ?: "Documento legal",
                            modifier = Modifier.weight(1f),
                            color = TextPrimary,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 2
                        )
                    }
                    HorizontalDivider(color = Color(0x22FFFFFF))

                    // Loading is checked first, so if loading and an error are both set, only the
                    // spinner is shown.
                    if (loadingState.value) {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            CircularProgressIndicator(color = RoappOrange)
                        }
                    } else if (errorState.value != null) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(24.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // MutableState.value cannot be smart-cast after the null check, which
                            // is why the elvis is here.
                            Text(errorState.value ?: "", color = ErrorRed, fontSize = 14.sp)
                            Spacer(Modifier.height(12.dp))
                            OutlinedButton(onClick = onBack) {
                                Text("Volver")
                            }
                        }
                    } else {
                        val document = documentState.value
                        // Keyed on the document instance, so the split runs again only when a
                        // different document is set. For example, "a\n\nb" gives "a", "" and "b",
                        // and the empty string shows as a blank row. A null document gives one
                        // empty line.
                        val lines = remember(document) {
                            (documentState.value?.content ?: "").split("\n")
                        }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
                            contentPadding = PaddingValues(18.dp, 12.dp, 18.dp, 12.dp)
                        ) {
                            // Each line is its own lazy item, so only lines that are visible get
                            // composed.
                            items(lines) { line ->
                                Text(line, color = TextSecondary, fontSize = 14.sp)
                            }
                        }
                    }
                }
            }
            else -> {
                // The title is fixed here and does not come from the document. Its colors match
                // the black screen background.
                TopAppBar(
                    title = {
                        Text("Documentos legales", color = TextPrimary, fontWeight = FontWeight.SemiBold)
                    },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            Icon(
                                Icons.AutoMirrored.Filled.ArrowBack,
                                contentDescription = null,
                                tint = TextPrimary
                            )
                        }
                    },
                    actions = {
                        if (loadingState.value) {
                            // A 20 dp spinner with a thin stroke so it fits among the bar's
                            // actions while loadingState is true.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = RoappOrange,
                                strokeWidth = 2.dp
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = OledBlack)
                )
            }
        }
    }
}
