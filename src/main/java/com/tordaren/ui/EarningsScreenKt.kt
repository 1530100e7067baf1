/*
 * Renders a driver's profile and earnings screen with Jetpack Compose and fixes the JVM class name
 * generated for these top-level functions. profileScreen keeps all screen state in remembered
 * holders and starts two effects. One is keyed on the session token and fills the summary, wallet
 * balance, review count and rating. The other is keyed on the selected period and a retry counter
 * and fills the earnings response. From that state it composes the header, the stat cards, the
 * period selector, earningsBody and the wallet row. earningsBody chooses between an empty-period
 * message and dailyChart, which pads missing calendar days with zero bars, then lists each trip
 * through tripItem.
 */
@file:JvmName("EarningsScreenKt")

package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalAtm
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import com.tordaren.network.GananciaDia
import com.tordaren.network.GananciasResponse
import com.tordaren.network.ViajeGanancia
import com.tordaren.ui.components.GlassCard
import com.tordaren.utils.UserSession
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone
import app.theme.AppColors.TextPrimary
import app.theme.AppColors.TextSecondary
import app.theme.AppColors.TextTertiary
import app.theme.AppColors.TordarenOrange
import app.theme.AppColors.Primary as TordarenPrimary
import app.theme.AppColors.ratingStar as StarColor
import theme.CardBackground
import theme.ScreenBackground
import theme.GlassBorder
import theme.ErrorColor
import com.tordaren.ui.EarningsColors.GlassSurface
import com.tordaren.ui.formatCop as formatCOP
import com.tordaren.ui.formatearFechaLarga as formatFechaLarga
import com.tordaren.ui.parsearFecha as parseFechaMillis
import com.tordaren.ui.hoyEnColombia as todayIsoDate

/**
 * Shows a small label above a large bold value; the caller passes the modifier so a row can give
 * each card an equal weight.
 */
