/*
 * Draws a form for publishing a shared route with the Compose runtime, calling the Composer
 * directly. invoke dispatches on lambdaId: 0 draws a bordered Surface whose content is a second
 * instance of this class built with lambdaId 1, and that instance draws the scrollable form. The
 * form reads its text values from the MutableState fields and its suggestion rows from the two
 * SnapshotStateLists. Edits, chip taps and suggestion taps go back into those same objects through
 * remembered callback objects. Each layout node is opened by a start-group, start-node and
 * materialize sequence and closed by matching end calls in reverse order, so every added or
 * removed child must keep that nesting balanced.
 */
package com.tordaren.ui

import android.content.Context
import androidx.compose.foundation.a_2
import w0.horizontalAlign as HorizontalAlignElement
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import composehelpers.ComposeHelpers
import graphics.ColorValues
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import layout.InsetsPaddingFactory
import layout.RowScopeImpl
import layout.Rows
import material.ButtonColorDefaults
import material.Controls
import material.IconViews
import material.Surfaces
import material.TextFieldColorDefaults
import material.TextFields
import material.Texts
import measure.Layouts
import node.UiNodeFactory
import runtime.Composer
import runtime.ComposerEmpty
import runtime.CompositeKeys
import runtime.MutableState
import runtime.SkippableUpdater
import shapes.CornerShapes
import androidx.compose.runtime.snapshots.SnapshotStateList
import text.FontWeight
import text.KeyHashUpdater
import typography.TextStyle
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierCompanion
import runtime.changedDouble
import runtime.currentCompositionLocalMap
import runtime.isInserting
import runtime.isSkipping
import uikit.Borders
import uikit.FontWeights
import uikit.ModifierUtils
import uikit.Scrolling
import uikit.TextUnits
import widgets.RouteIcons
import widgets.Spacers

/** The shared-ride vehicles: code, label and capacity caption (the publish chips; SharedTripCard names a route's vehicle by it). */
val sharedRideVehicles = listOf(
    Triple("moto", "Moto", "1 cupo"),
    Triple("motocarro", "Motocarro", "3 cupos"),
    Triple("vehiculo", "Carro", "4 puestos")
)

/**
 * Composable content of the "publish shared route" sheet. [lambdaId] 0 draws the outer card,
 * any other value draws the scrollable form inside it.
 */
