/*
 * Lays out one item of a lazy list of recent places: it reads items[num] and emits a row whose
 * click modifier carries a RecentPlacesSelectionAction. The row holds a box with the
 * Outlined.AccessTime icon and a column with the place's etiqueta above the fixed caption
 * "Dirección reciente". The action is built from the place plus the constructor's context,
 * guardarRecientes, destination callback and three delegates, and it is kept in the composer
 * across calls until a checked input changes. The icon vector is built on first use and reused by
 * later items through d8.fa_2.a.
 */
package com.tordaren.ui

import android.content.Context
import w0.layoutWeight as LayoutWeightElement
import androidx.compose.foundation.lazy.LazyItemScope
import com.tordaren.utils.ContactAndPlaceStore
import n1.*
import org.maplibre.android.geometry.LatLng

/**
 * items is indexed by the item position. context, guardarRecientes and onSelectDestination feed
 * both the rebuild check and the action, while the three n1.w0_2 delegates are only handed to the
 * action.
 */
class RecentPlaceItem(val items: List<ContactAndPlaceStore.Lugar>, val context: Context, val guardarRecientes: Boolean, val onSelectDestination : (LatLng, String, String?) -> Unit, val asignandoDelegate: n1.w0_2<ContactAndPlaceStore.Lugar?>, val lugaresDelegate: n1.w0_2<List<ContactAndPlaceStore.Lugar>>, val queryDelegate: n1.w0_2<String>) :
    (LazyItemScope, Int, n1.o_2, Int) -> Unit {

    override operator fun invoke(lazyItemScope: LazyItemScope, num: Int, composer: n1.o_2, i: Int) {
        // When i has none of the 0xe bits set, dirty takes 4 if composer.g(lazyItemScope) returns
        // true, else 2; otherwise i is kept as it is.
        var dirty = i
        if ((i and 0xe) == 0) {
            dirty = (if (composer.g(lazyItemScope)) 4 else 2) or i
        }
        // The same is done for the 0x70 bits, with 32 or 16 from composer.e(num); for i = 0 with
        // both checks false, dirty becomes 2 or 16 = 18.
        if ((i and 0x70) == 0) {
            dirty = dirty or if (composer.e(num)) 32 else 16
        }
        // The body is skipped only when the masked flags equal 146 and composer.E() returns true.
        // For example, i = 0x80 with both checks false gives 0x80 or 2 or 16 = 146, while the 18
        // above never skips.
        if ((dirty and 0x2db) == 146 && composer.E()) {
            composer.Q()
        } else {
            // num must lie in 0 until items.size, otherwise this throws IndexOutOfBoundsException
            // before composer.V is reached.
            val place = items[num]
            composer.V(551079976)
            // Every modifier chain in this item starts from baseModifier: the clip, the icon box,
            // the icon and both d8.m0_2.a calls.
            val baseModifier = z1.l_2.K
            val clippedModifier = c8.e5_2.c(
                androidx.compose.foundation.layout.c_2.e(
                    baseModifier,
                    1.0f
                ), c1.e_2.b(12f)
            )
            composer.V(-1224400529)
            // A new RecentPlacesSelectionAction is made and stored through composer.h0 when any of
            // the four checks on context, guardarRecientes, onSelectDestination and place returns
            // true, or when the remembered value is n1.k_2.a; otherwise the stored action is
            // reused. The delegates are not checked, so a change in only them keeps the earlier
            // action.
            val invalid = composer.i(context) or composer.h(guardarRecientes) or composer.g(onSelectDestination) or composer.g(
                place
            )
            var onClick = composer.M()
            if (invalid || onClick === n1.k_2.a) {
                val recentPlacesSelectionAction = RecentPlacesSelectionAction(place,context,guardarRecientes,onSelectDestination,asignandoDelegate,lugaresDelegate,queryDelegate)
                composer.h0(recentPlacesSelectionAction)
                onClick = recentPlacesSelectionAction
            }
            val onClickAction = onClick as () -> Unit
            composer.s(false)
            val rowModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.a_2.f(clippedModifier, false, null, onClickAction, 7), 4f, 10f
            )
            val verticalAlignment = z1.b_2.U
            composer.V(693286680)
            val rowMeasurePolicy = w0.u0.a(w0.i_2.a, verticalAlignment, composer)
            composer.V(-1323940314)
            val rowKeyHash = composer.P
            val rowLocals = composer.o()
            // nodeFactory and the three setters fetched below are reused unchanged for the icon
            // box and the column.
            val nodeFactory = u2.j_2.b
            val rowContent = s2.v0_2.h(rowModifier)
            composer.Y()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = u2.j_2.f
            n1.p_2.S(rowMeasurePolicy, composer, setMeasurePolicy)
            val setLocals = u2.j_2.e
            n1.p_2.S(rowLocals, composer, setLocals)
            val setKeyHash = u2.j_2.g
            // h3.a0_2.t runs only when composer.O is true or composer.M() returns something other
            // than rowKeyHash, so an unchanged hash is not passed again; the box and the column
            // repeat this step.
            if (composer.O || composer.M() != rowKeyHash) {
                h3.a0_2.t(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            h3.a0_2.x(composer, rowContent, composer, 0, 2058660585)
            val iconBoxModifier = androidx.compose.foundation.a_2.b(
                c8.e5_2.c(androidx.compose.foundation.layout.c_2.n(baseModifier, 38f), c1.e_2.a),
                f2.j0_2.c(4279967272L),
                f2.j0_2.a
            )
            val centerAlignment = z1.b_2.O
            composer.V(733328855)
            val boxMeasurePolicy = w0.n_2.c(
                centerAlignment,
                false,
                composer
            )
            composer.V(-1323940314)
            val boxKeyHash = composer.P
            val boxLocals = composer.o()
            val boxContent = s2.v0_2.h(iconBoxModifier)
            composer.Y()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.k0()
            }
            n1.p_2.S(boxMeasurePolicy, composer, setMeasurePolicy)
            n1.p_2.S(boxLocals, composer, setLocals)
            if (composer.O || composer.M() != boxKeyHash) {
                h3.a0_2.t(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            h3.a0_2.x(composer, boxContent, composer, 0, 2058660585)
            // Outlined.AccessTime icon, built once and cached
            var icon = d8.fa_2.a
            if (icon == null) {
                val iconBuilder = j2.e_2(
                    "Outlined.AccessTime",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    96
                )
                val defaultFillType = j2.h0_2.a
                val fill = f2.r0_2(f2.u_2.b)
                // Coordinates sit on the 24 by 24 grid given to iconBuilder. The path opens at
                // (11.99, 2), later sections begin with path.X at (12, 20) and (12.5, 7), and each
                // section ends with path.N().
                val path = h3.a0_2.e(
                    11.99f,
                    2.0f
                )
                path.O(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.c0(4.47f, 10.0f, 9.99f, 10.0f)
                path.O(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                path.b0(17.52f, 2.0f, 11.99f, 2.0f)
                path.N()
                path.X(12.0f, 20.0f)
                path.P(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                path.c0(3.58f, -8.0f, 8.0f, -8.0f)
                path.c0(8.0f, 3.58f, 8.0f, 8.0f)
                path.c0(-3.58f, 8.0f, -8.0f, 8.0f)
                path.N()
                path.X(12.5f, 7.0f)
                path.V(11.0f, 7.0f)
                path.f0(6.0f)
                path.W(5.25f, 3.15f)
                path.W(0.75f, -1.23f)
                path.W(-4.5f, -2.67f)
                path.N()
                j2.e_2.a(
                    iconBuilder,
                    path.L,
                    0,
                    fill
                )
                icon = iconBuilder.b()
                d8.fa_2.a = icon
            }
            // The tint reuses the color constant given to the caption text below, so the icon and
            // the caption share one color.
            val iconTint = f2.j0_2.c(4287533726L)
            l1.n5_2.b(
                icon,
                null,
                androidx.compose.foundation.layout.c_2.n(baseModifier, 20f),
                iconTint,
                composer,
                3504,
                0
            )
            h3.a0_2.y(composer, false, true, false, false)
            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(baseModifier, 14f))
            // With the constant weight 1.0 this guard passes; a zero or negative weight would
            // throw IllegalArgumentException with the joined message.
            if (!(1.0f > 0.0)) {
                val message = h3.a0_2.j("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // 1.0 is below Float.MAX_VALUE, so the clamp leaves the weight at 1.0.
            val weightModifier = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            composer.V(-483455358)
            val columnMeasurePolicy = w0.t_2.a(
                w0.i_2.c,
                z1.b_2.W,
                composer
            )
            composer.V(-1323940314)
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val columnContent = s2.v0_2.h(weightModifier)
            composer.Y()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.k0()
            }
            n1.p_2.S(columnMeasurePolicy, composer, setMeasurePolicy)
            n1.p_2.S(columnLocals, composer, setLocals)
            if (composer.O || composer.M() != columnKeyHash) {
                h3.a0_2.t(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            h3.a0_2.x(composer, columnContent, composer, 0, 2058660585)
            // Only this text depends on the item; the caption below is the same for every place.
            l1.va_2.b(
                place.etiqueta,
                null,
                f2.u_2.e,
                c8.h6_2.b(14),
                h3.t_2.R,
                null,
                0L,
                null,
                0L,
                2,
                false,
                1,
                0,
                null,
                composer,
                200064,
                3120,
                120786
            )
            d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, 2f))
            l1.va_2.b(
                "Dirección reciente",
                null,
                f2.j0_2.c(4287533726L),
                c8.h6_2.a(11.5),
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                3462,
                0,
                131058
            )
            // These two h3.a0_2.y calls follow the column and then the row, and composer.s(false)
            // follows the composer.V group opened before the row; keep this order when adding or
            // moving a layout.
            h3.a0_2.y(composer, false, true, false, false)
            h3.a0_2.y(composer, false, true, false, false)
            composer.s(false)
        }
    }

}
