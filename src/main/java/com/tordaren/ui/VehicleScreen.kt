/*
 * Renders the vehicle entry form as stateless Compose UI. The form offers a type picker, a
 * searchable brand list, model and year dropdowns, a free-text model field and an air-conditioning
 * checkbox. VehicleForm keeps no form data of its own: every edit builds a copy of the incoming
 * VehiculoForm and passes it to onCambio, and the screen changes only when the caller feeds that
 * copy back in. The brand search text and whether suggestions are visible are the only local
 * state, held with remember. SelectorField supplies the read-only dropdowns for model and year,
 * and textFieldColors gives every field one palette.
 */
package com.tordaren.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.AcUnit
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

/**
 * Shows a value in a text field and lets the user replace it only by picking from options. It
 * never changes the value itself; it just reports the choice through onSelect. When enabled is
 * false the overlay ignores taps, so the menu cannot open.
 */
@Composable
fun SelectorField(
    value: String,
    label: String,
    options: List<String>,
    enabled: Boolean,
    modifier: Modifier,
    onSelect: (String) -> Unit
) {
    // Whether the menu is open. It goes back to false when an item is picked or the menu is
    // dismissed.
    var abierto by remember { mutableStateOf(false) }
    Box(modifier) {
        // The field is always disabled, so it takes no keyboard input and its empty onValueChange
        // is never reached. The disabled colors from textFieldColors keep it from looking greyed
        // out.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            label = { Text(label) },
            trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = textFieldColors()
        )
        // Capa encima del campo (deshabilitado) que abre el menú al pulsar.
        Box(Modifier.matchParentSize().clickable(enabled = enabled) { abierto = true })
        // heightIn caps the menu at 320 dp, so long lists such as the year list scroll inside it
        // instead of growing past that.
        DropdownMenu(
            expanded = abierto,
            onDismissRequest = { abierto = false },
            modifier = Modifier.heightIn(max = 320.dp).background(TordarenColors.CardDark)
        ) {
            // Each entry equal to the current value is drawn in orange, so with duplicate options
            // every match is highlighted.
            options.forEach { opcion ->
                DropdownMenuItem(
                    text = {
                        Text(
                            opcion,
                            color = if (opcion == value) TordarenColors.Orange else TordarenColors.TextPrimary
                        )
                    },
                    onClick = {
                        abierto = false; onSelect(opcion)
                    })
            }
        }
    }
}

/**
 * Orange pill label shown under the air-conditioning checkbox when the form reports
 * elegibleConfort.
 */
@Composable
fun EligibleBadge() {
    // Modifier order matters here. The first padding sits outside the background and border as a 6
    // dp gap above the badge, and the last padding sits inside the border around the icon and
    // text.
    Row(
        Modifier
            .padding(top = 6.dp)
            .background(TordarenColors.Orange.copy(alpha = 0.14f), CircleShape)
            .border(1.dp, TordarenColors.Orange, CircleShape)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Outlined.AcUnit,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = TordarenColors.Orange
        )
        Spacer(Modifier.width(6.dp))
        Text("Elegible Confort", color = TordarenColors.Orange, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
    }
}

/**
 * Every handler below hands onCambio a modified copy of valor. Nothing appears on screen until the
 * caller recomposes with that copy.
 */
