/*
 * Draws the address search for origin and destination and records what the user picks. The static
 * members of SearchUi take loosely typed states and callbacks, cast them, and draw through
 * composeWith into the private composables below. The states they pass (query, asignando, lugares,
 * recientes, nombreAbierto, nombreLugar, porQuitar, results) belong to the caller and are shared
 * by every piece. SearchSheetContent switches on query: a blank query shows quick picks, saved
 * places and recents, and any other text shows results and a status line. onAddressConfirmed
 * either completes a place waiting in asignando or stores a recent and calls onPlaceSelected.
 */
package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material.icons.filled.Flight
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material.icons.filled.ShoppingBag
import androidx.compose.material.icons.filled.Work
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.theme.AppColorsKt
import com.tordaren.utils.ContactAndPlaceStore
import com.tordaren.utils.ContactAndPlaceStore.Lugar
import org.maplibre.android.geometry.LatLng

/**
 * Buscador de direcciones (origen y destino): AddressSearchSheet and its pieces under the names the
 * decompiled callers use (MapLocationContent, SaveFieldsContent, ListContentComposable,
 * TripScreenComposable, and the selection actions that confirm a place).
 */
@Suppress("UNCHECKED_CAST")
object SearchUi {
    /** Dummy read of the decompiled callers. */
    const val ZERO = 0

    /** Naranja del botón "Buscar dirección", como valor crudo de Color. */
    @JvmField
    val buscadorDestinoNaranja: Long = AppColorsKt.getTordarenSalmon()

    /** How many recent places are kept ("<uid>.recientes"). */
    private const val MAX_RECIENTES = 5

    /** A list section's title (SectionHeader) in the compiled form ActionContentLambda calls: defaults bit 2 = default modifier. */
    @JvmStatic
    fun drawSectionHeader(changed: Int, defaults: Int, title: String, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier?) =
        composeWith(composer) {
            // Bit 2 of defaults and a null modifier both give the plain Modifier. Because the
            // infix and binds tighter than !=, the test reads (defaults and 2) != 0. Example:
            // defaults 2 with a padded modifier still draws with the plain Modifier, while
            // defaults 0 with the same modifier draws padded.
            SectionHeader(title, if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier)
        }

    /**
     * A place chosen in the search (a result, Casa, Trabajo, a saved or a recent place). While a
     * saved place waits for its address ([asignando]), it gets this one and is kept in the user's
     * places ("<uid>.lugares"). Otherwise, with [guardarReciente], the place goes first in the recent
     * ones (one within 80 m of it gives way) and [onPlaceSelected] gets its point and address.
     */
    @JvmStatic
    fun onAddressConfirmed(
        context: Context,
        guardarReciente: Boolean,
        onPlaceSelected: Function3<*, *, *, *>,
        asignando: MutableState<*>,
        lugares: MutableState<*>,
        query: MutableState<*>,
        address: String,
        lat: Double,
        lng: Double,
    ) {
        (query as MutableState<Any?>).value = ""
        // A non-null asignando decides the branch before guardarReciente is looked at. query has
        // already been emptied in both branches.
        val pendiente = asignando.value as Lugar?
        if (pendiente != null) {
            // copy keeps the waiting place's tipo and etiqueta and swaps in the picked address and
            // coordinates.
            val lugar = pendiente.copy(direccion = address, lat = lat, lng = lng)
            // The store is rewritten: every stored place with the same tipo and etiqueta is
            // removed, then the new one is appended. Setting Casa a second time therefore replaces
            // the old Casa instead of adding another, while a place with a new label is simply
            // added at the end.
            ContactAndPlaceStore.savePlaces(
                "lugares",
                ContactAndPlaceStore.loadPlaces("lugares").filterNot { it.tipo == lugar.tipo && it.etiqueta == lugar.etiqueta } + lugar,
            )
            (lugares as MutableState<Any?>).value = ContactAndPlaceStore.loadSortedPlaces()
            (asignando as MutableState<Any?>).value = null
            // lugares is reloaded through loadSortedPlaces rather than set from the written list,
            // so the sheet shows the store's own order. Clearing asignando also removes the "Busca
            // la dirección de" prompt in SearchSheetContent.
            Toast.makeText(context, "Lugar guardado: " + lugar.etiqueta, Toast.LENGTH_SHORT).show()
            // Ending here keeps the two branches apart. Without it, the completed saved place
            // would also be stored as a recent and passed to onPlaceSelected.
            return
        }
        // With guardarReciente false the recents are left as they are, but onPlaceSelected is
        // still called below.
        if (guardarReciente) {
            // Each stored recent is checked against the new point with
            // ContactAndPlaceStore.isWithinRadius, and any within that radius is dropped before
            // the new one is added, so the same spot is not listed twice.
            val anteriores = ContactAndPlaceStore.loadPlaces("recientes")
                .filterNot { ContactAndPlaceStore.isWithinRadius(lat, lng, it.lat, it.lng) }
            // The new place goes first, then take(MAX_RECIENTES) cuts the tail. Example: five
            // stored recents with none nearby give six entries, and the last (oldest) one is lost.
            // If one was nearby, 1 + 4 = 5 and nothing else is lost. The address is passed for
            // both text arguments after the kind "reciente".
            ContactAndPlaceStore.savePlaces("recientes", (listOf(Lugar("reciente", address, address, lat, lng)) + anteriores).take(MAX_RECIENTES))
        }
        (onPlaceSelected as (LatLng, String, String?) -> Unit)(LatLng(lat, lng), address, null)
    }

