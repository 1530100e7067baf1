/*
 * Draws one of two Compose layouts for choosing a pickup and a destination, picked by the
 * constructor that built the object. The object is itself a composable lambda, so a caller can
 * pass it wherever `@Composable () -> Unit` content is expected. Both constructors store the same
 * set of shared `MutableState` holders; they differ in what goes into `primary`, `context` and
 * `sheetState`. `invoke` reads those holders' values while composing, so a change to any value it
 * reads recomposes it and can show or hide buttons, the confirm action and the selected chip.
 * Click handlers and list content come from helper objects built over the same holders and wrapped
 * in `remember`, so each keeps one instance across recompositions.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * `kind` is fixed by the constructor and never changes, and `invoke` casts the loosely typed
 * fields according to it. The fields must therefore hold the types that branch expects, or the
 * casts throw `ClassCastException` during composition.
 */
class RideBookingContent : @Composable () -> Unit {
    // 0: floating action buttons, 1: shared ride search header
    val kind: Int
    /**
     * For kind 0 this holds a `String` that is both a `remember` key and an argument of
     * `ContextAction`. For kind 1 it holds the back callback.
     */
    val primary: Any?
    val context: Any?
    val loadingState: MutableState<*>
    /**
     * Kind 0 reads this value as `TripInfo?` and shows the upper two buttons only while it is
     * null. Kind 1 only hands the holder to a header button's action.
     */
    val errorState: MutableState<*>
    /**
     * Its value is the text shown in the pickup field and is part of the blank check that reveals
     * the confirm button. It is written back through the remembered `StateValueSetter`.
     */
    val pickupText: MutableState<*>
    /**
     * This mirrors `pickupText` for the destination field, and it also feeds the confirm-button
     * check.
     */
    val destinationText: MutableState<*>
    val pickupCallbackState: MutableState<*>
    val destinationCallbackState: MutableState<*>
    val locationState: MutableState<*>
    /**
     * Kind 0 requires a `MutableFloatState` here and shows the round button only when the value is
     * exactly `0f`. Kind 1 just forwards the holder to `MultiStateAction`.
     */
    val sheetState: MutableState<*>
    /**
     * Kind 0 reads the value as `Boolean`, and a `true` hides the round button.
     */
    val tripTypeState: MutableState<*>
    /**
     * Kind 1 compares the value with the strings "URBANO" and "INTERMUNICIPAL" to pick the
     * selected chip. Kind 0 only passes the holder to `isRouteStateActive`.
     */
    val routeState: MutableState<*>
    val selectionState: MutableState<*>
    val scrollState: MutableState<*>

    /**
     * This builds kind 0. `sheetState` is typed `MutableFloatState` here so that the cast in the
     * kind-0 branch of `invoke` holds, and `context` must be a real Android `Context`.
     */
    constructor(
        string: String,
        context: Context,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        pickupText: MutableState<*>,
        destinationText: MutableState<*>,
        pickupCallbackState: MutableState<*>,
        destinationCallbackState: MutableState<*>,
        locationState: MutableState<*>,
        sheetState: MutableFloatState,
        tripTypeState: MutableState<*>,
        routeState: MutableState<*>,
        selectionState: MutableState<*>,
        scrollState: MutableState<*>
    ) {
        kind = 0
        // `invoke` casts this back to `String`, so it only works because this constructor stores a
        // `String`.
        primary = string
        this.context = context
        this.loadingState = loadingState
        this.errorState = errorState
        this.pickupText = pickupText
        this.destinationText = destinationText
        this.pickupCallbackState = pickupCallbackState
        this.destinationCallbackState = destinationCallbackState
        this.locationState = locationState
        this.sheetState = sheetState
        this.tripTypeState = tripTypeState
        this.routeState = routeState
        this.selectionState = selectionState
        this.scrollState = scrollState
    }