@Composable
fun statCard(title: String, value: String, modifier: Modifier) {
    // Clipping comes before the background so the fill takes the rounded shape, and padding comes
    // last so the 12dp sits inside the coloured area.
    Column(modifier = modifier.clip(RoundedCornerShape(12.dp)).background(GlassSurface).padding(12.dp)) {
        Text(text = title, color = TextSecondary, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = value, color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
    }
}

@Composable
fun profileScreen(onBack: () -> Unit, onLogout: () -> Unit, onOpenWallet: () -> Unit) {
    // With no session token the empty string is used, and the token is the key of the summary
    // effect, so a different token seen on a later composition restarts that load.
    val token = UserSession.jwtToken ?: ""
    val summary = remember { mutableStateOf<DriverSummary?>(null) }
    val summaryError = remember { mutableStateOf(false) }
    val walletBalance = remember { mutableStateOf<Double?>(null) }
    // The review count is seeded from secure preferences and falls back to 0 when the preferences
    // object is null or has no stored count.
    val reviewCount = remember { mutableIntStateOf(UserSession.securePrefs?.getInt("review_count", 0) ?: 0) }
    val rating = remember {
        val prefs = UserSession.securePrefs
        // The cached rating stays null unless the key exists, so "never rated" is kept apart from
        // a stored 0.0.
        mutableStateOf<Double?>(if (prefs == null || !prefs.contains("user_rating")) null else prefs.getFloat("user_rating", 0f).toDouble())
    }
    val showPhoto = remember { mutableStateOf(false) }
    // Holds the selected period in days; it starts at 7, and periodSelector only ever offers 7 or
    // 30.
    val days = remember { mutableIntStateOf(7) }
    val earnings = remember { mutableStateOf<GananciasResponse?>(null) }
    // Loading starts as true so the spinner branch shows before the first earnings response
    // exists.
    val earningsLoading = remember { mutableStateOf(true) }
    val earningsError = remember { mutableStateOf<String?>(null) }
    // Only the changes to this counter matter: each increment is a new effect key, which reruns
    // the earnings load.
    val retryCount = remember { mutableIntStateOf(0) }

    // Loads the summary, wallet balance and rating for the current session
    LaunchedEffect(token) {
        // The helper receives the mutable holders themselves rather than their current values.
        loadProfileSummary(token, summary, summaryError, walletBalance, reviewCount, rating)
    }
    // Reloads earnings when the period changes or a retry is requested
    LaunchedEffect(days.intValue, retryCount.intValue) {
        // LaunchedEffect cancels the running coroutine when a key changes, so switching periods
        // mid-load abandons the older request.
        loadEarnings(earningsLoading, earningsError, days, earnings)
    }

    // Scrolling is applied before the bottom padding, so the extra 80dp is part of the scrollable
    // content rather than a fixed gap.
    Column(modifier = Modifier.fillMaxSize().background(ScreenBackground).verticalScroll(rememberScrollState()).padding(bottom = 80.dp)) {
        Column(modifier = Modifier.fillMaxWidth().background(CardBackground).padding(20.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Tapping the avatar circle sets the flag that opens the full-size photo dialog at
                // the end of this screen.
                Box(modifier = Modifier.size(56.dp).clip(CircleShape).background(TextTertiary).clickable { showPhoto.value = true }, contentAlignment = Alignment.Center) {
                    // avatarUrl is read again on every composition, so a change in the session
                    // photo shows on the next recomposition.
                    val photo = avatarUrl()
                    if (photo != null) {
                        AsyncImage(model = photo, contentDescription = "Mi foto de perfil", modifier = Modifier.fillMaxSize().clip(CircleShape), contentScale = ContentScale.Crop)
                    } else {
                        Icon(imageVector = Icons.Filled.Person, contentDescription = null, tint = Color.White)
                    }
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(text = "Mi rendimiento", color = TextPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.height(4.dp))
                    // The server rating wins over the locally cached one
                    val ratingValue = summary.value?.rating?.toDoubleOrNull() ?: rating.value
                    // Both conditions must hold: for example, a cached rating of 4.8 with a review
                    // count of 0 still shows "Sin calificaciones aún".
                    if (reviewCount.intValue > 0 && ratingValue != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = Icons.Filled.Star, contentDescription = null, modifier = Modifier.size(16.dp), tint = StarColor)
                            Spacer(modifier = Modifier.width(4.dp))
                            // Locale.US forces a decimal point, so a rating of 4.756 is shown as
                            // "4.76".
                            Text(text = String.format(Locale.US, "%.2f", ratingValue), color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                            Spacer(modifier = Modifier.width(4.dp))
                            // Picks singular or plural wording: a count of 1 shows "(1
                            // calificación)" and a count of 12 shows "(12 calificaciones)".
                            Text(text = if (reviewCount.intValue == 1) "(1 calificación)" else "(" + reviewCount.intValue + " calificaciones)", color = TextSecondary, fontSize = 13.sp)
                        }
                    } else {
                        Text(text = "Sin calificaciones aún", color = TextSecondary, fontSize = 14.sp)
                    }
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each stat shows its value once the summary exists. Before that it shows "—" if
                // the summary load failed, and "…" while the load is still pending.
                val trips = summary.value?.completedTrips?.toString() ?: (if (summaryError.value) "—" else "…")
                statCard("Viajes completados", trips, Modifier.weight(1f))
                // todayIncome is rounded to the nearest whole unit before formatting, so 12345.6
                // is shown as the amount 12346.
                val income = summary.value?.let { formatCOP(Math.round(it.todayIncome).toInt()) } ?: (if (summaryError.value) "—" else "…")
                statCard("Ingresos de hoy", income, Modifier.weight(1f))
            }
            if (summaryError.value) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = "No pudimos cargar tu resumen. Revisa tu conexión.", color = ErrorColor, fontSize = 12.sp)
            }
        }
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = "Mis ganancias", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(modifier = Modifier.height(10.dp))
            // Changing the selection writes days, which is a key of the earnings effect and so
            // triggers a reload.
            periodSelector(days.intValue) { days.intValue = it }
            Spacer(modifier = Modifier.height(14.dp))
            val data = earnings.value
            // The full spinner appears only when there is no data yet. During a reload with older
            // data, the body stays visible and earningsBody shows a small spinner instead.
            if (earningsLoading.value && data == null) {
                Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = TordarenOrange)
                }
            } else if (data == null) {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = earningsError.value ?: "No pudimos cargar tus ganancias.", color = ErrorColor, fontSize = 14.sp, textAlign = TextAlign.Center)
                    Spacer(modifier = Modifier.height(10.dp))
                    // Bumping the counter restarts the earnings effect even though the period is
                    // unchanged.
                    TextButton(onClick = { retryCount.intValue += 1 }) {
                        Text(text = "Reintentar")
                    }
                }
            } else {
                earningsBody(data, days.intValue, earningsLoading.value)
            }
            HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp), color = GlassBorder)
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(imageVector = Icons.Filled.LocalAtm, contentDescription = null, tint = TordarenOrange)
                    Spacer(modifier = Modifier.width(16.dp))
                    Column {
                        // The balance shows "…" until the holder receives a value.
                        Text(text = walletBalance.value?.let { formatSaldo(it) } ?: "…", color = TextPrimary, fontWeight = FontWeight.Bold)
                        Text(text = "Saldo de la billetera", color = TextSecondary, fontSize = 12.sp)
                    }
                }
                Button(onClick = onOpenWallet, colors = ButtonDefaults.buttonColors(containerColor = TordarenPrimary, contentColor = Color.Black)) {
                    Text(text = "Billetera")
                }
            }
        }
    }
    // Dismissing the dialog from outside, or tapping the image itself, clears the flag and closes
    // it.
    if (showPhoto.value) {
        Dialog(onDismissRequest = { showPhoto.value = false }) {
            AsyncImage(model = avatarUrl(), contentDescription = "Mi foto de perfil", modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).clickable { showPhoto.value = false })
        }
    }
}