    /** AddressSearchSheet in the compiled form MapLocationContent restarts it by: defaults bit 3 + i leaves its i-th optional parameter at its default. */
    @JvmStatic
    fun drawSearchSheet(
        onDismiss: Function0<*>,
        onPlaceSelected: Function3<*, *, *, *>,
        nearLocation: LatLng?,
        title: String?,
        header: Function3<*, *, *, *>?,
        isDestination: Boolean,
        originLabel: String?,
        onChangeOrigin: Function0<*>?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeWith(composer) {
        // Following bit 3 + i, 16 marks header as defaulted. A defaulted or null header becomes an
        // empty slot. Example: defaults 72 (8 + 64) leaves title and originLabel at their
        // defaults, while header, isDestination and onChangeOrigin come from the arguments.
        val encabezado: @Composable ColumnScope.() -> Unit = header?.takeIf { defaults and 16 == 0 }?.asSlot() ?: {}
        // Bit value 128 covers onChangeOrigin. A defaulted or null one becomes a no-op, so
        // "Cambiar" always gets a callable handler.
        val cambiarOrigen: () -> Unit = (onChangeOrigin?.takeIf { defaults and 128 == 0 } as (() -> Unit)?) ?: {}
        // The remaining bits work the same way. 8 falls back to the "¿A dónde vas?" title, as a
        // null title also does. 32 forces isDestination to false. 64, or a null originLabel, gives
        // an empty label.
        AddressSearchSheet(
            onDismiss as () -> Unit,
            onPlaceSelected as (LatLng, String, String?) -> Unit,
            nearLocation,
            title?.takeIf { defaults and 8 == 0 } ?: "\u00bfA d\u00f3nde vas?",
            encabezado,
            isDestination && defaults and 32 == 0,
            originLabel?.takeIf { defaults and 64 == 0 } ?: "",
            cambiarOrigen,
        )
    }

    /**
     * The sheet's content, which SaveFieldsContent draws in its dialog: the title and "Cerrar", the
     * origin for a destination, [header], the search field, and under it either the results of the
     * text or the quick picks ("Fijar en el mapa" only for a destination), Casa, Trabajo and the
     * saved places, the recent ones and the note that they stay on the device. [guardarReciente]:
     * a chosen place is kept among the recent ones.
     */
    @JvmStatic
    fun drawSearchResults(
        onDismiss: Function0<*>,
        title: String,
        onPlaceSelected: Function3<*, *, *, *>,
        context: Context,
        guardarReciente: Boolean,
        header: Function3<*, *, *, *>,
        query: MutableState<*>,
        asignando: MutableState<*>,
        onChangeOrigin: Function0<*>,
        originLabel: String,
        lugares: MutableState<*>,
        recientes: MutableState<*>,
        buscando: MutableState<*>,
        sinResultados: MutableState<*>,
        errorBusqueda: MutableState<*>,
        nombreAbierto: MutableState<*>,
        nombreLugar: MutableState<*>,
        porQuitar: MutableState<*>,
        results: SnapshotStateList<*>,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // Each loose argument is cast to the type SearchSheetContent declares. The casts are
        // unchecked, so a state of another type fails only where it is read. results stays a
        // SnapshotStateList<Any?>, and PlaceItemContent casts each element to SearchResult.
        SearchSheetContent(
            onDismiss as () -> Unit, title, onPlaceSelected as (LatLng, String, String?) -> Unit, context, guardarReciente,
            header.asSlot(), query as MutableState<String>, asignando as MutableState<Lugar?>, onChangeOrigin as () -> Unit,
            originLabel, lugares as MutableState<List<Lugar>>, recientes as MutableState<List<Lugar>>,
            buscando as MutableState<Boolean>, sinResultados as MutableState<Boolean>, errorBusqueda as MutableState<String?>,
            nombreAbierto as MutableState<Boolean>, nombreLugar as MutableState<String>, porQuitar as MutableState<Lugar?>,
            results as SnapshotStateList<Any?>,
        )
    }

    /**
     * The list item of the user's places: Casa and Trabajo (LocationSelectAction 0 and 1: the saved
     * one is chosen, a missing one waits for its address), the other saved places (2) and "Otro
     * lugar" (LoadTripAction with no place: its name is asked first). A long press on a saved place
     * asks to remove it ([porQuitar]).
     */
    @JvmStatic
    fun drawFavoritesList(
        nombreAbierto: MutableState<*>,
        context: Context,
        guardarReciente: Boolean,
        onPlaceSelected: Function3<*, *, *, *>,
        asignando: MutableState<*>,
        lugares: MutableState<*>,
        query: MutableState<*>,
        porQuitar: MutableState<*>,
        scope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        val todos = lugares.value as List<Lugar>
        // casa and trabajo are the first entries with those tipo values. Any further entry with
        // the same tipo is shown neither by the two fixed rows nor by the general list below,
        // which leaves out both tipos.
        val casa = todos.firstOrNull { it.tipo == "casa" }
        val trabajo = todos.firstOrNull { it.tipo == "trabajo" }
        // All the rows sit in one Column, drawn as a single item of the caller's lazy list.
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // elegir builds a new tap action at each composition. kind 0, 1 and 2 tell
            // LocationSelectAction which row the tap came from, and the cast to () -> Unit is
            // unchecked.
            fun elegir(lugar: Lugar?, kind: Int) =
                LocationSelectAction(lugar, context, guardarReciente, onPlaceSelected, asignando, lugares, query, kind) as () -> Unit
            // quitar hands the place to SetValueAction together with porQuitar, and
            // SearchSheetContent shows its removal dialog while porQuitar holds a place. For a
            // missing Casa or Trabajo the action is built with null but never attached, because
            // PlaceRow drops the long press when saved is false.
            fun quitar(lugar: Lugar?) = SetValueAction(lugar, porQuitar, 0) as () -> Unit
            // saved is casa != null, so a missing Casa shows "Agregar dirección" in the accent
            // colour and takes no long press.
            PlaceRow(Icons.Filled.Home, "Casa", casa?.direccion ?: "Agregar direcci\u00f3n", casa != null, elegir(casa, 0), quitar(casa))
            PlaceRow(Icons.Filled.Work, "Trabajo", trabajo?.direccion ?: "Agregar direcci\u00f3n", trabajo != null, elegir(trabajo, 1), quitar(trabajo))
            // The other saved places follow in the order lugares holds them. Each one is always
            // marked saved, so each can be long-pressed for removal.
            todos.filter { it.tipo != "casa" && it.tipo != "trabajo" }.forEach { lugar ->
                PlaceRow(Icons.Filled.Place, lugar.etiqueta, lugar.direccion, true, elegir(lugar, 2), quitar(lugar))
            }
            // One action serves both the click and the long click. Since saved is false, PlaceRow
            // attaches no long-click handler, and only a tap runs it.
            val otro = LoadTripAction(null, context, guardarReciente, onPlaceSelected, asignando, lugares, query, nombreAbierto) as () -> Unit
            PlaceRow(Icons.Filled.Add, "Otro lugar", "Agregar direcci\u00f3n", false, otro, otro)
        }
    }

