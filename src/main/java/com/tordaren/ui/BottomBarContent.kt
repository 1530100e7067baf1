/*
 * Draws five bottom bar entries in order (Inicio, Buscar, Viajes, Ayuda and Cuenta), each through
 * ActionItem with an outline vector, a second icon from a helper, a Spanish label and a remembered
 * click action. The class is a composable lambda over a scope, a Composer and change flags. invoke
 * may skip its whole body when nothing relevant changed. Otherwise it builds three outline vectors
 * lazily into shared static fields and keeps each click action in a replace group, so the action
 * survives recomposition. The constructor's state objects reach the bar only through those
 * actions, and Inicio is the only entry marked selected.
 */
package com.tordaren.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.tordaren.ui.components.ActionItem
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values are handed to the click actions. The home action gets navController,
 * eight Boolean states and priceState. Buscar gets homeState, Viajes wraps onTripsClick, Ayuda
 * gets helpNavigator, and Cuenta gets coroutineScope and sessionState. None of them are drawn
 * directly.
 */
class BottomBarContent(
    @JvmField val onTripsClick: () -> Unit,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val sessionState: l1.w4_2,
    @JvmField val navController: x1.r_2,
    @JvmField val homeState: MutableState<Boolean>,
    @JvmField val searchState: MutableState<Boolean>,
    @JvmField val ridesState: MutableState<Boolean>,
    @JvmField val routeState: MutableState<Boolean>,
    @JvmField val tripsState: MutableState<Boolean>,
    @JvmField val alertsState: MutableState<Boolean>,
    @JvmField val profileState: MutableState<Boolean>,
    @JvmField val priceState: n1.t0_2,
    @JvmField val helpState: MutableState<Boolean>,
    @JvmField val helpNavigator: MutableState<Boolean>,
) : Function3<w0.v0_2, Composer, Int, Unit> {
    /**
     * Runs on each composition of the bar. scope is forwarded unchanged to every ActionItem, and
     * the low bits of changedFlags carry what is known about whether scope changed.
     */
    override fun invoke(scope: w0.v0_2, composer: Composer, changedFlags: Int) {
        var changed = changedFlags
        // When neither bit of mask 6 is set, the caller gave no answer about scope, so the
        // composer is asked: a change sets 4, no change sets 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Skipping needs the masked bits to equal 18 (bits 16 and 2 set, bit 1 clear) and the
        // composer to allow it. For example, changedFlags 16 with an unchanged scope becomes 18
        // and skips; a changed scope gives 20, which masks to 16 and recomposes.
        if ((changed and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Outlined home icon, built once and cached
            val homeIcon: ImageVector
            // The vector is built only while this shared field is null. Later compositions,
            // including those of other instances, reuse the stored object instead of rebuilding
            // the paths.
            val current = x.c_2.a
            if (current != null) {
                homeIcon = current
            } else {
                // A 24 by 24 viewport at 24 dp makes one path unit equal one dp. With autoMirror
                // off, right-to-left layouts draw the house unflipped.
                val cached = ImageVector.Builder(
                    name = "Outlined.Home",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                ).apply {
                    val brush = SolidColor(Color.Black)
                    val pathBuilder = PathBuilder()
                    // Inner subpath: runs from (12, 5.69) down the right wall to y 18 and back up
                    // the left wall, leaving out the block from x 9 to 15 below y 12.
                    pathBuilder.moveTo(12.00f, 5.69f)
                    pathBuilder.lineToRelative(5.00f, 4.50f)
                    pathBuilder.verticalLineTo(18.00f)
                    pathBuilder.horizontalLineToRelative(-2.00f)
                    pathBuilder.verticalLineToRelative(-6.00f)
                    pathBuilder.horizontalLineTo(9.00f)
                    pathBuilder.verticalLineToRelative(6.00f)
                    pathBuilder.horizontalLineTo(7.00f)
                    pathBuilder.verticalLineToRelative(-7.81f)
                    pathBuilder.lineToRelative(5.00f, -4.50f)
                    // Outer subpath: runs from the roof apex (12, 3) to the eave at (2, 12), with
                    // walls to y 20 and a door notch from x 11 to 13 up to y 14. It winds opposite
                    // to the inner subpath, so under the default nonzero fill the inner region
                    // stays empty and only a band is painted.
                    pathBuilder.moveTo(12.00f, 3.00f)
                    pathBuilder.lineTo(2.00f, 12.00f)
                    pathBuilder.horizontalLineToRelative(3.00f)
                    pathBuilder.verticalLineToRelative(8.00f)
                    pathBuilder.horizontalLineToRelative(6.00f)
                    pathBuilder.verticalLineToRelative(-6.00f)
                    pathBuilder.horizontalLineToRelative(2.00f)
                    pathBuilder.verticalLineToRelative(6.00f)
                    pathBuilder.horizontalLineToRelative(6.00f)
                    pathBuilder.verticalLineToRelative(-8.00f)
                    pathBuilder.horizontalLineToRelative(3.00f)
                    pathBuilder.lineTo(12.00f, 3.00f)
                    pathBuilder.close()
                    addPath(
                        pathData = pathBuilder.nodes,
                        pathFillType = DefaultFillType,
                        fill = brush
                    )
                }.build()
                // The field is filled before homeIcon is assigned, so the next invoke takes the
                // cached branch.
                x.c_2.a = cached
                homeIcon = cached
            }
            val homeImg = homeIcon
            val homeSelectedImg = d8.b7_2.a()
            // The replace group gives the home action a stable slot. The first composition finds
            // Composer.Empty and stores a new HomeClickAction, and every later pass reuses it, so
            // the action keeps the navController and state objects it received first.
            composer.startReplaceGroup(-1224400529)
            var homeClick = composer.rememberedValue()
            if (homeClick == Composer.Empty) {
                homeClick = HomeClickAction(
                    navController,
                    homeState,
                    searchState,
                    ridesState,
                    routeState,
                    tripsState,
                    alertsState,
                    profileState,
                    priceState,
                    helpState
                )
                composer.updateRememberedValue(homeClick)
            }
            composer.endReplaceGroup()
            // Only the scope bits (mask 0xe) pass through to ActionItem. The rest of defaultFlags
            // is a fixed constant shared by Inicio, Buscar and Ayuda.
            val scopeFlags = changed and 0xe
            val defaultFlags = scopeFlags or 0x186c00
            // The cast is needed because rememberedValue is untyped. Inicio is the one item passed
            // selected = true.
            ActionItem(
                scope = scope,
                imageVector = homeImg,
                icon = homeSelectedImg,
                label = "Inicio",
                selected = true,
                onClick = homeClick as () -> Unit,
                composer = composer,
                changed = defaultFlags,
            )
            val searchImg = c8.q_2.b()
            val searchSelectedImg = d8.d9_2.a()
            // Nothing is checked for change here, so Buscar's action is created once with
            // homeState and 11 and is never rebuilt.
            composer.startReplaceGroup(5004770)
            var searchClick = composer.rememberedValue()
            if (searchClick == Composer.Empty) {
                searchClick = StateUpdateAction(homeState, 11)
                composer.updateRememberedValue(searchClick)
            }
            composer.endReplaceGroup()
            ActionItem(
                scope = scope,
                imageVector = searchImg,
                icon = searchSelectedImg,
                label = "Buscar",
                selected = false,
                onClick = searchClick as () -> Unit,
                composer = composer,
                changed = defaultFlags,
            )
            // Outlined receipt icon (auto-mirrored), built once and cached
            val ridesIcon: ImageVector
            // Receipt outline, cached in its own static field the same way as the home icon.
            val cached2 = c8.i8_2.a
            if (cached2 != null) {
                ridesIcon = cached2
            } else {
                // autoMirror is true, so in right-to-left layouts the receipt is drawn mirrored.
                val cached3 = ImageVector.Builder(
                    name = "AutoMirrored.Outlined.ReceiptLong",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = true
                ).apply {
                    val outlineBrush = SolidColor(Color.Black)
                    val outlinePath = PathBuilder()
                    // Outer body: a sawtooth top edge of 1.5-unit teeth from x 19.5 to 6, then the
                    // sheet down to y 16, then a tray from x 3 to 21 whose bottom corners curve
                    // over 3 units to y 22.
                    outlinePath.moveTo(19.50f, 3.50f)
                    outlinePath.lineTo(18.00f, 2.00f)
                    outlinePath.lineToRelative(-1.50f, 1.50f)
                    outlinePath.lineTo(15.00f, 2.00f)
                    outlinePath.lineToRelative(-1.50f, 1.50f)
                    outlinePath.lineTo(12.00f, 2.00f)
                    outlinePath.lineToRelative(-1.50f, 1.50f)
                    outlinePath.lineTo(9.00f, 2.00f)
                    outlinePath.lineTo(7.50f, 3.50f)
                    outlinePath.lineTo(6.00f, 2.00f)
                    outlinePath.verticalLineToRelative(14.00f)
                    outlinePath.horizontalLineTo(3.00f)
                    outlinePath.verticalLineToRelative(3.00f)
                    outlinePath.curveToRelative(0.00f, 1.66f, 1.34f, 3.00f, 3.00f, 3.00f)
                    outlinePath.horizontalLineToRelative(12.00f)
                    outlinePath.curveToRelative(1.66f, 0.00f, 3.00f, -1.34f, 3.00f, -3.00f)
                    outlinePath.verticalLineTo(2.00f)
                    outlinePath.lineTo(19.50f, 3.50f)
                    outlinePath.close()
                    // Second subpath: the tray's inner strip, x 5 to 15 between y 18 and 20, with
                    // a rounded lower-left corner.
                    outlinePath.moveTo(15.00f, 20.00f)
                    outlinePath.horizontalLineTo(6.00f)
                    outlinePath.curveToRelative(-0.55f, 0.00f, -1.00f, -0.45f, -1.00f, -1.00f)
                    outlinePath.verticalLineToRelative(-1.00f)
                    outlinePath.horizontalLineToRelative(10.00f)
                    outlinePath.verticalLineTo(20.00f)
                    outlinePath.close()
                    // Third subpath: the sheet's inner face, x 8 to 19 and y 5 to 19, with a
                    // rounded end at the bottom right.
                    outlinePath.moveTo(19.00f, 19.00f)
                    outlinePath.curveToRelative(0.00f, 0.55f, -0.45f, 1.00f, -1.00f, 1.00f)
                    outlinePath.reflectiveCurveToRelative(-1.00f, -0.45f, -1.00f, -1.00f)
                    outlinePath.verticalLineToRelative(-3.00f)
                    outlinePath.horizontalLineTo(8.00f)
                    outlinePath.verticalLineTo(5.00f)
                    outlinePath.horizontalLineToRelative(11.00f)
                    outlinePath.verticalLineTo(19.00f)
                    outlinePath.close()
                    addPath(
                        pathData = outlinePath.nodes,
                        pathFillType = DefaultFillType,
                        fill = outlineBrush
                    )
                    // Four separately filled rectangles make two text rows. Each row has a 6 by 2
                    // bar starting at x 9 and a 2 by 2 square at x 16.
                    val lineBrush1 = SolidColor(Color.Black)
                    val linePath1 = PathBuilder()
                    linePath1.moveTo(9.00f, 7.00f)
                    linePath1.horizontalLineToRelative(6.00f)
                    linePath1.verticalLineToRelative(2.00f)
                    linePath1.horizontalLineToRelative(-6.00f)
                    linePath1.close()
                    addPath(
                        pathData = linePath1.nodes,
                        pathFillType = DefaultFillType,
                        fill = lineBrush1
                    )
                    val lineBrush2 = SolidColor(Color.Black)
                    val linePath2 = PathBuilder()
                    linePath2.moveTo(16.00f, 7.00f)
                    linePath2.horizontalLineToRelative(2.00f)
                    linePath2.verticalLineToRelative(2.00f)
                    linePath2.horizontalLineToRelative(-2.00f)
                    linePath2.close()
                    addPath(
                        pathData = linePath2.nodes,
                        pathFillType = DefaultFillType,
                        fill = lineBrush2
                    )
                    // The second row repeats the first three units lower, at y 10.
                    val lineBrush3 = SolidColor(Color.Black)
                    val linePath3 = PathBuilder()
                    linePath3.moveTo(9.00f, 10.00f)
                    linePath3.horizontalLineToRelative(6.00f)
                    linePath3.verticalLineToRelative(2.00f)
                    linePath3.horizontalLineToRelative(-6.00f)
                    linePath3.close()
                    addPath(
                        pathData = linePath3.nodes,
                        pathFillType = DefaultFillType,
                        fill = lineBrush3
                    )
                    val lineBrush4 = SolidColor(Color.Black)
                    val linePath4 = PathBuilder()
                    linePath4.moveTo(16.00f, 10.00f)
                    linePath4.horizontalLineToRelative(2.00f)
                    linePath4.verticalLineToRelative(2.00f)
                    linePath4.horizontalLineToRelative(-2.00f)
                    linePath4.close()
                    addPath(
                        pathData = linePath4.nodes,
                        pathFillType = DefaultFillType,
                        fill = lineBrush4
                    )
                }.build()
                c8.i8_2.a = cached3
                ridesIcon = cached3
            }
            val ridesSelectedImg = c8.u7_2.b()
            // Unlike Buscar, this group also checks onTripsClick. A new lambda from the caller
            // replaces the stored DelegatingAction on that composition; an unchanged lambda in a
            // filled slot keeps the old action.
            composer.startReplaceGroup(5004770)
            val tripsChanged = composer.changed(onTripsClick)
            var tripsClick = composer.rememberedValue()
            if (tripsChanged || tripsClick == Composer.Empty) {
                tripsClick = DelegatingAction(onTripsClick, 19)
                composer.updateRememberedValue(tripsClick)
            }
            composer.endReplaceGroup()
            // keyedFlags keeps the same scope bits but a smaller fixed part than defaultFlags
            // (0x6c00 against 0x186c00). It is used only by Viajes and Cuenta, the two items whose
            // actions are rebuilt on input changes.
            val keyedFlags = scopeFlags or 0x6c00
            // Viajes pairs the receipt outline with the trips action. ridesState is passed only to
            // the home action.
            ActionItem(
                scope = scope,
                imageVector = ridesIcon,
                icon = ridesSelectedImg,
                label = "Viajes",
                selected = false,
                onClick = tripsClick as () -> Unit,
                composer = composer,
                changed = keyedFlags,
            )
            // run only limits the scope of the help locals. The item is still emitted in place,
            // between Viajes and Cuenta.
            run {
                // brush is passed below as the item's imageVector.
                val brush = c8.u_2.e()
                val helpSelectedImg = d8.k9_2.a()
                composer.startReplaceGroup(5004770)
                var helpClick = composer.rememberedValue()
                if (helpClick == Composer.Empty) {
                    // The Ayuda action receives helpNavigator, not helpState, and like Buscar's it
                    // is built only once.
                    helpClick = StateUpdateAction(helpNavigator, 12)
                    composer.updateRememberedValue(helpClick)
                }
                composer.endReplaceGroup()
                ActionItem(
                    scope = scope,
                    imageVector = brush,
                    icon = helpSelectedImg,
                    label = "Ayuda",
                    selected = false,
                    onClick = helpClick as () -> Unit,
                    composer = composer,
                    changed = defaultFlags,
                )
            }
            // Outlined account icon, built once and cached
            val accountIcon: ImageVector
            // Account outline, cached in a third static field in the same way.
            val cached4 = d8.ha_2.a
            if (cached4 != null) {
                accountIcon = cached4
            } else {
                val cached5 = ImageVector.Builder(
                    name = "Outlined.AccountCircle",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f,
                    autoMirror = false
                ).apply {
                    val circleBrush = SolidColor(Color.Black)
                    val circlePath = PathBuilder()
                    // Outer ring: a circle of radius 10 about (12, 12), built from four mirrored
                    // quarter curves.
                    circlePath.moveTo(12.00f, 2.00f)
                    circlePath.curveTo(6.48f, 2.00f, 2.00f, 6.48f, 2.00f, 12.00f)
                    circlePath.reflectiveCurveToRelative(4.48f, 10.00f, 10.00f, 10.00f)
                    circlePath.reflectiveCurveToRelative(10.00f, -4.48f, 10.00f, -10.00f)
                    circlePath.reflectiveCurveTo(17.52f, 2.00f, 12.00f, 2.00f)
                    circlePath.close()
                    // Body arc: a lens from (7.35, 18.5) to (16.65, 18.5), spanning y 17 to 20.
                    circlePath.moveTo(7.35f, 18.50f)
                    circlePath.curveTo(8.66f, 17.56f, 10.26f, 17.00f, 12.00f, 17.00f)
                    circlePath.reflectiveCurveToRelative(3.34f, 0.56f, 4.65f, 1.50f)
                    circlePath.curveTo(15.34f, 19.44f, 13.74f, 20.00f, 12.00f, 20.00f)
                    circlePath.reflectiveCurveTo(8.66f, 19.44f, 7.35f, 18.50f)
                    circlePath.close()
                    // Inner face: the radius-8 disc about (12, 12), cut off at the bottom by the
                    // shoulder curve from (18.14, 17.12) through (12, 15) to (5.86, 17.12).
                    circlePath.moveTo(18.14f, 17.12f)
                    circlePath.lineTo(18.14f, 17.12f)
                    circlePath.curveTo(16.45f, 15.80f, 14.32f, 15.00f, 12.00f, 15.00f)
                    circlePath.reflectiveCurveToRelative(-4.45f, 0.80f, -6.14f, 2.12f)
                    circlePath.lineToRelative(0.00f, 0.00f)
                    circlePath.curveTo(4.70f, 15.73f, 4.00f, 13.95f, 4.00f, 12.00f)
                    circlePath.curveToRelative(0.00f, -4.42f, 3.58f, -8.00f, 8.00f, -8.00f)
                    circlePath.reflectiveCurveToRelative(8.00f, 3.58f, 8.00f, 8.00f)
                    circlePath.curveTo(20.00f, 13.95f, 19.30f, 15.73f, 18.14f, 17.12f)
                    circlePath.close()
                    addPath(
                        pathData = circlePath.nodes,
                        pathFillType = DefaultFillType,
                        fill = circleBrush
                    )
                    val headBrush = SolidColor(Color.Black)
                    val headPath = PathBuilder()
                    // Head: a ring with outer radius 3.5 and inner radius 1.5, both centred at
                    // (12, 9.5).
                    headPath.moveTo(12.00f, 6.00f)
                    headPath.curveToRelative(-1.93f, 0.00f, -3.50f, 1.57f, -3.50f, 3.50f)
                    headPath.reflectiveCurveTo(10.07f, 13.00f, 12.00f, 13.00f)
                    headPath.reflectiveCurveToRelative(3.50f, -1.57f, 3.50f, -3.50f)
                    headPath.reflectiveCurveTo(13.93f, 6.00f, 12.00f, 6.00f)
                    headPath.close()
                    headPath.moveTo(12.00f, 11.00f)
                    headPath.curveToRelative(-0.83f, 0.00f, -1.50f, -0.67f, -1.50f, -1.50f)
                    headPath.reflectiveCurveTo(11.17f, 8.00f, 12.00f, 8.00f)
                    headPath.reflectiveCurveToRelative(1.50f, 0.67f, 1.50f, 1.50f)
                    headPath.reflectiveCurveTo(12.83f, 11.00f, 12.00f, 11.00f)
                    headPath.close()
                    addPath(
                        pathData = headPath.nodes,
                        pathFillType = DefaultFillType,
                        fill = headBrush
                    )
                }.build()
                d8.ha_2.a = cached5
                accountIcon = cached5
            }
            val accountImg = accountIcon
            val accountSelectedImg = d8.t0_2.b()
            composer.startReplaceGroup(-1633490746)
            // changedInstance compares coroutineScope by identity and changed compares
            // sessionState by equality. Because or does not short-circuit, both calls always run
            // and record their current values.
            val accountChanged = composer.changedInstance(coroutineScope) or composer.changed(sessionState)
            var accountClick = composer.rememberedValue()
            // Either change, or an empty slot, stores a fresh BackgroundJob; otherwise the job
            // from an earlier pass is reused.
            if (accountChanged || accountClick == Composer.Empty) {
                accountClick = BackgroundJob(coroutineScope, sessionState, 2)
                composer.updateRememberedValue(accountClick)
            }
            composer.endReplaceGroup()
            // Cuenta comes last and, like Viajes, uses keyedFlags.
            ActionItem(
                scope = scope,
                imageVector = accountImg,
                icon = accountSelectedImg,
                label = "Cuenta",
                selected = false,
                onClick = accountClick as () -> Unit,
                composer = composer,
                changed = keyedFlags,
            )
        }
    }
}