/**
 * Renders one trip as a row: the destination, with a fallback label when it is blank, and its
 * formatted date on the left, and the price on the right.
 */
@Composable
fun tripItem(ganancia: ViajeGanancia) {
    Row(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardBackground).padding(horizontal = 14.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = if (ganancia.destino.isBlank()) "Destino sin nombre" else ganancia.destino, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Text(text = formatFechaLarga(ganancia.created_at), color = TextSecondary, fontSize = 12.sp)
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(text = formatCOP(ganancia.precio.toInt()), color = TordarenOrange, fontSize = 16.sp, fontWeight = FontWeight.ExtraBold)
    }
}

/**
 * Draws one bar per day scaled against the highest day's net amount, with a matching row of day
 * labels underneath.
 */
@Composable
fun dailyChart(list: List<GananciaDia>, days: Int) {
    // One bar per calendar day from the period start (or the oldest entry) up to today
    val bars = remember(days, list) {
        // If today's date cannot be parsed, the calendar fill is skipped and the fallback branch
        // below is used.
        val hoy = parseFechaMillis(todayIsoDate())
        val result = ArrayList<Pair<String, Long>>()
        if (hoy != null) {
            // Maps each day string to its net amount; if a day appears twice, the later entry
            // overwrites the earlier one.
            val porFecha = LinkedHashMap<String, Long>(); for (d in list) { porFecha.put(d.dia, d.neto) }
            // The window starts days − 1 days before today, so with 7 it begins six days (6 ×
            // 86,400,000 ms) earlier and today is the seventh bar.
            var inicio = hoy - ((days.toLong() - 1L) * 86400000L)
            for (item in list) {
                val millis = parseFechaMillis(item.dia)
                // An entry older than the window moves the start back, so the chart can hold more
                // bars than the selected period.
                if (millis != null) { if (millis < inicio) { inicio = millis } }
            }
            var cursor = inicio
            while (cursor <= hoy) {
                // Each step is formatted in UTC, non-lenient, into the yyyy-MM-dd form used as map
                // keys. Fixed 86,400,000 ms steps land on successive days because UTC has no
                // daylight-saving shifts.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US); sdf.setTimeZone(TimeZone.getTimeZone("UTC")); sdf.setLenient(false); val key = sdf.format(Date(cursor))
                // Days with no entry become zero so gaps still take a slot in the chart.
                result.add(Pair(key, porFecha.get(key) ?: 0L))
                cursor += 86400000L
            }
        } else {
            // Without a usable today, only the days that have entries are drawn. Sorting the
            // yyyy-MM-dd strings puts them in date order.
            for (d in list.sortedBy { it.dia }) { result.add(Pair(d.dia, d.neto)) }
        }
        result
    }
    // Starting at 1 keeps the ratio division below from ever dividing by zero.
    var maxValor = 1L
    for (b in bars) { maxValor = maxOf(maxValor, b.second) }
    val hoyIso = todayIsoDate()
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground).padding(12.dp)) {
        Text(text = "Día más alto: " + formatCOP(maxValor.toInt()), color = TextTertiary, fontSize = 11.sp)
        Spacer(modifier = Modifier.height(8.dp))
        // Thirty bars get 2dp gaps instead of 8dp so they fit the width.
        Row(modifier = Modifier.fillMaxWidth().height(120.dp), horizontalArrangement = Arrangement.spacedBy(if (days == 30) 2.dp else 8.dp), verticalAlignment = Alignment.Bottom) {
            for (b in bars) {
                // A negative net amount clamps to 0 and takes the flat-line branch, because the
                // positive check below fails.
                var ratio = (b.second.toFloat() / maxValor).coerceIn(0f, 1f)
                // Positive days get at least 3% of the height: with a maximum of 200000, a 2000
                // day gives 0.01, which is raised to 0.03.
                if (b.second > 0) { val minForVisible = 0.03f; if (ratio < minForVisible) { ratio = minForVisible } }
                Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.BottomCenter) {
                    if (b.second > 0) {
                        // Today's bar is drawn in white and all other days in a fixed colour,
                        // compared by key string with today's ISO date.
                        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(ratio).clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)).background(if (b.first == hoyIso) Color.White else Color(0xFF52525B)))
                    } else {
                        // Days at or below zero show a 2dp baseline instead of a bar.
                        Box(modifier = Modifier.fillMaxWidth().height(2.dp).background(GlassBorder))
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // This row uses the same spacing and weights as the bars so each label sits under its own
        // bar.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(if (days == 30) 2.dp else 8.dp)) {
            for ((index, b) in bars.withIndex()) {
                var label = ""
                // With 30 days only every fifth day and the last one get a label
                if (days != 30 || index % 5 == 0 || index == bars.lastIndex) {
                    val millis = parseFechaMillis(b.first)
                    // Thirty-day labels show the day of the month and shorter periods show the
                    // abbreviated weekday. trimEnd removes a trailing dot that some locales add to
                    // abbreviations.
                    if (millis != null) { val sdf = SimpleDateFormat(if (days == 30) "d" else "EEE", getLocaleColombia()); sdf.setTimeZone(TimeZone.getTimeZone("UTC")); label = sdf.format(Date(millis)).trimEnd('.') }
                }
                // Empty labels still take their weight, which keeps the columns aligned. With no
                // soft wrap and visible overflow, a label can spill past its narrow slot instead
                // of being cut.
                Text(text = label, modifier = Modifier.weight(1f), color = if (b.first == hoyIso) Color.White else TextTertiary, fontSize = if (days == 30) 9.sp else 11.sp, textAlign = TextAlign.Center, overflow = TextOverflow.Visible, softWrap = false, maxLines = 1)
            }
        }
    }
}