class PublishRouteContent(
    val originStops: SnapshotStateList<SearchResult>,
    val destinationStops: SnapshotStateList<SearchResult>,
    val context: Context,
    val onPickOrigin: () -> Unit,
    val onPublish: () -> Unit,
    val originLatitude: Double,
    val originLongitude: Double,
    val routeName: MutableState<String>,
    val originName: MutableState<Double>,
    val originAddress: MutableState<Double>,
    val destinationName: MutableState<String>,
    val destinationQuery: MutableState<Boolean>,
    val stopDraft: MutableState<Double>,
    val seatsDraft: MutableState<Double>,
    val vehicleType: MutableState<String>,
    val selectedVehicleName: MutableState<String>,
    val selectedVehicleSeats: MutableState<String>,
    val descriptionText: MutableState<String>,
    val pickupNote: MutableState<String>,
    val meetingPoint: MutableState<String>,
    val isEnabled: MutableState<Boolean>,
    val priceValue: MutableState<String>,
    val lambdaId: Int,
) : (Any?, Any?) -> Any? {

    // Both branches receive the same pair: p1 is cast to Composer and p2 to the Int change flags.
    // The result is always Unit, typed Any? to satisfy the function interface.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (lambdaId) {
        // lambdaId 0 is the outer call. drawActionButton builds the lambdaId 1 instance itself, so
        // the form is only reached through the Surface content and never drawn directly by the
        // caller.
        0 -> drawActionButton(p1, p2)
        else -> drawContent(p1, p2)
    }

    // Draws the outer card: a Surface with a rounded shape, a fixed container color and a 1-unit
    // border. Its content slot gets a composable lambda wrapping a copy of this object with every
    // constructor argument passed unchanged and lambdaId set to 1.
    private fun drawActionButton(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Skips only when the low two bits of the flags equal 2 and the composer reports it is
        // skipping. Any other flag value redraws the card even if the composer could skip.
        if (((p2 as Int) and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The same radius feeds both the Surface shape and the border shape, so the fill and
            // the outline follow one curve; changing one without the other would let the fill show
            // past the border corners.
            val cornerRadius = 24f
            val shape = CornerShapes.rounded(cornerRadius)
            // Raw ARGB value kept as a Long; the same style of literal is used for every fixed
            // color in this file.
            val containerColor = ColorValues.fromArgb(4279242770L)
            // The two trailing Ints after the composer are change and default flags for
            // Surfaces.surface; they travel with the positional arguments, so reordering or
            // dropping an argument also requires changing them.
            Surfaces.surface(
                Borders.border(
                    ComposedModifiers.composed(
                        c_2.s(c_2.e(ModifierCompanion.INSTANCE, 0.95f)),
                        InsetsPaddingFactory(3, 8)
                    ),
                    1f, ColorValues.fromArgb(4280756010L), CornerShapes.rounded(cornerRadius)
                ),
                shape, containerColor, 0L, 0.0f, 0.0f, null,
                ComposableLambdas.composableLambda(
                    composer, -412055702,
                    PublishRouteContent(
                        originStops, destinationStops, context, onPickOrigin, onPublish, originLatitude,
                        originLongitude, routeName, originName, originAddress, destinationName, destinationQuery,
                        stopDraft, seatsDraft, vehicleType, selectedVehicleName, selectedVehicleSeats,
                        descriptionText, pickupNote, meetingPoint, isEnabled, priceValue, 1
                    )
                ),
                composer, 12583296, 120
            )
        }
        // Unit is returned explicitly because the overridden invoke must produce an Any? value.
        return Unit
    }

    // Draws the whole form as one vertical, scrollable column: drag handle, header, origin field
    // with location button and up to three suggestions, destination field with up to four
    // suggestions, vehicle chips, two side-by-side fields, a multi-line field and the publish
    // button.
    private fun drawContent(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        // Change flags from the caller; only the low two bits are tested below.
        val changed = p2 as Int
        val top = Alignments.TOP
        val centerHorizontally = Alignments.CENTER_HORIZONTALLY
        val centerVertically = Alignments.CENTER_VERTICALLY
        val start = Alignments.START
        // Passed as the change flags to every materialize and row-content call, so no child is
        // told that any input is unchanged.
        val noChanges: Int = 0
        // The form is drawn unless the low two bits equal 2 and the composer is skipping; the else
        // branch at the end skips the whole group instead.
        if ((changed and 3) != 2 || !composer.isSkipping()) {
            val modifier = ModifierCompanion.INSTANCE
            // The scroll state comes from rememberScrollState, so it is kept across recompositions
            // and the scroll position survives redraws of the form.
            val scrollModifier = b_2.j(
                Scrolling.verticalScroll(c_2.f(modifier), Scrolling.rememberScrollState(composer)), 20f
            )

            // Outer scrollable column
            composer.startReplaceableGroup(-483455358)
            // topArrangement is reused by the title column and the origin suggestion list.
            val topArrangement = Arrangements.TOP
            // Measure policy for the outer column: children stacked with the top arrangement and
            // aligned to start.
            val columnPolicy = Columns.measurePolicy(topArrangement, start, composer)
            // Key-hash group, nested inside the column group opened above.
            composer.startReplaceableGroup(-1323940314)
            // Hash of the current composition position, later stored on the node so the node can
            // be matched to its place in the tree.
            val columnKeyHash = CompositeKeys.currentHash(composer)
            val columnLocals = composer.currentCompositionLocalMap()
            val columnFactory = UiNodeFactory.nodeConstructor()
            val columnContent = Layouts.materializerOf(scrollModifier)
            // Must be followed by exactly one createNode or useNode and later by endNode; this
            // node is closed only near the end of the method.
            composer.startReusableNode()
            // createNode builds a new node when this position is composed for the first time;
            // useNode reuses the existing node on recomposition.
            if (composer.isInserting()) {
                composer.createNode(columnFactory)
            } else {
                composer.useNode()
            }
            // Applies the measure policy and the composition locals to the node and returns the
            // updater used for the key hash.
            val columnKeyUpdater = ComposeHelpers.applyNodeState(composer, columnPolicy, composer, columnLocals)
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged position costs no update.
            if (composer.isInserting() || composer.rememberedValue() != columnKeyHash) {
                KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, columnKeyUpdater)
            }
            // Invokes the column content with noChanges and opens the content group keyed
            // 2058660585; that group is the first one closed when the column ends.
            ComposeHelpers.materialize(composer, columnContent, composer, noChanges, 2058660585)

            // Drag handle
            val handleModifier = c_2.q(modifier, 36f)
            // smallGap (4) is reused as the gap under field labels and above suggestion lists, and
            // as the corner radius of the ELEGIR badge.
            val smallGap = 4f
            // HorizontalAlignElement with centerHorizontally is chained last, centering the handle
            // inside the start-aligned outer column.
            Boxes.box(
                a_2.c(
                    ModifierUtils.clip(c_2.g(handleModifier, smallGap), CornerShapes.circle()),
                    ColorValues.fromArgb(4282335046L)
                ).then(HorizontalAlignElement(centerHorizontally)),
                composer, 0
            )
            // sectionGap (14) spaces the handle from the header and the header from the origin
            // label.
            val sectionGap = 14f
            Spacers.spacer(composer, c_2.g(modifier, sectionGap))

            // Header row
            val headerModifier = c_2.f(modifier)
            // spaceBetween pushes the title column to the start and the icon button to the end of
            // the header row.
            val headerArrangement = Arrangements.spaceBetween()
            // Header row group; it is closed at the four end calls after the icon button.
            composer.startReplaceableGroup(693286680)
            val headerPolicy = Rows.measurePolicy(headerArrangement, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val headerKeyHash = CompositeKeys.currentHash(composer)
            val headerLocals = composer.currentCompositionLocalMap()
            val headerFactory = UiNodeFactory.nodeConstructor()
            val headerContent = Layouts.materializerOf(headerModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(headerFactory)
            } else {
                composer.useNode()
            }
            val headerKeyUpdater = ComposeHelpers.applyNodeState(composer, headerPolicy, composer, headerLocals)
            if (composer.isInserting() || composer.rememberedValue() != headerKeyHash) {
                KeyHashUpdater.update(headerKeyHash, composer, headerKeyHash, headerKeyUpdater)
            }
            // Header row content group; everything up to the header's closing calls is a child of
            // this row.
            ComposeHelpers.materialize(composer, headerContent, composer, noChanges, 2058660585)

            // Title column nested inside the header row, holding the title and subtitle lines.
            composer.startReplaceableGroup(-483455358)
            val titlePolicy = Columns.measurePolicy(topArrangement, start, composer)
            composer.startReplaceableGroup(-1323940314)
            val titleKeyHash = CompositeKeys.currentHash(composer)
            val titleLocals = composer.currentCompositionLocalMap()
            val titleFactory = UiNodeFactory.nodeConstructor()
            // The bare modifier is used, so the title column takes only the width its two texts
            // need.
            val titleContent = Layouts.materializerOf(modifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(titleFactory)
            } else {
                composer.useNode()
            }
            val titleKeyUpdater = ComposeHelpers.applyNodeState(composer, titlePolicy, composer, titleLocals)
            if (composer.isInserting() || composer.rememberedValue() != titleKeyHash) {
                KeyHashUpdater.update(titleKeyHash, composer, titleKeyHash, titleKeyUpdater)
            }
            ComposeHelpers.materialize(composer, titleContent, composer, noChanges, 2058660585)
            // Title text at 17 sp bold in white; the trailing three Ints are flags for Texts.text
            // and must stay in step with the positional arguments.
            Texts.text(
                "Publicar Ruta Compartida", null, ColorValues.white(), TextUnits.sp(17), FontWeights.bold(),
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
            )
            // Subtitle at 11 sp in the muted label color also used for the section labels below.
            Texts.text(
                "Visible en el radar para pasajeros cercanos", null, ColorValues.fromArgb(4288782762L),
                TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058
            )
            // Closes the title column in reverse order of opening: content group, node, key-hash
            // group, then the column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Round header button: a 30-unit modifier clipped to a circle and filled with the
            // field background color.
            val headerButtonBackground = a_2.c(
                ModifierUtils.clip(c_2.n(modifier, 30f), CornerShapes.circle()),
                ColorValues.fromArgb(4279769115L)
            )
            // borderWidth (1) is used for every outline in the form: header button, location
            // button, suggestion lists and vehicle chips.
            val borderWidth = 1f
            val headerButtonModifier = Borders.border(
                headerButtonBackground, borderWidth, ColorValues.fromArgb(4280756010L), CornerShapes.circle()
            )
            // Icon content for the header button; LambdaFactoryA is constructed with 26 here, 27
            // for the origin field, 28 for the location button and 29 for the destination field.
            val headerButtonIcon = LambdaFactoryA(26)
            // Tapping the header button calls onPublish directly, with no remembered wrapper.
            Controls.iconButton(onPublish, headerButtonModifier, false, null, null, headerButtonIcon, composer, 196608, 28)
            // Closes the header row in the same reverse order as the title column.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Origin
            Spacers.spacer(composer, c_2.g(modifier, sectionGap))
            // Origin section label, muted 11 sp semi-bold; the destination and vehicle labels use
            // the same style.
            Texts.text(
                "Origen (Punto de salida)", null, ColorValues.fromArgb(4288782762L), TextUnits.sp(11),
                FontWeights.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
            )
            Spacers.spacer(composer, c_2.g(modifier, smallGap))
            // Row holding the origin text field and the location button side by side, centered
            // vertically.
            val originRowModifier = c_2.f(modifier)
            composer.startReplaceableGroup(693286680)
            val originRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val originRowKeyHash = CompositeKeys.currentHash(composer)
            val originRowLocals = composer.currentCompositionLocalMap()
            val originRowFactory = UiNodeFactory.nodeConstructor()
            val originRowContent = Layouts.materializerOf(originRowModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(originRowFactory)
            } else {
                composer.useNode()
            }
            val originRowKeyUpdater = ComposeHelpers.applyNodeState(composer, originRowPolicy, composer, originRowLocals)
            if (composer.isInserting() || composer.rememberedValue() != originRowKeyHash) {
                KeyHashUpdater.update(originRowKeyHash, composer, originRowKeyHash, originRowKeyUpdater)
            }
            ComposeHelpers.materialize(composer, originRowContent, composer, noChanges, 2058660585)
            // The origin field shows routeName.value and writes typed text back into routeName
            // through the setter below.
            val originText = routeName.value
            // RowScopeImpl.INSTANCE supplies weight for every row child in this method, including
            // the items of the suggestion lists and the vehicle chips.
            val rowScope = RowScopeImpl.INSTANCE
            // Weight 1 makes the field take the width left after the 6-unit gap and the location
            // button.
            val originFieldModifier = RowScopeImpl.weight(rowScope, 1.0f)
            // The last Int is a mask for the TextStyle constructor and must match the arguments
            // given before it.
            val originTextStyle = TextStyle(
                ColorValues.white(), TextUnits.sp(13), FontWeights.semiBold(), null, 0L, 0L, 16777208
            )
            // The field color scheme is built with the same arguments for all five text fields in
            // this form.
            val originFieldColors = TextFieldColorDefaults.colors(
                ColorValues.white(), ColorValues.white(), 0L,
                ColorValues.fromArgb(4279769115L), ColorValues.fromArgb(4279769115L), 0L,
                ColorValues.white(), ColorValues.white(), ColorValues.fromArgb(4280756010L),
                0L, 0L, 0L, 0L, composer, 2147477196
            )
            // fieldCorner (12) is the corner radius of fields, buttons, suggestion lists and
            // chips, and also the horizontal padding of suggestion items and a section gap.
            val fieldCorner = 12f
            val originFieldShape = CornerShapes.rounded(fieldCorner)
            // The setter is built only when the slot holds EMPTY, so it is created on first
            // composition and then reused; it stays bound to the routeName object seen at that
            // time.
            composer.startReplaceableGroup(5004770)
            var originUpdater = composer.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (originUpdater === empty) {
                originUpdater = ValueSetterLambda(routeName, 15)
                composer.updateRememberedValue(originUpdater)
            }
            // Cast back to the text-change callback type expected by the field.
            val onOriginChange = originUpdater as (String) -> Unit
            composer.endReplaceableGroup()
            // The four trailing Ints are flags for the wrapper; the other fields pass different
            // values because their argument lists differ, so they must be recomputed whenever an
            // argument changes.
            TextFields.outlinedTextField(
                originText, onOriginChange, originFieldModifier, false, false, originTextStyle, null,
                LambdaFactoryA(27), null, null, null, null, false, null, null, null, true, 0, 0,
                null, originFieldShape, originFieldColors, composer, 12779568, 12582912, 1965912
            )
            // tightGap (6) separates the field from the location button, spaces the ELEGIR badge
            // and pads it horizontally.
            val tightGap = 6f
            Spacers.spacer(composer, c_2.q(modifier, tightGap))

            // Button that fills the origin from the current coordinates
            composer.startReplaceableGroup(-1224400529)
            // The location action is rebuilt whenever either coordinate changes, so a tap always
            // uses the latest originLatitude and originLongitude.
            val latitude = originLatitude
            val latitudeChanged = composer.changedDouble(latitude)
            val longitude = originLongitude
            // or is used rather than || so both changedDouble calls run on every pass; each call
            // reads its own slot, and skipping one would shift the slots read after it.
            val locationChanged = latitudeChanged or composer.changedDouble(longitude)
            var locationAction = composer.rememberedValue()
            // Also rebuilt when the slot is still EMPTY, which is the first composition.
            if (locationChanged || locationAction === empty) {
                // The action receives the coordinates, the origin suggestion list and three of the
                // form states.
                val action = UbicacionActualAction(latitude, longitude, originStops, routeName, originName, originAddress)
                composer.updateRememberedValue(action)
                locationAction = action
            }
            val onUseLocation = locationAction as () -> Unit
            composer.endReplaceableGroup()
            // buttonHeight (48) is reused for the publish button at the bottom.
            val buttonHeight = 48f
            // The location button is a 48-unit square-style icon button with rounded corners
            // matching the field next to it.
            Controls.iconButton(
                onUseLocation,
                Borders.border(
                    a_2.c(
                        ModifierUtils.clip(c_2.n(modifier, buttonHeight), CornerShapes.rounded(fieldCorner)),
                        ColorValues.fromArgb(4279769115L)
                    ),
                    borderWidth, ColorValues.fromArgb(4280756010L), CornerShapes.rounded(fieldCorner)
                ),
                false, null, null, LambdaFactoryA(28), composer, 196608, 28
            )
            // Closes the origin row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Origin suggestions
            if (!originStops.isEmpty()) {
                // Both branches open a group with its own key, so the single end call after the
                // if/else balances either branch.
                composer.startReplaceableGroup(909500855)
                Spacers.spacer(composer, c_2.g(modifier, smallGap))
                // Suggestion box with the field fill, border and rounded corners, so it looks
                // attached to the field above.
                val originListModifier = Borders.border(
                    a_2.c(
                        ModifierUtils.clip(c_2.f(modifier), CornerShapes.rounded(fieldCorner)),
                        ColorValues.fromArgb(4279769115L)
                    ),
                    borderWidth, ColorValues.fromArgb(4280756010L), CornerShapes.rounded(fieldCorner)
                )
                composer.startReplaceableGroup(-483455358)
                val originListPolicy = Columns.measurePolicy(topArrangement, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val originListKeyHash = CompositeKeys.currentHash(composer)
                val originListLocals = composer.currentCompositionLocalMap()
                val originListFactory = UiNodeFactory.nodeConstructor()
                val originListContent = Layouts.materializerOf(originListModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(originListFactory)
                } else {
                    composer.useNode()
                }
                val originListKeyUpdater =
                    ComposeHelpers.applyNodeState(composer, originListPolicy, composer, originListLocals)
                if (composer.isInserting() || composer.rememberedValue() != originListKeyHash) {
                    KeyHashUpdater.update(originListKeyHash, composer, originListKeyHash, originListKeyUpdater)
                }
                ComposeHelpers.materialize(composer, originListContent, composer, noChanges, 2058660585)
                // Group around the loop, closed once after the last item.
                composer.startReplaceableGroup(1110959058)
                // At most three suggestions are shown: with five results only the first three get
                // rows, and with two results both do.
                for (result in originStops.take(3)) {
                    val itemModifier = c_2.f(modifier)
                    composer.startReplaceableGroup(-1224400529)
                    // The selection action is tied to the result at this loop position and rebuilt
                    // when a different result lands there, for example after the list is
                    // refreshed.
                    val resultChanged = composer.changed(result)
                    var selectAction = composer.rememberedValue()
                    if (resultChanged || selectAction === empty) {
                        // Built with the chosen result, the origin list and the states routeName,
                        // originName and originAddress, plus the number 0; the destination items
                        // pass 1 instead.
                        val action = LocationUpdateAction(result, originStops, routeName, originName, originAddress, 0)
                        composer.updateRememberedValue(action)
                        selectAction = action
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.endReplaceableGroup()
                    val clickableItem = a_2.f(itemModifier, false, null, onSelect, 7)
                    val itemVerticalPadding = 8f
                    // The clickable item gets padding of fieldCorner (12) and itemVerticalPadding
                    // (8).
                    val paddedItem = b_2.k(clickableItem, fieldCorner, itemVerticalPadding)
                    composer.startReplaceableGroup(693286680)
                    val itemRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val itemRowKeyHash = CompositeKeys.currentHash(composer)
                    val itemRowLocals = composer.currentCompositionLocalMap()
                    val itemRowFactory = UiNodeFactory.nodeConstructor()
                    val itemRowContent = Layouts.materializerOf(paddedItem)
                    composer.startReusableNode()
                    if (composer.isInserting()) {
                        composer.createNode(itemRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val itemRowKeyUpdater =
                        ComposeHelpers.applyNodeState(composer, itemRowPolicy, composer, itemRowLocals)
                    if (composer.isInserting() || composer.rememberedValue() != itemRowKeyHash) {
                        KeyHashUpdater.update(itemRowKeyHash, composer, itemRowKeyHash, itemRowKeyUpdater)
                    }
                    // Here the row content is invoked directly and its content group is opened on
                    // the next line, not through materialize as in the other blocks.
                    itemRowContent.invoke(SkippableUpdater.box(composer), composer, noChanges)
                    composer.startReplaceableGroup(2058660585)
                    // Every suggestion row starts with the same 15-unit white icon.
                    val resultIcon = RouteIcons.resultIcon()
                    val iconTint = ColorValues.white()
                    IconViews.icon(resultIcon, null, c_2.n(modifier, 15f), iconTint, composer, 3504, 0)
                    Spacers.spacer(composer, c_2.q(modifier, itemVerticalPadding))
                    // Weight 1 lets the text column fill the row after the icon and the 8-unit
                    // gap.
                    val textColumnModifier = RowScopeImpl.weight(rowScope, 1.0f)
                    composer.startReplaceableGroup(-483455358)
                    val textColumnPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val textColumnKeyHash = CompositeKeys.currentHash(composer)
                    val textColumnLocals = composer.currentCompositionLocalMap()
                    val textColumnFactory = UiNodeFactory.nodeConstructor()
                    val textColumnContent = Layouts.materializerOf(textColumnModifier)
                    composer.startReusableNode()
                    if (composer.isInserting()) {
                        composer.createNode(textColumnFactory)
                    } else {
                        composer.useNode()
                    }
                    val textColumnKeyUpdater =
                        ComposeHelpers.applyNodeState(composer, textColumnPolicy, composer, textColumnLocals)
                    if (composer.isInserting() || composer.rememberedValue() != textColumnKeyHash) {
                        KeyHashUpdater.update(textColumnKeyHash, composer, textColumnKeyHash, textColumnKeyUpdater)
                    }
                    ComposeHelpers.materialize(composer, textColumnContent, composer, noChanges, 2058660585)
                    // Result name in 12 sp medium white.
                    Texts.text(
                        result.name, null, ColorValues.white(), TextUnits.sp(12), FontWeights.medium(), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    val address = result.fullAddress
                    // The address line is shown only when fullAddress is non-null and has
                    // non-whitespace text; a blank string such as "  " hides it.
                    if (address != null && !address.isBlank()) {
                        // The two keys let the composer tell the with-address and without-address
                        // branches apart; the end call after the if/else closes whichever was
                        // opened.
                        composer.startReplaceableGroup(507218022)
                        Texts.text(
                            result.fullAddress, null, ColorValues.fromArgb(4288782762L), TextUnits.sp(10), null,
                            null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866
                        )
                    } else {
                        composer.startReplaceableGroup(445565191)
                    }
                    // Closes the address group, then the text column, then the content group
                    // opened before the icon, then the item row.
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // A thin divider follows every item, including the last one.
                    Controls.divider(null, 0.5f, ColorValues.fromArgb(4280756010L), composer, 432, 1)
                }
                // Closes the loop group, then the suggestion box column.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(849389282)
            }
            // Closes either the suggestion group or the empty separator group opened above.
            composer.endReplaceableGroup()

            // Destination
            val inputGap = 10f
            Spacers.spacer(composer, c_2.g(modifier, inputGap))
            Texts.text(
                "Destino (Barrio, dirección o municipio)", null, ColorValues.fromArgb(4288782762L),
                TextUnits.sp(11), FontWeights.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                200070, 0, 131026
            )
            Spacers.spacer(composer, c_2.g(modifier, smallGap))
            // The destination field shows destinationName.value and writes edits back through its
            // own remembered setter, built once like the origin setter.
            val destinationText = destinationName.value
            val destinationFieldModifier = c_2.f(modifier)
            val destinationTextStyle = TextStyle(
                ColorValues.white(), TextUnits.sp(13), FontWeights.bold(), null, 0L, 0L, 16777208
            )
            val destinationFieldColors = TextFieldColorDefaults.colors(
                ColorValues.white(), ColorValues.white(), 0L,
                ColorValues.fromArgb(4279769115L), ColorValues.fromArgb(4279769115L), 0L,
                ColorValues.white(), ColorValues.white(), ColorValues.fromArgb(4280756010L),
                0L, 0L, 0L, 0L, composer, 2147477196
            )
            val destinationFieldShape = CornerShapes.rounded(fieldCorner)
            composer.startReplaceableGroup(5004770)
            var destinationUpdater = composer.rememberedValue()
            if (destinationUpdater === empty) {
                destinationUpdater = ValueSetterLambda(destinationName, 16)
                composer.updateRememberedValue(destinationUpdater)
            }
            val onDestinationChange = destinationUpdater as (String) -> Unit
            composer.endReplaceableGroup()
            val destinationPlaceholder = LambdaFactoryA(29)
            // The composable lambda passed here wraps destinationQuery, so the indicator reads
            // that state each time it is composed.
            TextFields.outlinedTextField(
                destinationText, onDestinationChange, destinationFieldModifier, false, false, destinationTextStyle,
                null, destinationPlaceholder, null,
                ComposableLambdas.composableLambda(composer, 1698397527, DestinationSearchIndicator(destinationQuery)),
                null, null, false, null, null, null, true, 0, 0, null, destinationFieldShape, destinationFieldColors,
                composer, 818086320, 12582912, 1965400
            )

            // Destination suggestions
            val destinationsEmpty = destinationStops.isEmpty()
            // Destination suggestions follow the same rules as the origin list: drawn only when
            // the list has entries, with separate keys for each branch.
            if (!destinationsEmpty) {
                composer.startReplaceableGroup(913327030)
                Spacers.spacer(composer, c_2.g(modifier, smallGap))
                val destinationListModifier = Borders.border(
                    a_2.c(
                        ModifierUtils.clip(c_2.f(modifier), CornerShapes.rounded(fieldCorner)),
                        ColorValues.fromArgb(4279769115L)
                    ),
                    borderWidth, ColorValues.fromArgb(4280756010L), CornerShapes.rounded(fieldCorner)
                )
                composer.startReplaceableGroup(-483455358)
                val destinationListPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer)
                composer.startReplaceableGroup(-1323940314)
                val destinationListKeyHash = CompositeKeys.currentHash(composer)
                val destinationListLocals = composer.currentCompositionLocalMap()
                val destinationListFactory = UiNodeFactory.nodeConstructor()
                val destinationListContent = Layouts.materializerOf(destinationListModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(destinationListFactory)
                } else {
                    composer.useNode()
                }
                val destinationListKeyUpdater =
                    ComposeHelpers.applyNodeState(composer, destinationListPolicy, composer, destinationListLocals)
                if (composer.isInserting() || composer.rememberedValue() != destinationListKeyHash) {
                    KeyHashUpdater.update(
                        destinationListKeyHash, composer, destinationListKeyHash, destinationListKeyUpdater
                    )
                }
                ComposeHelpers.materialize(composer, destinationListContent, composer, noChanges, 2058660585)
                composer.startReplaceableGroup(-1146167255)
                // Up to four destination suggestions are shown, one more than for the origin.
                for (result in destinationStops.take(4)) {
                    val itemModifier = c_2.f(modifier)
                    composer.startReplaceableGroup(-1224400529)
                    val resultChanged = composer.changed(result)
                    var selectAction = composer.rememberedValue()
                    if (resultChanged || selectAction === empty) {
                        // The destination action receives the result, destinationStops,
                        // destinationName, stopDraft and seatsDraft, and 1.
                        val action = LocationUpdateAction(
                            result, destinationStops, destinationName, stopDraft, seatsDraft, 1
                        )
                        composer.updateRememberedValue(action)
                        selectAction = action
                    }
                    val onSelect = selectAction as () -> Unit
                    composer.endReplaceableGroup()
                    // Items here use 9 units of vertical padding instead of the 8 used for origin
                    // items.
                    val paddedItem = b_2.k(a_2.f(itemModifier, false, null, onSelect, 7), fieldCorner, 9f)
                    composer.startReplaceableGroup(693286680)
                    val itemRowPolicy = Rows.measurePolicy(Arrangements.START, centerVertically, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val itemRowKeyHash = CompositeKeys.currentHash(composer)
                    val itemRowLocals = composer.currentCompositionLocalMap()
                    val itemRowFactory = UiNodeFactory.nodeConstructor()
                    val itemRowContent = Layouts.materializerOf(paddedItem)
                    composer.startReusableNode()
                    if (composer.isInserting()) {
                        composer.createNode(itemRowFactory)
                    } else {
                        composer.useNode()
                    }
                    val itemRowKeyUpdater =
                        ComposeHelpers.applyNodeState(composer, itemRowPolicy, composer, itemRowLocals)
                    if (composer.isInserting() || composer.rememberedValue() != itemRowKeyHash) {
                        KeyHashUpdater.update(itemRowKeyHash, composer, itemRowKeyHash, itemRowKeyUpdater)
                    }
                    itemRowContent.invoke(SkippableUpdater.box(composer), composer, noChanges)
                    composer.startReplaceableGroup(2058660585)
                    val resultIcon = RouteIcons.resultIcon()
                    val iconTint = ColorValues.white()
                    IconViews.icon(resultIcon, null, c_2.n(modifier, 15f), iconTint, composer, 3504, 0)
                    Spacers.spacer(composer, c_2.q(modifier, 8f))
                    val textColumnModifier = RowScopeImpl.weight(rowScope, 1.0f)
                    composer.startReplaceableGroup(-483455358)
                    val textColumnPolicy = Columns.measurePolicy(Arrangements.TOP, start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val textColumnKeyHash = CompositeKeys.currentHash(composer)
                    val textColumnLocals = composer.currentCompositionLocalMap()
                    val textColumnFactory = UiNodeFactory.nodeConstructor()
                    val textColumnContent = Layouts.materializerOf(textColumnModifier)
                    composer.startReusableNode()
                    if (composer.isInserting()) {
                        composer.createNode(textColumnFactory)
                    } else {
                        composer.useNode()
                    }
                    val textColumnKeyUpdater =
                        ComposeHelpers.applyNodeState(composer, textColumnPolicy, composer, textColumnLocals)
                    if (composer.isInserting() || composer.rememberedValue() != textColumnKeyHash) {
                        KeyHashUpdater.update(textColumnKeyHash, composer, textColumnKeyHash, textColumnKeyUpdater)
                    }
                    ComposeHelpers.materialize(composer, textColumnContent, composer, noChanges, 2058660585)
                    // Destination names are bold, while origin names are medium weight.
                    Texts.text(
                        result.name, null, ColorValues.white(), TextUnits.sp(12), FontWeights.bold(), null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026
                    )
                    val address = result.fullAddress
                    if (address != null && !address.isBlank()) {
                        composer.startReplaceableGroup(1267576975)
                        Texts.text(
                            result.fullAddress, null, ColorValues.fromArgb(4288782762L), TextUnits.sp(10), null,
                            null, 0L, null, 0L, 0, false, 1, 0, null, composer, 3456, 3072, 122866
                        )
                    } else {
                        composer.startReplaceableGroup(1202116848)
                    }
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    // The badge comes after the weighted text column, so the column's weight
                    // pushes it to the end of the row.
                    Spacers.spacer(composer, c_2.q(modifier, tightGap))
                    // ELEGIR badge: black 9 sp bold text on a white rounded background with 6 by 2
                    // units of padding.
                    Texts.text(
                        "ELEGIR",
                        b_2.k(
                            a_2.c(ModifierUtils.clip(modifier, CornerShapes.rounded(smallGap)), ColorValues.white()),
                            tightGap, 2f
                        ),
                        ColorValues.black(), TextUnits.sp(9), FontWeights.bold(), null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 200070, 0, 131024
                    )
                    // Closes the content group opened before the icon and then the item row; the
                    // text column was closed before the badge.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    Controls.divider(null, 0.5f, ColorValues.fromArgb(4280756010L), composer, 432, 1)
                }
                // Closes the destination loop group and the suggestion box column.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                // Same separator key as the origin branch; the two sit at different positions in
                // the tree, so the keys do not clash.
                composer.startReplaceableGroup(849389282)
            }
            composer.endReplaceableGroup()

            // Vehicle type
            Spacers.spacer(composer, c_2.g(modifier, fieldCorner))
            Texts.text(
                "Tipo de Vehículo", null, ColorValues.fromArgb(4288782762L), TextUnits.sp(11),
                FontWeights.semiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026
            )
            Spacers.spacer(composer, c_2.g(modifier, tightGap))
            val vehicleRowModifier = c_2.f(modifier)
            val chipSpacing = 8f
            // Chips are spaced 8 units apart; with three chips of weight 1 each gets one third of
            // the width left after the two 8-unit gaps.
            val vehicleArrangement = Arrangements.spacedBy(chipSpacing)
            composer.startReplaceableGroup(693286680)
            val vehicleRowPolicy = Rows.measurePolicy(vehicleArrangement, top, composer)
            composer.startReplaceableGroup(-1323940314)
            val vehicleRowKeyHash = CompositeKeys.currentHash(composer)
            val vehicleRowLocals = composer.currentCompositionLocalMap()
            val vehicleRowFactory = UiNodeFactory.nodeConstructor()
            val vehicleRowContent = Layouts.materializerOf(vehicleRowModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(vehicleRowFactory)
            } else {
                composer.useNode()
            }
            val vehicleRowKeyUpdater =
                ComposeHelpers.applyNodeState(composer, vehicleRowPolicy, composer, vehicleRowLocals)
            if (composer.isInserting() || composer.rememberedValue() != vehicleRowKeyHash) {
                KeyHashUpdater.update(vehicleRowKeyHash, composer, vehicleRowKeyHash, vehicleRowKeyUpdater)
            }
            ComposeHelpers.materialize(composer, vehicleRowContent, composer, noChanges, 2058660585)
            composer.startReplaceableGroup(1667615024)
            // Chips follow the order of sharedRideVehicles from left to right.
            val vehicleOptions = sharedRideVehicles
            for (vehicleOption in vehicleOptions) {
                val typeKey = vehicleOption.first
                val typeLabel = vehicleOption.second
                val typeCapacity = vehicleOption.third
                // A chip counts as selected when vehicleType.value equals its code; with
                // "motocarro" stored, the second chip is drawn white with a black label and the
                // other two stay dark.
                val selected = vehicleType.value == typeKey
                val chipShape = ModifierUtils.clip(RowScopeImpl.weight(rowScope, 1.0f), CornerShapes.rounded(fieldCorner))
                val chipBackground = if (selected) {
                    ColorValues.white()
                } else {
                    ColorValues.fromArgb(4279769115L)
                }
                val chipFilled = a_2.c(chipShape, chipBackground)
                val chipBorderColor = if (selected) {
                    ColorValues.white()
                } else {
                    ColorValues.fromArgb(4280756010L)
                }
                val chipBordered = Borders.border(chipFilled, borderWidth, chipBorderColor, CornerShapes.rounded(fieldCorner))
                composer.startReplaceableGroup(-1224400529)
                // The codes are constants, so the action is normally built on first composition
                // and then reused for each chip position.
                val keyChanged = composer.changed(typeKey)
                var vehicleAction = composer.rememberedValue()
                if (keyChanged || vehicleAction === empty) {
                    // The three states are cast to MutableState<Any?> to fit TripFormAction's
                    // parameters; the action also receives the chip's code and 1.
                    val action = TripFormAction(typeKey, vehicleType as MutableState<Any?>, selectedVehicleName as MutableState<Any?>, selectedVehicleSeats as MutableState<Any?>, 1)
                    composer.updateRememberedValue(action)
                    vehicleAction = action
                }
                val onSelectVehicle = vehicleAction as () -> Unit
                composer.endReplaceableGroup()
                val chipModifier = b_2.l(a_2.f(chipBordered, false, null, onSelectVehicle, 7), 0.0f, inputGap, 1)
                val chipAlignment = Alignments.CENTER
                // Each chip is a box centered on its content, holding a column with the label and
                // the capacity caption.
                composer.startReplaceableGroup(733328855)
                val chipBoxPolicy = Boxes.rememberBoxMeasurePolicy(chipAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val chipBoxKeyHash = CompositeKeys.currentHash(composer)
                val chipBoxLocals = composer.currentCompositionLocalMap()
                val chipBoxFactory = UiNodeFactory.nodeConstructor()
                val chipBoxContent = Layouts.materializerOf(chipModifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(chipBoxFactory)
                } else {
                    composer.useNode()
                }
                val chipBoxKeyUpdater = ComposeHelpers.applyNodeState(composer, chipBoxPolicy, composer, chipBoxLocals)
                if (composer.isInserting() || composer.rememberedValue() != chipBoxKeyHash) {
                    KeyHashUpdater.update(chipBoxKeyHash, composer, chipBoxKeyHash, chipBoxKeyUpdater)
                }
                ComposeHelpers.materialize(composer, chipBoxContent, composer, noChanges, 2058660585)
                composer.startReplaceableGroup(-483455358)
                // The column centers both lines horizontally inside the chip.
                val chipColumnPolicy = Columns.measurePolicy(Arrangements.TOP, centerHorizontally, composer)
                composer.startReplaceableGroup(-1323940314)
                val chipColumnKeyHash = CompositeKeys.currentHash(composer)
                val chipColumnLocals = composer.currentCompositionLocalMap()
                val chipColumnFactory = UiNodeFactory.nodeConstructor()
                val chipColumnContent = Layouts.materializerOf(modifier)
                composer.startReusableNode()
                if (composer.isInserting()) {
                    composer.createNode(chipColumnFactory)
                } else {
                    composer.useNode()
                }
                val chipColumnKeyUpdater =
                    ComposeHelpers.applyNodeState(composer, chipColumnPolicy, composer, chipColumnLocals)
                if (composer.isInserting() || composer.rememberedValue() != chipColumnKeyHash) {
                    KeyHashUpdater.update(chipColumnKeyHash, composer, chipColumnKeyHash, chipColumnKeyUpdater)
                }
                ComposeHelpers.materialize(composer, chipColumnContent, composer, noChanges, 2058660585)
                // Label colors are inverted for the selected chip so the text stays readable on
                // the white background.
                val labelColor = if (selected) ColorValues.black() else ColorValues.white()
                Texts.text(
                    typeLabel, null, labelColor, TextUnits.sp(12), FontWeights.bold(), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 199680, 0, 131026
                )
                // The caption uses a different fixed color when selected, and otherwise the muted
                // label color.
                Texts.text(
                    typeCapacity, null,
                    if (selected) ColorValues.fromArgb(4281545523L) else ColorValues.fromArgb(4288782762L),
                    TextUnits.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058
                )
                // Closes the chip column and then the chip box, each in reverse order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the chip loop group and then the vehicle row.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Two side-by-side fields
            Spacers.spacer(composer, c_2.g(modifier, fieldCorner))
            val detailsRowModifier = c_2.f(modifier)
            // Same 8-unit spacing as the chips; the two fields with weight 1 each get half of the
            // remaining width.
            val detailsArrangement = Arrangements.spacedBy(chipSpacing)
            composer.startReplaceableGroup(693286680)
            val detailsRowPolicy = Rows.measurePolicy(detailsArrangement, top, composer)
            composer.startReplaceableGroup(-1323940314)
            val detailsRowKeyHash = CompositeKeys.currentHash(composer)
            val detailsRowLocals = composer.currentCompositionLocalMap()
            val detailsRowFactory = UiNodeFactory.nodeConstructor()
            val detailsRowContent = Layouts.materializerOf(detailsRowModifier)
            composer.startReusableNode()
            if (composer.isInserting()) {
                composer.createNode(detailsRowFactory)
            } else {
                composer.useNode()
            }
            val detailsRowKeyUpdater =
                ComposeHelpers.applyNodeState(composer, detailsRowPolicy, composer, detailsRowLocals)
            if (composer.isInserting() || composer.rememberedValue() != detailsRowKeyHash) {
                KeyHashUpdater.update(detailsRowKeyHash, composer, detailsRowKeyHash, detailsRowKeyUpdater)
            }
            ComposeHelpers.materialize(composer, detailsRowContent, composer, noChanges, 2058660585)
            // Left field: shows descriptionText and writes edits back through a setter built only
            // once.
            val descriptionValue = descriptionText.value
            val descriptionFieldModifier = RowScopeImpl.weight(rowScope, 1.0f)
            val descriptionTextStyle = TextStyle(
                ColorValues.white(), TextUnits.sp(13), FontWeights.bold(), null, 0L, 0L, 16777208
            )
            val descriptionFieldColors = TextFieldColorDefaults.colors(
                ColorValues.white(), ColorValues.white(), 0L,
                ColorValues.fromArgb(4279769115L), ColorValues.fromArgb(4279769115L), 0L,
                ColorValues.white(), ColorValues.white(), ColorValues.fromArgb(4280756010L),
                0L, 0L, 0L, 0L, composer, 2147477196
            )
            val descriptionFieldShape = CornerShapes.rounded(fieldCorner)
            composer.startReplaceableGroup(5004770)
            var descriptionUpdater = composer.rememberedValue()
            if (descriptionUpdater === empty) {
                descriptionUpdater = ValueSetterLambda(descriptionText, 17)
                composer.updateRememberedValue(descriptionUpdater)
            }
            val onDescriptionChange = descriptionUpdater as (String) -> Unit
            composer.endReplaceableGroup()
            // ScreenContentLambda(0) and ScreenContentLambda(1) fill the same argument slot for
            // the two fields.
            TextFields.outlinedTextField(
                descriptionValue, onDescriptionChange, descriptionFieldModifier, false, false, descriptionTextStyle,
                ScreenContentLambda(0), null, null, null, null, null, false, null, null, null, true,
                0, 0, null, descriptionFieldShape, descriptionFieldColors, composer, 1769520, 12582912, 1965976
            )
            // Right field: shows pickupNote and writes edits back through its own setter.
            val pickupNoteValue = pickupNote.value
            val pickupNoteFieldModifier = RowScopeImpl.weight(rowScope, 1.0f)
            val pickupNoteTextStyle = TextStyle(
                ColorValues.white(), TextUnits.sp(13), FontWeights.bold(), null, 0L, 0L, 16777208
            )
            val pickupNoteFieldColors = TextFieldColorDefaults.colors(
                ColorValues.white(), ColorValues.white(), 0L,
                ColorValues.fromArgb(4279769115L), ColorValues.fromArgb(4279769115L), 0L,
                ColorValues.white(), ColorValues.white(), ColorValues.fromArgb(4280756010L),
                0L, 0L, 0L, 0L, composer, 2147477196
            )
            val pickupNoteFieldShape = CornerShapes.rounded(fieldCorner)
            composer.startReplaceableGroup(5004770)
            var pickupNoteUpdater = composer.rememberedValue()
            if (pickupNoteUpdater === empty) {
                pickupNoteUpdater = ValueSetterLambda(pickupNote, 18)
                composer.updateRememberedValue(pickupNoteUpdater)
            }
            val onPickupNoteChange = pickupNoteUpdater as (String) -> Unit
            composer.endReplaceableGroup()
            TextFields.outlinedTextField(
                pickupNoteValue, onPickupNoteChange, pickupNoteFieldModifier, false, false, pickupNoteTextStyle,
                ScreenContentLambda(1), null, null, null, null, null, false, null, null, null, true,
                0, 0, null, pickupNoteFieldShape, pickupNoteFieldColors, composer, 1769520, 12582912, 1965976
            )
            // Closes the details row.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Multi-line field
            Spacers.spacer(composer, c_2.g(modifier, inputGap))
            // Full-width field for meetingPoint, using normal weight instead of the bold of the
            // other fields.
            val meetingPointValue = meetingPoint.value
            val meetingPointFieldModifier = c_2.f(modifier)
            val meetingPointTextStyle = TextStyle(
                ColorValues.white(), TextUnits.sp(13), FontWeight.NORMAL, null, 0L, 0L, 16777208
            )
            val meetingPointFieldColors = TextFieldColorDefaults.colors(
                ColorValues.white(), ColorValues.white(), 0L,
                ColorValues.fromArgb(4279769115L), ColorValues.fromArgb(4279769115L), 0L,
                ColorValues.white(), ColorValues.white(), ColorValues.fromArgb(4280756010L),
                0L, 0L, 0L, 0L, composer, 2147477196
            )
            val meetingPointFieldShape = CornerShapes.rounded(fieldCorner)
            composer.startReplaceableGroup(5004770)
            var meetingPointUpdater = composer.rememberedValue()
            if (meetingPointUpdater === empty) {
                meetingPointUpdater = ValueSetterLambda(meetingPoint, 19)
                composer.updateRememberedValue(meetingPointUpdater)
            }
            val onMeetingPointChange = meetingPointUpdater as (String) -> Unit
            composer.endReplaceableGroup()
            // Unlike the other fields, this call passes false and 2 where they pass true and 0,
            // along with different flag values.
            TextFields.outlinedTextField(
                meetingPointValue, onMeetingPointChange, meetingPointFieldModifier, false, false,
                meetingPointTextStyle, null, ScreenContentLambda(2), null, null, null, null,
                false, null, null, null, false, 2, 0, null, meetingPointFieldShape, meetingPointFieldColors, composer,
                12779952, 100663296, 1834840
            )

            // Publish button, disabled while the state flag is set
            val buttonEnabled = !(ComposeHelpers.spacerThenValue(modifier, 16f, composer, isEnabled) as Boolean)
            // Four button colors: white and black first, then two fixed colors.
            val buttonColors = ButtonColorDefaults.buttonColors(
                ColorValues.white(), ColorValues.black(), ColorValues.fromArgb(4280756010L),
                ColorValues.fromArgb(4285624698L), composer, 0
            )
            val publishButtonModifier = c_2.g(c_2.f(modifier), buttonHeight)
            val publishButtonShape = CornerShapes.rounded(fieldCorner)
            // The publish action is rebuilt only when the context instance or onPickOrigin
            // changes; or again keeps both changed calls running so the slot positions stay fixed.
            composer.startReplaceableGroup(-1224400529)
            val currentContext = context
            val contextChanged = composer.changedInstance(currentContext)
            val onDone = onPickOrigin
            val publishInputsChanged = contextChanged or composer.changed(onDone)
            var publishAction = composer.rememberedValue()
            if (publishInputsChanged || publishAction === empty) {
                // Receives the context, fourteen form states including priceValue, which is read
                // nowhere else in this method, and onPickOrigin as its last argument.
                val action = PublishTripAction(
                    currentContext, routeName, destinationName, descriptionText, isEnabled, originName,
                    originAddress, stopDraft, seatsDraft, priceValue, vehicleType, selectedVehicleName,
                    selectedVehicleSeats, pickupNote, meetingPoint, onDone
                )
                composer.updateRememberedValue(action)
                publishAction = action
            }
            val onPublishRoute = publishAction as () -> Unit
            composer.endReplaceableGroup()
            // The label lambda wraps isEnabled, so the same state that disables the button is also
            // read by its content.
            Controls.button(
                onPublishRoute, publishButtonModifier, buttonEnabled, publishButtonShape, buttonColors, null, null,
                null, null,
                ComposableLambdas.composableLambda(composer, -1908730416, HomeContent(isEnabled, 14)),
                composer, 805306416, 480
            )
            // Closes the outer column that was opened at the top of this method; every group and
            // node opened between must already be closed.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            // Nothing is drawn and the previous output is kept for this group.
            composer.skipToGroupEnd()
        }
        // Returned for the function interface, as in drawActionButton.
        return Unit
    }
}