    /**
     * One place row in compiled form (TripScreenComposable restarts it): [icon] in a round box of
     * [background] tinted [tint] (Colors in their packed Long form), [title] above [subtitle]; [saved] rows take a
     * long press ([onLongClick]).
     */
    @JvmStatic
    fun drawPlaceRow(
        icon: ImageVector,
        tint: Long,
        background: Long,
        title: String,
        subtitle: String,
        saved: Boolean,
        onClick: Function0<*>,
        onLongClick: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer) {
        // The Long's bits are reinterpreted as ULong without any numeric change and rebuilt into a
        // Color. A Color's packed value passed in as a Long therefore comes back as the same
        // colour.
        PlaceRow(icon, title, subtitle, saved, onClick as () -> Unit, onLongClick as () -> Unit, Color(tint.toULong()), Color(background.toULong()))
    }
}

/** The colours of RecentPlaceItem's clock: grey on a dark round box. */
private val ICONO_LUGAR = Color(0xFF8E929E)
/**
 * These two values are also PlaceRow's default tint and background, so rows drawn without explicit
 * colours match the recent-place icon.
 */
private val FONDO_ICONO_LUGAR = Color(0xFF1B1E28)

/**
 * combinedClickable needs the ExperimentalFoundationApi opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PlaceRow(
    icon: ImageVector,
    title: String,
    subtitle: String,
    saved: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    tint: Color = ICONO_LUGAR,
    background: Color = FONDO_ICONO_LUGAR,
) {
    // clip comes before the click modifier so the press ripple keeps the 12 dp corners. The
    // padding comes after it, so the padded area is clickable too. A null onLongClick leaves
    // unsaved rows with no long-press handler at all.
    Row(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .combinedClickable(onClick = onClick, onLongClick = if (saved) onLongClick else null)
            .padding(horizontal = 4.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 38 dp circle holding a 20 dp icon. The icon has no contentDescription, so screen
        // readers rely on the texts beside it.
        Box(Modifier.size(38.dp).clip(CircleShape).background(background), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = tint)
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the texts whatever width the icon and spacer leave. The title is cut to
        // one line, and the subtitle ends in an ellipsis.
        Column(Modifier.weight(1f)) {
            Text(title, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, maxLines = 1)
            // Unsaved rows (the "Agregar dirección" prompts and "Otro lugar") show their subtitle
            // in the accent colour, and saved rows show it in the secondary text colour.
            Text(
                subtitle,
                color = if (saved) AppColors.textSecondary else AppColors.accent,
                fontSize = 11.5.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Draws the sheet and, after its Surface, the naming and removal dialogs. It keeps no state of its
 * own and only reads and writes the caller's states, so it recomposes whenever one of the states
 * it reads changes.
 */