/**
 * Shows the trip count for the period, then either the daily chart or an empty message, then the
 * list of recent trips.
 */
@Composable
fun earningsBody(response: GananciasResponse, days: Int, loading: Boolean) {
    val total = response.total
    GlassCard(modifier = Modifier.fillMaxWidth()) {
        Column {
            Text(text = "Últimos $days días", color = TextSecondary, fontSize = 12.sp)
            Text(text = total.viajes.toString() + " viajes", color = TextPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            // The small spinner appears while a reload runs over data that is already shown.
            if (loading) { CircularProgressIndicator(modifier = Modifier.size(16.dp), color = TordarenOrange) }
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    // The chart is drawn only when the period has at least one trip; a zero count shows the
    // explanatory message instead.
    if (total.viajes == 0) {
        Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(CardBackground).padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "Sin viajes terminados en este periodo", color = TextSecondary, fontSize = 15.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(4.dp))
            Text(text = "Cuando termines viajes, aquí verás cuánto ganaste cada día.", color = TextTertiary, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
    } else {
        Text(text = "Lo que te quedó cada día", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        Spacer(modifier = Modifier.height(8.dp))
        dailyChart(response.porDia, days)
    }
    Spacer(modifier = Modifier.height(20.dp))
    Text(text = "Últimos viajes", color = TextPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
    Spacer(modifier = Modifier.height(8.dp))
    // The trip list is checked on its own, apart from the period total above.
    if (response.viajes.isEmpty()) {
        Text(text = "Aún no tienes viajes terminados.", color = TextTertiary, fontSize = 13.sp)
    } else {
        // Trips are composed in a plain loop inside the screen's scrolling column, so every trip
        // is built at once.
        for (v in response.viajes) { tripItem(v); Spacer(modifier = Modifier.height(8.dp)) }
    }
}

/**
 * Offers only 7 and 30 days; any other days value leaves both options unhighlighted.
 */
@Composable
fun periodSelector(days: Int, onSelect: (Int) -> Unit) {
    Row(modifier = Modifier.clip(RoundedCornerShape(24.dp)).background(CardBackground).padding(4.dp)) {
        val options = arrayOf(Pair(7, "7 días"), Pair(30, "30 días"))
        for (option in options) {
            val active = days == option.first
            // The click handler is attached before the padding, so the whole padded pill is
            // tappable.
            Box(modifier = Modifier.clip(RoundedCornerShape(20.dp)).background(if (active) TordarenPrimary else Color.Transparent).clickable { onSelect(option.first) }.padding(horizontal = 18.dp, vertical = 8.dp)) {
                Text(text = option.second, color = if (active) Color.Black else TextSecondary, fontSize = 14.sp, fontWeight = if (active) FontWeight.ExtraBold else FontWeight.Medium)
            }
        }
    }
}

/**
 * Returns null for a missing or empty photo and keeps any value starting with "http" unchanged.
 * Any other value is treated as a relative path and appended to the fixed uploads base.
 */
fun avatarUrl(): String? {
    val raw = UserSession.userPhotoUrl
    if (raw == null || raw.length == 0) { return null }
    if (raw.startsWith("http")) { return raw }
    return "https://api.example/uploads/" + raw
}