    /**
     * This builds kind 1. Parameters come in a different order from the first constructor, with
     * `context` and `sheetState` last, and here `context` is a state holder rather than an Android
     * `Context`.
     */
    constructor(
        function0: () -> Unit,
        loadingState: MutableState<*>,
        errorState: MutableState<*>,
        pickupText: MutableState<*>,
        destinationText: MutableState<*>,
        pickupCallbackState: MutableState<*>,
        destinationCallbackState: MutableState<*>,
        locationState: MutableState<*>,
        tripTypeState: MutableState<*>,
        routeState: MutableState<*>,
        selectionState: MutableState<*>,
        scrollState: MutableState<*>,
        context: MutableState<*>,
        sheetState: MutableState<*>
    ) {
        // `invoke` sends every value other than 0 to the `else` branch, so this value selects the
        // header layout.
        kind = 1
        primary = function0
        this.loadingState = loadingState
        this.errorState = errorState
        this.pickupText = pickupText
        this.destinationText = destinationText
        this.pickupCallbackState = pickupCallbackState
        this.destinationCallbackState = destinationCallbackState
        this.locationState = locationState
        this.tripTypeState = tripTypeState
        this.routeState = routeState
        this.selectionState = selectionState
        this.scrollState = scrollState
        // In this kind the holder is never cast to `Context`. It is only forwarded to
        // `MultiStateAction` and `StateListContent`.
        this.context = context
        this.sheetState = sheetState
    }