@Composable
fun VehicleForm(valor: VehiculoForm, onCambio: (VehiculoForm) -> Unit) {
    // Pairs of stored code and shown label; valor.tipo holds the code, so comparisons must use the
    // first element.
    val tipos = listOf(
        "MOTO" to "Moto",
        "CARRO" to "Automóvil",
        "MOTOCARRO" to "Motocarro"
    )

    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Only the button whose code equals valor.tipo is highlighted, and none is while tipo is
        // empty.
        tipos.forEach { (codigo, nombre) ->
            val seleccionado = valor.tipo == codigo
            Surface(
                modifier = Modifier
                    .weight(1f)
                    // Another type clears brand, model and A/C (ConditionalCopyAction); the year stays.
                    .clickable { ConditionalCopyAction(seleccionado, onCambio, valor, codigo).invoke() },
                shape = RoundedCornerShape(12.dp),
                color = if (seleccionado) TordarenColors.Orange else TordarenColors.CardDark
            ) {
                Text(nombre, color = if (seleccionado) Color.Black else TordarenColors.TextPrimary)
            }
        }
    }

    // Until a type is chosen, only the hint is shown and the function returns, so the brand search
    // state below is not created yet.
    if (valor.tipo.isEmpty()) {
        Text(
            "Elige el tipo de vehículo para ver las marcas.",
            modifier = Modifier.padding(top = 8.dp),
            color = TordarenColors.TextSecondary,
            fontSize = 12.sp
        )
        return
    }

    // Buscador de marca.
    var busquedaMarca by remember(valor.tipo) { mutableStateOf(valor.marca) }
    // This flag has no key, so it survives a type change. busquedaMarca above is keyed to
    // valor.tipo and is re-seeded from valor.marca when the type changes.
    var mostrarSugerencias by remember { mutableStateOf(false) }
    // Brand names are the catalog map's keys for the type, with "Otra" appended last so it can
    // also be found by searching.
    val todasLasMarcas =
        if (valor.tipo.isEmpty()) emptyList()
        else VehicleCatalog.brandsForType(valor.tipo).keys.toList() + "Otra"
    // Recomputed only when the search text or type changes. The match is a case-insensitive
    // substring test after trimming, so " ot " becomes "ot" and matches "Otra"; a blank query
    // returns the whole list.
    val marcasFiltradas = remember(busquedaMarca, valor.tipo) {
        val consulta = busquedaMarca.trim().lowercase()
        if (consulta.isEmpty()) todasLasMarcas
        else todasLasMarcas.filter { it.lowercase().contains(consulta) }
    }

    Spacer(Modifier.height(10.dp))
    // Every keystroke clears brand and model in the form and reopens the suggestions, so a brand
    // counts as chosen only after a suggestion is tapped.
    OutlinedTextField(
        value = busquedaMarca,
        onValueChange = {
            busquedaMarca = it
            mostrarSugerencias = true
            onCambio(valor.copy(marca = "", modelo = ""))
        },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Marca") },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        singleLine = true,
        shape = RoundedCornerShape(12.dp),
        colors = textFieldColors()
    )

    // Sugerencias de marca mientras no haya una elegida.
    if (mostrarSugerencias && valor.marca.isEmpty()) {
        // The list shows only while typing has opened it and no brand is set; picking a brand
        // hides it again.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .background(TordarenColors.CardDark, RoundedCornerShape(12.dp))
                .border(1.dp, TordarenColors.Divider, RoundedCornerShape(12.dp))
        ) {
            // With no match this hint appears, and ifEmpty below still offers "Otra" as the only
            // choice.
            if (marcasFiltradas.isEmpty()) {
                Text(
                    "Sin coincidencias: elige \"Otra\".",
                    modifier = Modifier.padding(12.dp),
                    color = TordarenColors.TextSecondary,
                    fontSize = 12.sp
                )
            }
            // At most six suggestions are shown, in the order of todasLasMarcas.
            marcasFiltradas.ifEmpty { listOf("Otra") }.take(6).forEach { marca ->
                Text(
                    marca,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Copying the picked name into the search field keeps the field and
                            // the form in step. The model is cleared because it belonged to the
                            // previous brand.
                            busquedaMarca = marca
                            mostrarSugerencias = false
                            onCambio(valor.copy(marca = marca, modelo = ""))
                        }
                        .padding(horizontal = 14.dp, vertical = 11.dp),
                    color = TordarenColors.TextPrimary,
                    fontSize = 14.sp
                )
            }
        }
    }

    Spacer(Modifier.height(10.dp))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Modelo de la marca elegida.
        if (valor.marca != "Otra") {
            // Models come from the catalog entry for the brand, with "Otro" appended. A brand
            // missing from the map yields just "Otro". When the brand is "Otra" this dropdown is
            // omitted and the year fills the row.
            val modelos =
                VehicleCatalog.brandsForType(valor.tipo)[valor.marca].orEmpty() + "Otro"
            SelectorField(
                valor.modelo, "Modelo", modelos,
                enabled = valor.marca.isNotEmpty(),
                modifier = Modifier.weight(1f)
            ) {
                onCambio(valor.copy(modelo = it))
            }
        }

        // Año (actual + 1 hasta 1990).
        val anioMax = Calendar.getInstance().get(Calendar.YEAR) + 1
        // If the current year is Y, this lists Y+1 down to 1990, newest first, for Y−1988 entries.
        val anios = (anioMax downTo 1990).map { it.toString() }
        // The year can be picked at any time, and choosing it changes only anio.
        SelectorField(valor.anio, "Año", anios, enabled = true, modifier = Modifier.weight(1f)) {
            onCambio(valor.copy(anio = it))
        }
    }

    // Texto libre si la marca es "Otra" o el modelo es "Otro".
    if (valor.marca == "Otra" || valor.modelo == "Otro") {
        // The free text is stored in modeloLibre, separate from modelo, so picking "Otro" and
        // typing a name keeps both values.
        Spacer(Modifier.height(10.dp))
        OutlinedTextField(
            value = valor.modeloLibre,
            onValueChange = { onCambio(valor.copy(modeloLibre = it)) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Modelo") },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = textFieldColors()
        )
    }

    // Aire acondicionado.
    if (valor.isModernCar) {
        // Both the row and the checkbox update aire. A tap on the row flips the current value,
        // while the checkbox reports its new checked state.
        Spacer(Modifier.height(10.dp))
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { onCambio(valor.copy(aire = !valor.aire)) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                checked = valor.aire,
                onCheckedChange = { onCambio(valor.copy(aire = it)) },
                colors = CheckboxDefaults.colors(
                    checkedColor = TordarenColors.Orange,
                    uncheckedColor = TordarenColors.Outline,
                    checkmarkColor = Color.Black
                )
            )
            Text(
                "Mi vehículo tiene aire acondicionado funcional",
                color = TordarenColors.TextPrimary, fontSize = 13.sp
            )
        }
        // The badge sits inside the isModernCar block, so it never shows when that is false,
        // whatever elegibleConfort says.
        if (valor.elegibleConfort) {
            EligibleBadge()
        }
    }
}

/**
 * Shared field palette. The disabled colors match the enabled ones so that SelectorField's
 * permanently disabled field reads like a normal input.
 */
@Composable
fun textFieldColors() = OutlinedTextFieldDefaults.colors(
    focusedTextColor = TordarenColors.TextPrimary,
    unfocusedTextColor = TordarenColors.TextPrimary,
    disabledTextColor = TordarenColors.TextPrimary,
    focusedBorderColor = TordarenColors.Orange,
    unfocusedBorderColor = TordarenColors.Outline,
    disabledBorderColor = TordarenColors.Outline,
    focusedContainerColor = TordarenColors.InputBackground,
    unfocusedContainerColor = TordarenColors.InputBackground,
    disabledContainerColor = TordarenColors.InputBackground,
    cursorColor = TordarenColors.Orange,
    disabledLabelColor = TordarenColors.TextSecondary,
    unfocusedLabelColor = TordarenColors.TextSecondary
)
