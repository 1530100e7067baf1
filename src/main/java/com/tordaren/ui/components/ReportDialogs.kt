/*
 * Provides the route-report bottom sheet, its network send, and the mapping from alert type ids to
 * Spanish labels. ShowReportDialog lists five AlertOptions. Tapping one passes its id to
 * onReportSelected and then closes the sheet. sendAlert posts an Alert with a type and
 * coordinates, and the callback reports the outcome. getTypeLabel maps the same five ids to the
 * labels the sheet shows, so any id added to or renamed in one place must be changed in the other
 * as well.
 */
package com.tordaren.ui.components

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.com.tordaren.R
import com.tordaren.ui.GenericResponse as AlertResponse
import com.tordaren.network.RetrofitClient
import com.tordaren.ui.Alert
import d8.g1
import d8.m9_2
import d8.q6
import d8.t7_2
import d8.t9_2
import retrofit2.Callback
import theme.background
import theme.cardDark
import theme.cyan
import theme.darkSurface
import theme.glassBorder
import theme.textPrimary
import theme.textSecondary
import java.util.Locale

@Composable
fun PathCanvas(modifier: Modifier, color: Color) {
    // Paths are kept across recompositions and reused by the draw callback
    val firstPath = remember { Path() }
    val secondPath = remember { Path() }
    val thirdPath = remember { Path() }
    // The three paths are drawn in order in one color, so later paths paint over earlier ones
    // where they overlap.
    Canvas(modifier = modifier) {
        drawPath(firstPath, color)
        drawPath(secondPath, color)
        drawPath(thirdPath, color)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShowReportDialog(
    onDismissRequest: () -> Unit,
    onReportSelected: (String) -> Unit
) {
    // List order is display order. The ids must be unique, because the LazyColumn below uses them
    // as item keys and duplicate keys make it throw. Only "disturbance" sets a subtitle and
    // fullWidth.
    val alertOptions = listOf(
        AlertOption(
            id = "police",
            label = "Policía",
            icon = t7_2.a(),
        ),
        AlertOption(
            id = "checkpoint",
            label = "Tránsito / Retén",
            icon = m9_2.a(),
        ),
        AlertOption(
            id = "traffic",
            label = "Tráfico pesado",
            icon = q6.b(),
        ),
        AlertOption(
            id = "accident",
            label = "Accidente",
            icon = t9_2.a(),
        ),
        AlertOption(
            id = "disturbance",
            label = "Disturbios / Vía cerrada",
            icon = g1.d(),
            subtitle = "Bloqueos, protestas o cierre total",
            fullWidth = true
        ),
    )

    // Swiping the sheet away or tapping outside it also goes through onDismissRequest, so the
    // caller closes the sheet the same way in every case.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        containerColor = darkSurface,
        dragHandle = { BottomSheetDefaults.DragHandle() }
    ) {
        LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                contentPadding = PaddingValues(bottom = 12.dp),
            ) {
                // The heading and subheading form one item, so they scroll along with the options.
                item {
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = stringResource(R.string.reportar_en_la_ruta),
                        color = textPrimary,
                        fontSize = 14.sp,
                        fontFamily = FontFamily.Monospace,
                        fontWeight = FontWeight.Black,
                    )
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = stringResource(R.string.comparte_lo_que_observas_para_ayudar_a_todos),
                        color = textSecondary,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W400,
                    )
                    Spacer(Modifier.height(12.dp))
                }
                // Keys keep each button's state tied to its option id. A tap reports the id before
                // requesting dismissal, so the caller has the choice before the sheet closes.
                // Options with fullWidth get a shorter 72dp button; all others get 104dp.
                items(items = alertOptions, key = { it.id }) { option ->
                    Button(
                        onClick = {
                            onReportSelected(option.id)
                            onDismissRequest()
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(if (option.fullWidth) 72.dp else 104.dp),
                        shape = RoundedCornerShape(16.dp),
                        border = BorderStroke(1.dp, glassBorder),
                        contentPadding = PaddingValues(horizontal = 14.dp, vertical = 12.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = cardDark,
                            contentColor = textPrimary
                        )
                    ) {
                        // The Row fills the button's content area inside the 14dp by 12dp content
                        // padding.
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(background),
                                contentAlignment = Alignment.Center
                            ) {
                                // No content description is given; the option's label next to the
                                // icon carries the text.
                                Icon(
                                    imageVector = option.icon,
                                    contentDescription = null,
                                    tint = cyan,
                                    modifier = Modifier.size(20.dp)
                                )
                            }
                            Spacer(Modifier.width(8.dp))
                            // Weight 1 gives the text column all the width left after the 36dp
                            // icon box and the 8dp spacer.
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = option.label,
                                    color = textPrimary,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily.Monospace,
                                    fontWeight = FontWeight.Bold
                                )
                                // A subtitle that is null, empty or only whitespace adds neither
                                // the spacer nor the text.
                                if (!option.subtitle.isNullOrBlank()) {
                                    Spacer(modifier = Modifier.height(2.dp))
                                    Text(
                                        text = option.subtitle,
                                        color = textSecondary,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.W400
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
}

/**
 * The request is queued and the outcome is shown only as a toast (ReportAlertCallback: the hourly
 * limit's words on 429). Nothing is returned to the caller.
 */
fun sendAlert(context: Context, type: String, lat: Double, lng: Double) {
    // The coordinates are sent exactly as given; no range check is made here.
    val request = Alert(type = type, lat = lat, lng = lng)
    @Suppress("UNCHECKED_CAST")
    RetrofitClient.instance.createAlert(request).enqueue(ReportAlertCallback(context, type, null) as Callback<AlertResponse>)
}

fun getTypeLabel(tipo: String): String = when (tipo.lowercase(Locale.ROOT)) {
    "police" -> "Policía"
    "checkpoint" -> "Tránsito / Retén"
    "traffic" -> "Tráfico pesado"
    "accident" -> "Accidente"
    "disturbance" -> "Disturbios / Vía cerrada"
    else -> "Alerta vial"
}
