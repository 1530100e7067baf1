/*
 * Renders one of three composable contents, chosen by mode. Mode 0 puts a new mode-1 instance,
 * built from the same fields, inside a GlassCard. Mode 1 animates between contents for the
 * AuthMode held in authModeState. Every other mode shows a spacer and two transparent list rows
 * whose clicks run remembered action objects. The untyped fields hold different types depending on
 * the constructor, and invoke casts them back. Modes 0 and 1 expect the function values,
 * ContentHolder and MutableState from the second constructor; mode 2 expects the int states and
 * CoroutineScope from the first.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Content of the auth card (modes 0 and 1) and of the route search panel (mode 2).
// The fields are shared by all modes; what they hold depends on the constructor used.
class RouteSearchLambda {

    /**
     * Selects the branch in invoke; the first constructor always sets 2, and the second takes it
     * from the caller.
     */
    private val mode: Int
    private val authModeState: MutableState<*>
    private val context: Context
    private val originState: MutableState<*>
    private val destinationState: MutableState<*>
    private val pickupState: MutableState<*>
    /**
     * Holds a Function2 from the second constructor or a MutableIntState from the first; invoke
     * casts it according to mode.
     */
    private val onSearch: Any?
    private val routeState: MutableState<*>
    private val priceState: MutableState<*>
    /**
     * A ContentHolder or a MutableIntState, depending on the constructor.
     */
    private val onSelect: Any?
    private val vehicleState: MutableState<*>
    private val driverState: MutableState<*>
    private val tripState: MutableState<*>
    private val paymentState: MutableState<*>
    private val locationState: MutableState<*>
    private val scopeState: MutableState<*>
    private val listState: MutableState<*>
    /**
     * A MutableState from the second constructor or a CoroutineScope from the first; only mode 2
     * reads it as a scope.
     */
    private val launchScope: Any?
    private val sheetState: MutableState<*>
    /**
     * A Function0 or a MutableIntState, depending on the constructor.
     */
    private val onClose: Any?
    private val panelState: MutableState<*>

    /**
     * Builds the route search panel: mode is fixed at 2, and the sheet and panel states are float
     * states, which the mode-2 branch casts back to MutableFloatState.
     */
    constructor(
        context: Context,
        scope: CoroutineScope,
        sheetState: MutableFloatState,
        panelState: MutableFloatState,
        onSearchState: MutableIntState,
        onSelectState: MutableIntState,
        onCloseState: MutableIntState,
        authModeState: MutableState<*>,
        originState: MutableState<*>,
        destinationState: MutableState<*>,
        pickupState: MutableState<*>,
        routeState: MutableState<*>,
        priceState: MutableState<*>,
        vehicleState: MutableState<*>,
        driverState: MutableState<*>,
        tripState: MutableState<*>,
        paymentState: MutableState<*>,
        locationState: MutableState<*>,
        scopeState: MutableState<*>,
        listState: MutableState<*>
    ) {
        this.mode = 2
        this.context = context
        this.launchScope = scope
        this.authModeState = authModeState
        this.originState = originState
        this.destinationState = destinationState
        this.sheetState = sheetState
        this.pickupState = pickupState
        this.routeState = routeState
        this.panelState = panelState
        this.priceState = priceState
        this.vehicleState = vehicleState
        this.driverState = driverState
        this.tripState = tripState
        this.paymentState = paymentState
        this.locationState = locationState
        this.scopeState = scopeState
        this.onSearch = onSearchState
        this.onSelect = onSelectState
        this.onClose = onCloseState
        this.listState = listState
    }

    /**
     * Used for the auth card and its animated content. Any mode other than 0 or 1 reaches the
     * mode-2 branch, whose casts expect the first constructor's types.
     */
    constructor(
        authModeState: MutableState<*>,
        context: Context,
        originState: MutableState<*>,
        destinationState: MutableState<*>,
        pickupState: MutableState<*>,
        onSearch: Function2<*, *, *>,
        routeState: MutableState<*>,
        priceState: MutableState<*>,
        onSelect: ContentHolder,
        vehicleState: MutableState<*>,
        driverState: MutableState<*>,
        tripState: MutableState<*>,
        paymentState: MutableState<*>,
        locationState: MutableState<*>,
        scopeState: MutableState<*>,
        listState: MutableState<*>,
        launchScope: MutableState<*>,
        sheetState: MutableState<*>,
        onClose: Function0<*>,
        panelState: MutableState<*>,
        mode: Int
    ) {
        this.mode = mode
        this.authModeState = authModeState
        this.context = context
        this.originState = originState
        this.destinationState = destinationState
        this.pickupState = pickupState
        this.onSearch = onSearch
        this.routeState = routeState
        this.priceState = priceState
        this.onSelect = onSelect
        this.vehicleState = vehicleState
        this.driverState = driverState
        this.tripState = tripState
        this.paymentState = paymentState
        this.locationState = locationState
        this.scopeState = scopeState
        this.listState = listState
        this.launchScope = launchScope
        this.sheetState = sheetState
        this.onClose = onClose
        this.panelState = panelState
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                GlassCard(Modifier.fillMaxWidth()) {
                    // Forwards every field unchanged with mode 1 and invokes the new instance at
                    // once, so the card's content is the animated auth content below. A new
                    // instance is created each time this content recomposes.
                    RouteSearchLambda(
                        authModeState, context, originState, destinationState, pickupState,
                        onSearch as Function2<*, *, *>, routeState, priceState, onSelect as ContentHolder,
                        vehicleState, driverState, tripState, paymentState, locationState, scopeState,
                        listState, launchScope as MutableState<*>, sheetState, onClose as Function0<*>,
                        panelState, 1
                    )()
                }
            }
            1 -> {
                // Throws if the state holds anything but an AuthMode; a change of this value is
                // what starts the animation.
                val authMode = authModeState.value as AuthMode
                // Remembered without keys, so one transition spec object is reused across
                // recompositions.
                val transitionSpec = remember { ComposableCallbackState(2) }
                AnimatedContent(
                    targetState = authMode,
                    transitionSpec = transitionSpec,
                    label = "auth_mode_content",
                    content = authModeContent(
                        context, originState, destinationState, authModeState, pickupState,
                        onSearch as Function2<*, *, *>, routeState, priceState, onSelect as ContentHolder,
                        vehicleState, driverState, tripState, paymentState, locationState, scopeState,
                        listState, launchScope as MutableState<*>, sheetState, onClose as Function0<*>,
                        panelState
                    )
                )
            }
            else -> {
                // Valid only for instances from the first constructor, which stores a
                // CoroutineScope here.
                val scope = launchScope as CoroutineScope
                Spacer(Modifier.height(12.dp))
                val searchColors = ListItemDefaults.colors(containerColor = Color.Transparent)
                // Recreated only when context or scope changes. The action keeps the state objects
                // captured when it was first created, so state objects passed in later do not
                // reach it.
                val onSearchClick = remember(context, scope) {
                    MapCameraIdleAction(
                        authModeState, originState, destinationState, sheetState as MutableFloatState,
                        pickupState, context, scope, routeState, panelState as MutableFloatState,
                        priceState, vehicleState, driverState, tripState, paymentState, locationState,
                        scopeState, onSearch as MutableIntState, onSelect as MutableIntState,
                        onClose as MutableIntState
                    )
                }
                // Headline and icon are shared values from RouteSearchSingletons, so only the
                // click handler and colors are built here.
                ListItem(
                    headlineContent = RouteSearchSingletons.searchHeadline,
                    modifier = Modifier.clickable(onClick = onSearchClick),
                    leadingContent = RouteSearchSingletons.searchIcon,
                    colors = searchColors
                )
                val optionColors = ListItemDefaults.colors(containerColor = Color.Transparent)
                // With no keys, the dispatcher keeps the five state objects it received when this
                // branch was first composed.
                val onOptionClick = remember {
                    UiActionDispatcher(destinationState, listState, authModeState, routeState, driverState)
                }
                // Uses the same transparent style as the search row, plus a supporting line below
                // the headline.
                ListItem(
                    headlineContent = RouteSearchSingletons.optionHeadline,
                    modifier = Modifier.clickable(onClick = onOptionClick),
                    supportingContent = RouteSearchSingletons.optionSupporting,
                    leadingContent = RouteSearchSingletons.optionIcon,
                    colors = optionColors
                )
            }
        }
    }
}