@Composable
private fun SearchSheetContent(
    onDismiss: () -> Unit,
    title: String,
    onPlaceSelected: (LatLng, String, String?) -> Unit,
    context: Context,
    guardarReciente: Boolean,
    header: @Composable ColumnScope.() -> Unit,
    query: MutableState<String>,
    asignando: MutableState<Lugar?>,
    onChangeOrigin: () -> Unit,
    originLabel: String,
    lugares: MutableState<List<Lugar>>,
    recientes: MutableState<List<Lugar>>,
    buscando: MutableState<Boolean>,
    sinResultados: MutableState<Boolean>,
    errorBusqueda: MutableState<String?>,
    nombreAbierto: MutableState<Boolean>,
    nombreLugar: MutableState<String>,
    porQuitar: MutableState<Lugar?>,
    results: SnapshotStateList<Any?>,
) {
    Surface(modifier = Modifier.fillMaxSize(), color = AppColors.oledBlack) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Row {
                // weight(1f) lets a long title take the free width and keeps "Cerrar" at the end
                // of the row.
                Text(title, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                // While a place waits for its address, "Cerrar" only stops that (ClearSelectionAction 0).
                TextButton(onClick = ClearSelectionAction(onDismiss, asignando, query, 0) as () -> Unit) {
                    Text("Cerrar", color = AppColors.textSecondary)
                }
            }
            // guardarReciente decides three things: this origin row, the "Fijar en el mapa"
            // shortcut, and, in onAddressConfirmed, whether picks are kept as recents.
            if (guardarReciente) {
                Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                    // A blank originLabel, such as the "" that drawSearchSheet falls back to,
                    // shows "Mi ubicación".
                    Text(
                        originLabel.ifBlank { "Mi ubicaci\u00f3n" },
                        modifier = Modifier.weight(1f),
                        color = AppColors.textSecondary,
                        fontSize = 13.sp,
                        maxLines = 1,
                    )
                    // "Cambiar" runs onChangeOrigin, which is a no-op when drawSearchSheet
                    // received none.
                    Text(
                        "Cambiar",
                        modifier = Modifier.clickable(onClick = onChangeOrigin),
                        color = AppColors.accent,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
            // The caller's header slot is drawn between the origin row and the search field, in
            // this Column's scope.
            header()
            // The prompt stays on screen while asignando holds a place; onAddressConfirmed sets it
            // back to null once an address is picked.
            asignando.value?.let { lugar ->
                Text(
                    "Busca la direcci\u00f3n de " + lugar.etiqueta,
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = AppColors.accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // Every keystroke goes into query, which switches the list below. The clear icon
            // appears only while the text is non-empty, and tapping it empties query.
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                placeholder = { Text("Buscar direcci\u00f3n") },
                trailingIcon = if (query.value.isEmpty()) null else {
                    { IconButton(onClick = { query.value = "" }, content = ComposeLambdaHolderD.getActionA().asSlot()) }
                },
            )
            Spacer(Modifier.height(8.dp))
            LazyColumn(Modifier.fillMaxWidth()) {
                // The test is isBlank, not isEmpty. A query of only spaces therefore still shows
                // the quick picks and places, while the clear icon, which checks isEmpty, is
                // already visible.
                if (query.value.isBlank()) {
                    // The pin shortcut is passed only when guardarReciente is set, and then it
                    // simply dismisses the sheet.
                    item { QuickPicks(query, if (guardarReciente) onDismiss else null) }
                    // The saved-places item, built by ListContentComposable from the same shared
                    // states, including porQuitar for long presses.
                    item(content = ListContentComposable(nombreAbierto, context, guardarReciente, onPlaceSelected, asignando, lugares, query, porQuitar).asSlot())
                    // The header and the rows are both left out when there are no recents.
                    if (recientes.value.isNotEmpty()) {
                        // "BÚSQUEDAS RECIENTES" with "Borrar" (SelectionAction 26), then the places.
                        item { HomeContent(recientes, 12).invoke(this) }
                        // One row per recent, by index, with null keys and a null content type, so
                        // the rows follow the current order of recientes.
                        items(
                            recientes.value.size, null, { null },
                            RecentPlaceItem(recientes.value, context, guardarReciente, onPlaceSelected, asignando, lugares, query).asSlot(),
                        )
                    }
                    // Added last in the blank-query list, after the recents when there are any.
                    item(content = ComposeLambdaHolderD.getActionH().asSlot())
                } else {
                    // The result rows come first, then at most one status line.
                    LazyListItemsContent(results, context, guardarReciente, onPlaceSelected, asignando, lugares, query).invoke(this)
                    // The first match wins: searching beats an error, and an error beats no
                    // results. Example: buscando true with errorBusqueda set shows "Buscando…",
                    // and once buscando turns false the error text shows instead.
                    val estado = when {
                        buscando.value -> "Buscando\u2026"
                        errorBusqueda.value != null -> errorBusqueda.value
                        sinResultados.value -> "No encontramos esa direcci\u00f3n."
                        else -> null
                    }
                    // When none of the three cases applies, no status item is added.
                    if (estado != null) {
                        item { Text(estado, modifier = Modifier.padding(vertical = 12.dp), color = AppColors.textSecondary, fontSize = 13.sp) }
                    }
                }
            }
        }
    }
    // Drawn after the Surface so the dialog overlays the sheet. Dismissing it only closes it and
    // keeps the typed nombreLugar.
    if (nombreAbierto.value) {
        // "Nombre del lugar" (SwitchAction 8): the named place then waits for its address.
        AlertDialog(
            onDismissRequest = { nombreAbierto.value = false },
            confirmButton = {
                TextButton(onClick = {
                    val nombre = nombreLugar.value.trim()
                    if (nombre.isNotEmpty()) {
                        // The name is trimmed, and a blank one does nothing, which leaves the
                        // dialog open. Otherwise SwitchAction 8 receives the name together with
                        // nombreAbierto and asignando.
                        SwitchAction(nombre, nombreAbierto, asignando as MutableState<Any?>, 8)()
                        // The field is cleared only after a name is accepted, so the next dialog
                        // starts empty.
                        nombreLugar.value = ""
                    }
                }) { Text("Guardar") }
            },
            dismissButton = { TextButton(onClick = { nombreAbierto.value = false }, content = ComposeLambdaHolderD.getActionJ().asSlot()) },
            title = ComposeLambdaHolderD.getActionB().asSlot(),
            text = {
                OutlinedTextField(
                    value = nombreLugar.value,
                    onValueChange = { nombreLugar.value = it },
                    singleLine = true,
                    placeholder = ComposeLambdaHolderD.getActionC().asSlot(),
                )
            },
        )
    }
    // Shown while porQuitar holds a place. Dismissing sets porQuitar back to null, and the confirm
    // action receives that place together with porQuitar and lugares.
    porQuitar.value?.let { lugar ->
        // "¿Quitar …?" with its address; "Quitar" takes it off the saved places (SwitchAction 9).
        AlertDialog(
            onDismissRequest = { porQuitar.value = null },
            confirmButton = {
                TextButton(onClick = SwitchAction(lugar, porQuitar, lugares as MutableState<Any?>, 9), content = ComposeLambdaHolderD.getActionG().asSlot())
            },
            dismissButton = { TextButton(onClick = { porQuitar.value = null }, content = ComposeLambdaHolderD.getActionE().asSlot()) },
            title = RemoveConfirmContent(lugar, 1).asSlot(),
            text = RemoveConfirmContent(lugar, 0).asSlot(),
        )
    }
}

/** Quick picks: "Fijar en el mapa" closes the search for the map's pin; the others search a kind of place (DefaultStateLambda 22, 24, 25). */
@Composable
private fun QuickPicks(query: MutableState<String>, onPinOnMap: (() -> Unit)?) {
    // The same state object, viewed as MutableState<Any?> because that is the type
    // DefaultStateLambda takes; the cast is unchecked.
    val texto = query as MutableState<Any?>
    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Without the pin shortcut the three other shortcuts share the row; with it, four equal
        // weights split the row.
        if (onPinOnMap != null) Shortcut(Icons.Filled.PushPin, "Fijar en\nel mapa", onPinOnMap)
        Shortcut(Icons.Filled.Flight, "Aeropuerto", DefaultStateLambda(texto, 22))
        Shortcut(Icons.Filled.DirectionsBus, "Terminal", DefaultStateLambda(texto, 24))
        Shortcut(Icons.Filled.ShoppingBag, "Centros\ncomerciales", DefaultStateLambda(texto, 25))
    }
}

/**
 * The RowScope receiver is needed for weight, which gives each shortcut an equal share of the row.
 */
@Composable
private fun RowScope.Shortcut(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clip comes before background and clickable so both the card and the press ripple have 14 dp
    // corners.
    Column(
        Modifier
            .weight(1f)
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.cardDark)
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = AppColors.textPrimary)
        // Labels containing \n break onto two centred lines.
        Text(label, color = AppColors.textSecondary, fontSize = 11.sp, textAlign = TextAlign.Center)
    }
}

/** A search result row (LazyListItemsContent's items): its name and address; a tap confirms it (SelectDestinationAction). */
fun PlaceItemContent(
    items: SnapshotStateList<Any?>,
    context: Context,
    guardarReciente: Boolean,
    onPlaceSelected: Function3<*, *, *, Unit>,
    asignando: MutableState<*>,
    lugares: MutableState<*>,
    query: MutableState<*>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val lugar = items[index] as SearchResult
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = SelectDestinationAction(lugar, context, guardarReciente, onPlaceSelected, asignando, lugares, query) as () -> Unit)
            .padding(vertical = 10.dp),
    ) {
        // lugar comes from casting items[index] to SearchResult, which throws for any other kind
        // of element. The name is always shown.
        Text(lugar.name, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        // The address line is left out when it is blank and is limited to two lines otherwise.
        if (lugar.fullAddress.isNotBlank()) {
            Text(lugar.fullAddress, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 2)
        }
    }
}
