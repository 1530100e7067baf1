/*
 * Renders one of thirty Compose content blocks, chosen by the index fixed when the object is
 * built. Many call sites can share one class and differ only in the index they pass. Each call to
 * invoke casts its composer and flags arguments, runs exactly one branch of the when, and returns
 * the value read at the top. Branch 0 lays out a column with a drawn image and a version label,
 * branch 12 emits a cached icon, a gap and a text, and every other branch emits one text through
 * l1.va_2.b. All branches except 0 first test changedFlags and may call composer.Q() instead of
 * emitting anything.
 */
package com.tordaren.ui

import n1.*

class ComposeContentLambda4(
    @JvmField val switchIndex: Int,
) : wb.f_2 {
    // The receiver argument is never read, so the output depends only on switchIndex, composerArg
    // and changedArg.
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Every size or spacing modifier in branches 0 and 12 is built from this base value, and
        // so is the materializer at 24.
        val modifier = z1.l_2.K
        val unit = jb.l_2.a
        // Both casts throw if the caller passes another type, so callers must pass an n1.o_2
        // composer and a non-null Int.
        val composer = composerArg as n1.o_2
        val changedFlags = changedArg as Int
        // switchIndex picks the branch. Indices 0 through 28 have their own cases, and any other
        // value, such as 29 or -1, falls to else. Some indices render identical content: 10 and 28
        // both show "Cancelar", and 11 and 13 both show "Reintentar". Editing one of them leaves
        // its twin unchanged.
        when (switchIndex) {
            0 -> {
                // Centered column holding the logo and the version label
                val alignment = z1.b_2.X
                composer.V(-483455358)
                // measurePolicy is built from w0.i_2.c and the alignment read at 17, then handed
                // to n1.p_2.S at 31, so changing the alignment changes what that call receives.
                val measurePolicy = w0.t_2.a(w0.i_2.c, alignment, composer)
                composer.V(-1323940314)
                val compositeKeyHash = composer.P
                val localMap = composer.o()
                val nodeConstructor = u2.j_2.b
                val materializer = s2.v0_2.h(modifier)
                composer.Y()
                // When composer.O is true, composer.n gets the constructor from u2.j_2.b;
                // otherwise composer.k0() is called instead, so only one of the two runs per pass.
                if (composer.O) {
                    composer.n(nodeConstructor)
                } else {
                    composer.k0()
                }
                n1.p_2.S(measurePolicy, composer, u2.j_2.f)
                n1.p_2.S(localMap, composer, u2.j_2.e)
                val setCompositeKeyHash = u2.j_2.g
                if (composer.O || composer.M() != compositeKeyHash) {
                    h3.a0_2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The materializer built at 24 is passed here together with a new n1.v1_2 wrapped
                // around the same composer.
                h3.a0_2.u(0, materializer, n1.v1_2(composer), composer, 2058660585)
                // The image from d8.v6_2.a is the value checked by composer.i at 41, so a
                // different image object leads to a new ComposeDrawLambda.
                val image = d8.v6_2.a(composer)
                val sizeModifier = androidx.compose.foundation.layout.c_2.n(modifier, 100f)
                composer.V(5004770)
                val changed = composer.i(image)
                var remembered = composer.M()
                // Example: if composer.M() returns n1.k_2.a, a ComposeDrawLambda(image, 0) is
                // built and passed to composer.h0. If composer.i(image) is false and M() returns
                // anything else, that earlier value is used as onDraw without a new allocation.
                if (changed || remembered == n1.k_2.a) {
                    remembered = ComposeDrawLambda(image, 0)
                    composer.h0(remembered)
                }
                // The cast relies on the value read at 42, or built at 44, being a wb.c_2;
                // anything else stored there makes it throw.
                val onDraw = remembered as wb.c_2
                composer.s(false)
                c8.m7_2.a(sizeModifier, onDraw, composer, 6)
                d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.g(modifier, 8f))
                // The version text is a hard-coded literal, so updating the shown version means
                // editing this string. Its color comes from f2.u_2.e passed through f2.u_2.b with
                // 0.3f, and c8.h6_2.b(10) and c8.h6_2.b(1) fill two further slots.
                l1.va_2.b("Tordaren Beta v4.4.3", null, f2.u_2.b(0.3f, f2.u_2.e), c8.h6_2.b(10), h3.t_2.Q, null,
                    c8.h6_2.b(1), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898)
                // Branch 0 ends here. Unlike every other branch it has no changedFlags test, so it
                // emits its content on each invoke.
                h3.a0_2.y(composer, false, true, false, false)
            }
            1 -> {
                // Skips the content when nothing changed
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // In this file the trailing integers of l1.va_2.b always match which optional
                    // slots are filled. A color, a size and h3.t_2.S go with 200070 and 131026,
                    // the pair also used by branches 4, 6 and 18 to 23. Copy the pair from a
                    // branch with the same argument shape when adding or removing an argument.
                    l1.va_2.b("Reenviar código por WhatsApp", null, ab.a_2.n(), c8.h6_2.b(12), h3.t_2.S, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            2 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // A 0L size with a color and h3.t_2.S pairs with 196998 and 131034, as in
                    // branches 14 and 26 and the else branch.
                    l1.va_2.b("¿Olvidaste tu contraseña?", null, ab.a_2.n(), 0L, h3.t_2.S, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            3 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // A color and a size without h3.t_2.S pair with 3462 and 131058, shared by
                    // branches 5, 15 and 17.
                    l1.va_2.b("Ingresar con correo y contraseña", null, f2.u_2.b(0.8f, f2.u_2.e),
                        c8.h6_2.b(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            4 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("← Cambiar número de celular", null, ab.a_2.n(), c8.h6_2.b(13), h3.t_2.S, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            5 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("← Volver al inicio", null, f2.u_2.b(0.7f, f2.u_2.e), c8.h6_2.b(13), null, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            6 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("← Ingresar con número de celular (WhatsApp)", null, ab.a_2.n(), c8.h6_2.b(13),
                        h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            7 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // A 0L color with a size and h3.t_2.S uses 199686 and 131030, the same as
                    // branch 24. Branch 8 drops h3.t_2.S and so uses 3078 and 131062.
                    l1.va_2.b("Continuar", null, 0L, c8.h6_2.b(16), h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131030)
                }
            }
            8 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Ahora no", null, 0L, c8.h6_2.b(16), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 3078, 0, 131062)
                }
            }
            9 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // With only the color set, the call uses 390 and 131066, a pair shared by
                    // branches 10, 11, 13, 25, 27 and 28.
                    l1.va_2.b("Aceptar y Llamar", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 131066)
                }
            }
            10 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, ab.a_2.s(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            11 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Reintentar", null, ab.a_2.n(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            12 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Builds the report icon once and caches it
                    var icon = d8.b9_2.a
                    if (icon == null) {
                        // The builder gets the name "Filled.Report" and 24.0f four times, and
                        // every pair passed to path.X and path.V below lies between 3.0 and 21.0.
                        val builder = j2.e_2("Filled.Report", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val defaultFillType = j2.h0_2.a
                        val fill = f2.r0_2(f2.u_2.b)
                        // Three subpaths are appended, each ended by path.N(). The first starts
                        // with (15.73, 3.0) and ends with that same pair. The second starts at
                        // (12.0, 17.3), and the last two values of its four path.P calls,
                        // (-1.3,-1.3), (1.3,-1.3), (1.3,1.3) and (-1.3,1.3), cancel out. The third
                        // starts at (13.0, 13.0).
                        val path = a7.m_2(13)
                        path.X(15.73f, 3.0f)
                        path.V(8.27f, 3.0f)
                        path.V(3.0f, 8.27f)
                        path.f0(7.46f)
                        path.V(8.27f, 21.0f)
                        path.U(7.46f)
                        path.V(21.0f, 15.73f)
                        path.V(21.0f, 8.27f)
                        path.V(15.73f, 3.0f)
                        path.N()
                        path.X(12.0f, 17.3f)
                        path.P(-0.72f, 0.0f, -1.3f, -0.58f, -1.3f, -1.3f)
                        path.P(0.0f, -0.72f, 0.58f, -1.3f, 1.3f, -1.3f)
                        path.P(0.72f, 0.0f, 1.3f, 0.58f, 1.3f, 1.3f)
                        path.P(0.0f, 0.72f, -0.58f, 1.3f, -1.3f, 1.3f)
                        path.N()
                        path.X(13.0f, 13.0f)
                        path.U(-2.0f)
                        path.V(11.0f, 7.0f)
                        path.U(2.0f)
                        path.f0(6.0f)
                        path.N()
                        // path.L is cast to ArrayList and passed along with the fill built from
                        // f2.u_2.b, so the cast throws if L holds another collection type.
                        j2.e_2.a(builder, path.L as ArrayList<*>, 0, fill)
                        // builder.b() runs once, after the path is added, and its result is both
                        // used on this call and kept in d8.b9_2.a for later calls.
                        icon = builder.b()
                        d8.b9_2.a = icon
                    }
                    // The tint is recomputed from ab.a_2.f() with 0.8f on every call and is not
                    // cached with the icon, so it follows whatever ab.a_2.f() returns.
                    val tint = f2.u_2.b(0.8f, ab.a_2.f())
                    l1.n5_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 18f), tint, composer, 3504, 0)
                    d8.m0_2.a(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
                    l1.va_2.b("Reportar un problema con este viaje", null, ab.a_2.r(), 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            13 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Reintentar", null, ab.a_2.n(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            14 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Recargar", null, f2.u_2.b, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 196998, 0, 131034)
                }
            }
            15 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Empezar de nuevo", null, ab.a_2.s(), c8.h6_2.b(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 3462, 0, 131058)
                }
            }
            16 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // Color and size are both 0L here, leaving only h3.t_2.S set. That shape gives
                    // 196614 and 131038, a pair no other branch uses.
                    l1.va_2.b("ENVIAR REGISTRO PARA REVISIÓN", null, 0L, 0L, h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196614, 0, 131038)
                }
            }
            17 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Ahora no", null, ab.a_2.s(), c8.h6_2.b(16), null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 3462, 0, 131058)
                }
            }
            18 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Ver el estado", null, ab.a_2.n(), c8.h6_2.b(18), h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            19 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Verificar ahora", null, f2.u_2.b, c8.h6_2.b(18), h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            20 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Activar Sensor GPS", null, f2.u_2.b, c8.h6_2.b(14), h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            21 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Conceder Permisos", null, f2.u_2.b, c8.h6_2.b(14), h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            22 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Desactivar Ahorro de Batería", null, f2.u_2.b, c8.h6_2.b(14), h3.t_2.S, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            23 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // This is the only branch that passes a fractional size, so it calls
                    // c8.h6_2.a(13.5) rather than c8.h6_2.b with an Int. Its color comes from the
                    // literal given to f2.j0_2.c instead of from ab.a_2 or f2.u_2.
                    l1.va_2.b("Cerrar diagnóstico", null, f2.j0_2.c(0xFF8E929E), c8.h6_2.a(13.5), h3.t_2.Q,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026)
                }
            }
            24 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Registrar fechas", null, 0L, c8.h6_2.b(13), h3.t_2.S, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 199686, 0, 131030)
                }
            }
            25 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Volver al viaje", null, ab.a_2.s(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 390, 0, 131066)
                }
            }
            26 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Recargar con Nequi (3000000000)", null, f2.u_2.b, 0L, h3.t_2.S, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            27 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Otros métodos (PSE, Tarjeta)", null, ab.a_2.n(), 0L, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 390, 0, 131066)
                }
            }
            28 -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    l1.va_2.b("Cancelar", null, ab.a_2.s(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 390, 0, 131066)
                }
            }
            else -> {
                if ((changedFlags and 0x11) == 16 && composer.E()) {
                    composer.Q()
                } else {
                    // The else branch covers every index not listed above. A new index needs its
                    // own case placed before it; otherwise that index shows this label.
                    l1.va_2.b("LLEGUÉ AL PUNTO DE RECOGIDA", null, f2.u_2.b, 0L, h3.t_2.S, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
        }
        // Every path, including the skip through composer.Q(), reaches this return and yields the
        // value read at 11.
        return unit
    }
}