    /**
     * Each branch draws one layout from the same fields. The states read in a branch decide what
     * shows on each recomposition.
     */
    @Composable
    override fun invoke() {
        // Only the two values set by the constructors reach this `when`.
        when (kind) {
            0 -> {
                val token = primary as String
                val appContext = context as Context
                // Reading `floatValue` below subscribes this composition to the sheet state, so
                // any change to it re-runs the visibility check.
                val floatState = sheetState as MutableFloatState
                Column(horizontalAlignment = Alignment.End) {
                    // The two upper buttons need `loadingState` true and no `TripInfo`. For
                    // example, loading `true` with error `null` shows both, while loading `true`
                    // with a non-null `TripInfo` shows neither.
                    if (loadingState.value as Boolean && (errorState.value as TripInfo?) == null) {
                        // Keying `remember` on `token` and `appContext` builds a new
                        // `ContextAction` when either changes. The text holders are not keys, so
                        // the same holder objects are passed each time.
                        FloatingActionButton(
                            onClick = remember(token, appContext) {
                                ContextAction(token, appContext, pickupText, destinationText, 5)
                            },
                            modifier = Modifier.padding(bottom = 8.dp),
                            containerColor = Color.LightGray,
                            content = FloatingButtonContents.lightButton
                        )
                        // With no keys, this action is created once and reused for as long as this
                        // call site stays in the composition.
                        FloatingActionButton(
                            onClick = remember {
                                TripleStateAction(pickupCallbackState, destinationCallbackState, locationState, 0)
                            },
                            modifier = Modifier.padding(bottom = 8.dp),
                            containerColor = Color(0xFFFF5252),
                            content = FloatingButtonContents.alertButton
                        )
                    }
                    // The round button only shows while nothing else covers the screen
                    if (floatState.floatValue == 0f && !(tripTypeState.value as Boolean) &&
                        !(loadingState.value as Boolean) && !isRouteStateActive(routeState) &&
                        !isSelectionStateActive(selectionState)
                    ) {
                        // This is the only button here with a fixed size and a circle shape, and
                        // it gets a larger bottom padding than the buttons above it.
                        FloatingActionButton(
                            onClick = remember { SingleStateAction(scrollState, 13) },
                            modifier = Modifier.padding(bottom = 16.dp).size(64.dp),
                            shape = CircleShape,
                            containerColor = AppColors.accent,
                            content = FloatingButtonContents.roundButton
                        )
                    }
                }
            }
            else -> {
                // At runtime this cast checks only that the object is a zero-argument function.
                // Any mismatch in the declared return type is not caught here.
                val onBack = primary as () -> Unit
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.surface)
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The stored callback becomes the click handler directly, with no
                            // `remember` wrapper needed because the reference does not change.
                            IconButton(onClick = onBack, content = HeaderIconContents.back)
                            Spacer(Modifier.width(6.dp))
                            Column {
                                Text(
                                    text = "Viajes Compartidos",
                                    color = AppColors.title,
                                    fontSize = 18.sp,
                                    fontWeight = h3.t_2.S
                                )
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Icon(
                                        imageVector = d8.z7_2.a(),
                                        contentDescription = null,
                                        modifier = Modifier.size(12.dp),
                                        tint = AppColors.subtitle
                                    )
                                    Spacer(Modifier.width(4.dp))
                                    Text(
                                        text = "Viajes en toda Colombia",
                                        color = AppColors.subtitle,
                                        fontSize = 11.sp,
                                        fontWeight = h3.t_2.Q
                                    )
                                }
                            }
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Both header buttons wrap a `StateAction` with the same trailing
                            // number but over different holders. Each one is remembered without
                            // keys.
                            IconButton(
                                onClick = remember { StateAction(loadingState, 8) },
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF18181B))
                                    .border(1.dp, Color(0xFF27272A), CircleShape),
                                content = HeaderIconContents.outlined
                            )
                            Spacer(Modifier.width(6.dp))
                            IconButton(
                                onClick = remember { StateAction(errorState, 8) },
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(Color.LightGray),
                                content = HeaderIconContents.filled
                            )
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(14.dp))
                            .background(Color(0xFF0C0C0E))
                            .border(1.dp, Color(0xFF27272A), RoundedCornerShape(14.dp))
                            .padding(horizontal = 12.dp, vertical = 9.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    Modifier
                                        .size(10.dp)
                                        .clip(CircleShape)
                                        .background(Color.LightGray)
                                )
                                Spacer(Modifier.width(10.dp))
                                // The value is cast to `String?`, so a null pickup text is
                                // accepted here. The setter is remembered so the field receives
                                // the same instance on each recomposition.
                                LocationField(
                                    pickupText.value as String?,
                                    remember { StateValueSetter(pickupText, 21) },
                                    "\u00bfD\u00f3nde te recogemos?",
                                    Modifier.fillMaxWidth()
                                )
                            }
                            // The divider separates the pickup row from the destination row inside
                            // the rounded box.
                            HorizontalDivider(
                                modifier = Modifier.padding(vertical = 6.dp),
                                thickness = 1.dp,
                                color = Color(0xFF27272A)
                            )
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Box(
                                    Modifier
                                        .size(10.dp)
                                        .border(2.dp, Color.LightGray, CircleShape)
                                )
                                Spacer(Modifier.width(10.dp))
                                // This field uses `destinationText` for both its value and its
                                // setter, matching the pickup field above.
                                LocationField(
                                    destinationText.value as String?,
                                    remember { StateValueSetter(destinationText, 22) },
                                    "\u00bfPara qu\u00e9 barrio o ciudad vas?",
                                    Modifier.fillMaxWidth()
                                )
                            }
                        }
                        // The confirm button appears once either location has text
                        if (!((pickupText.value as String).isBlank() && (destinationText.value as String).isBlank())) {
                            IconButton(
                                onClick = remember {
                                    // The confirm action receives nearly every holder, including
                                    // `context` and `sheetState`, together with both text holders.
                                    MultiStateAction(
                                        pickupCallbackState, destinationCallbackState, locationState,
                                        tripTypeState, routeState, selectionState, scrollState, context,
                                        pickupText, destinationText, sheetState, 0
                                    )
                                },
                                modifier = Modifier
                                    .size(36.dp)
                                    .clip(CircleShape)
                                    .background(Color.LightGray),
                                content = HeaderIconContents.confirm
                            )
                        }
                    }
                    Spacer(Modifier.height(10.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFF121214))
                            .border(1.dp, Color(0xFF27272A), RoundedCornerShape(10.dp))
                            .padding(3.dp)
                    ) {
                        // Selection is a string comparison. A `routeState` value of null or any
                        // other string leaves both chips unselected, and at most one chip can
                        // match.
                        TripTypeChip(
                            Icons.Filled.LocationCity,
                            "Rutas Urbanas",
                            routeState.value as String? == "URBANO",
                            remember { StateAction(routeState, 10) },
                            Modifier.weight(1f)
                        )
                        // This chip uses a different action number over the same `routeState`
                        // holder as the first chip.
                        TripTypeChip(
                            d8.q6.b(),
                            "Entre Ciudades",
                            routeState.value as String? == "INTERMUNICIPAL",
                            remember { StateAction(routeState, 11) },
                            Modifier.weight(1f)
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    // The item content is a remembered `StateListContent` over the selection,
                    // scroll and context holders, so the list builder is created once. The end
                    // padding lets the last item scroll clear of the edge.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(end = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        content = remember { StateListContent(selectionState, scrollState, context, 4) }
                    )
                }
            }
        }
    }
}
