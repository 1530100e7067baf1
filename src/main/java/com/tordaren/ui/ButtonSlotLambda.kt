/*
 * Supplies the content for buttons and list items as one three-argument function whose branch is
 * fixed by caseIndex when the object is built. Each call casts its untyped arguments to a layout
 * scope, the n1.o_2 composer and an Int of change bits. It then either calls composer.Q() or emits
 * that branch's label through l1.va_2.b, in three branches after an icon and a spacer. The only
 * shared state is ContentCopyCache.icon, which branch 1 fills on first use and reads afterwards.
 * Every branch returns Unit.
 */
package com.tordaren.ui

import n1.*

import androidx.compose.foundation.lazy.LazyItemScope
import c8.Dimens
import d8.ContentCopyCache
import d8.HelpIcons
import d8.RouteIcons
import h3.ButtonStyle
import theme.RawColors.brandOrange
import theme.RawColors.brandSalmon
import theme.RawColors.errorRed
import theme.RawColors.textSecondary
import theme.RawColors.textTertiary
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import java.util.ArrayList

// Content of buttons and list items, chosen by caseIndex. Each branch skips its
// content when the composer reports that nothing changed.
class ButtonSlotLambda(val caseIndex: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Callers must pass p1 of the scope type the chosen branch expects, p2 as an n1.o_2 and p3 as
     * a boxed Int. Any mismatch throws ClassCastException at the cast, before anything is emitted,
     * even in branches whose scope variable is never read afterwards.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Branches appear out of numeric order, and only the value of caseIndex selects one. Every
        // number from 0 to 28 has its own branch, so a new case needs 29 or above, and such a
        // number currently lands in the else branch at the end.
        when (caseIndex) {
            0 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                // Only bits 0 and 4 of changed are tested. With changed = 0x12 the masked value is
                // 0x10, which is 16, so composer.E() is consulted, and a true result leads to Q().
                // With changed = 0x13 the masked value is 17, so && stops before E() and the label
                // is emitted. The same test opens every branch below.
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The three trailing ints vary with the optional arguments supplied. This call
                    // gives only text and colour and uses 390, 0, 131066. Calls that add a size
                    // use 3462 and 131058, a ButtonStyle gives 196998 and 131034, and size plus
                    // style give 200070 and 131026. When changing an argument list, compare it
                    // with a sibling that passes the same set.
                    l1.va_2.b("Omitir", null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            1 -> {
                val adaptiveFab1 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The shared field is read first, so the path below is built only while
                    // ContentCopyCache.icon is still null. Once it is assigned, each later call of
                    // this branch gets that same stored instance.
                    var contentCopy: j2.f_2? = ContentCopyCache.icon
                    if (contentCopy == null) {
                        // Builds the copy icon once and caches it
                        val builder = j2.e_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = f2.r0_2(f2.u_2.b)
                        val path = a7.m_2(13)
                        // The coordinates lie inside the 24 by 24 size given to the builder, and
                        // the calls fall into three groups, each ending in N().
                        path.X(16.0f, 1.0f)
                        path.V(4.0f, 1.0f)
                        path.P(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.f0(14.0f)
                        path.U(2.0f)
                        path.V(4.0f, 3.0f)
                        path.U(12.0f)
                        path.V(16.0f, 1.0f)
                        path.N()
                        path.X(19.0f, 5.0f)
                        path.V(8.0f, 5.0f)
                        path.P(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.f0(14.0f)
                        path.P(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.U(11.0f)
                        path.P(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.V(21.0f, 7.0f)
                        path.P(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.N()
                        path.X(19.0f, 21.0f)
                        path.V(8.0f, 21.0f)
                        path.V(8.0f, 7.0f)
                        path.U(11.0f)
                        path.f0(14.0f)
                        path.N()
                        // path.L is cast to ArrayList and handed to the builder with fill before
                        // builder.b() runs, so every path call above must already have been made
                        // here. The cast throws ClassCastException if L holds another list type.
                        j2.e_2.a(builder, path.L as ArrayList<*>, 0, fill)
                        contentCopy = builder.b()
                        ContentCopyCache.icon = contentCopy
                    }
                    // Icon, spacer and label are emitted in that order into the caller's row.
                    // Branches 12 and 24 repeat the same 18f icon, spacer and label sequence, with
                    // spacers of 6f and 8f.
                    l1.n5_2.b(contentCopy, null, androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 18f), brandOrange,
                        composer, 3504, 0)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(z1.l_2.K, 8f))
                    l1.va_2.b("Copiar llave", null, brandOrange, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            5 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Same shape as the Cancelar branches except for the extra Dimens.sp(12) size,
                    // which is why the trailing ints here are 3462 and 131058 instead of 390 and
                    // 131066.
                    l1.va_2.b("Borrar", null, textSecondary, Dimens.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3462, 0, 131058)
                }
                return Unit
            }

            10 -> {
                val adaptiveFab4 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Branches 8, 10 and 28 produce exactly the same call. Changing the look of
                    // one plain Cancelar label therefore means editing each of them. Branches 13
                    // and 22 are Cancelar variants with other colours.
                    l1.va_2.b("Cancelar", null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                }
                return Unit
            }

            3 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Branches 3 and 11 both show Reintentar in filled style but differ in colour,
                    // brandOrange against f2.u_2.b. Branches 19 and 26 show the same word with no
                    // style.
                    l1.va_2.b("Reintentar", null, brandOrange, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            2 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Same argument pattern as branch 3, so only the label text differs between
                    // the two calls.
                    l1.va_2.b("Iniciar sesión", null, brandOrange, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            6 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // This branch casts p1 to LazyItemScope, not RowScope. It must only be used
                    // as a list item, not as button content.
                    l1.va_2.b("Tus lugares y recientes se guardan de forma privada en tu dispositivo.",
                        androidx.compose.foundation.layout.b_2.m(z1.l_2.K, 0.0f, 8f, 0.0f, 16f, 5), textTertiary,
                        Dimens.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3510, 0, 131056)
                }
                return Unit
            }

            8 -> {
                val adaptiveFab3 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            7 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The colour is read from SearchUi rather than from the imported theme
                    // colours, so this button follows whatever that object holds.
                    l1.va_2.b("Buscar dirección", null, SearchUi.buscadorDestinoNaranja, 0L, ButtonStyle.filled, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            9 -> {
                val adaptiveFab2 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The only branch that uses errorRed, paired with the filled style.
                    l1.va_2.b("Quitar", null, errorRed, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            11 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Reuses the f2.u_2.b value that branch 12 names white, also used by branches
                    // 16 and 20.
                    l1.va_2.b("Reintentar", null, f2.u_2.b, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            13 -> {
                val closedFab = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // f2.u_2.e is shared with branch 17, and the 12 size matches branch 5.
                    l1.va_2.b("Cancelar Ruta", null, f2.u_2.e, Dimens.sp(12), null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 3462, 0, 131058)
                }
                return Unit
            }

            12 -> {
                val mapFapNav = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // One local holds f2.u_2.b, so the icon tint and the label colour cannot drift
                    // apart. RouteIcons.publishRoute() is called on every emitting pass, whereas
                    // branch 1 keeps its icon in ContentCopyCache.
                    val white = f2.u_2.b
                    l1.n5_2.b(RouteIcons.publishRoute(), null,
                        androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 18f), white, composer, 3504, 0)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(z1.l_2.K, 6f))
                    // Passing both a size and a ButtonStyle gives 200070 and 131026 as trailing
                    // ints, the same pair branch 20 uses.
                    l1.va_2.b("Publicar una Ruta", null, white, Dimens.sp(13), ButtonStyle.filled, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
                return Unit
            }

            14 -> {
                // Like branch 6, this branch needs a LazyItemScope as p1, so it belongs in a lazy
                // list item and not in a button row.
                val itemScope = p1 as LazyItemScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Emits only a spacer. Its 8f goes through c_2.g, where the icon branches
                    // build their spacers with c_2.q.
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(z1.l_2.K, 8f))
                }
                return Unit
            }

            15 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The only branch that uses brandSalmon. It has no size and no style.
                    l1.va_2.b("Leer la Política de Datos", null, brandSalmon, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 390, 0, 131066)
                }
                return Unit
            }

            16 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Branches 16 and 17 are a pair of uppercase filled labels that differ only in
                    // text and in colour, f2.u_2.b against f2.u_2.e.
                    l1.va_2.b("CONTINUAR", null, f2.u_2.b, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            17 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("SALIR", null, f2.u_2.e, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            18 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // With 0L as colour and nothing else set, the trailing ints drop to 6 and
                    // 131070. Branch 19 uses the same numbers.
                    l1.va_2.b("Aceptar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return Unit
            }

            21 -> {
                val closedFab9 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // receiptColor is referenced without a qualifier, unlike the other colours,
                    // which come from theme imports, f2 or SearchUi.
                    l1.va_2.b("Aplicar", null, receiptColor, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            22 -> {
                val adaptiveFab10 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The colour is built from a raw literal through f2.j0_2.c rather than from a
                    // named constant. Changing it means editing that literal here.
                    l1.va_2.b("Cancelar", null, f2.j0_2.c(4288782762L), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 131066)
                }
                return Unit
            }

            19 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Same word as branches 3, 11 and 26, but without colour, size or style.
                    l1.va_2.b("Reintentar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return Unit
            }

            20 -> {
                val adaptiveFab8 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Uses a 16 size together with the filled style, so it takes the 200070 and
                    // 131026 pair.
                    l1.va_2.b("RECARGAR AHORA (Nequi / PSE)", null, f2.u_2.b, Dimens.sp(16), ButtonStyle.filled, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
                return Unit
            }

            24 -> {
                val mapFapNav2 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The icon comes from HelpIcons.help(), tinted brandOrange, while the label
                    // after it passes 0L as its colour.
                    l1.n5_2.b(HelpIcons.help(), null, androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 18f),
                        brandOrange, composer, 3504, 0)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(z1.l_2.K, 8f))
                    // The only branch that passes ButtonStyle.outlined. With a 0L colour this
                    // gives trailing ints of 196614 and 131038, the same pair branch 25 uses with
                    // the filled style.
                    l1.va_2.b("Ayuda con este viaje", null, 0L, 0L, ButtonStyle.outlined, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            23 -> {
                val adaptiveFab11 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Size 16, filled style and a 0L colour give 199686 and 131030, a pair no
                    // other branch uses.
                    l1.va_2.b("Volver a recibir viajes", null, 0L, Dimens.sp(16), ButtonStyle.filled, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                }
                return Unit
            }

            26 -> {
                val actionIconButton = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Same colour as branch 3 but with no style, so its trailing ints match the
                    // plain Cancelar calls.
                    l1.va_2.b("Reintentar", null, brandOrange, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            28 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
                return Unit
            }

            27 -> {
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Filled brandOrange, matching branches 2 and 3 in every argument but the
                    // text.
                    l1.va_2.b("Listo", null, brandOrange, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                }
                return Unit
            }

            25 -> {
                val adaptiveFab5 = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Filled style with a 0L colour, like the label in branch 24 apart from the
                    // style value.
                    l1.va_2.b("FINALIZAR REGISTRO", null, 0L, 0L, ButtonStyle.filled, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 196614, 0, 131038)
                }
                return Unit
            }

            else -> {
                // Reached by every caseIndex without its own branch, for example 29 or -1. An
                // out-of-range index therefore shows this label instead of throwing, as long as p1
                // is a RowScope.
                val scope = p1 as RowScope
                val composer = p2 as n1.o_2
                val changed = p3 as Int
                if ((changed and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Autorizar y tomar las fotos", null, f2.u_2.b, 0L, ButtonStyle.filled, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
                return Unit
            }
        }
    }
}
