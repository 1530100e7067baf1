/*
 * Supplies many small composable content blocks from a single Function2 class, with the case id
 * chosen at construction deciding which block invoke emits. Every block receives the composer and
 * the changed-flags integer and first checks whether it may skip. Otherwise it emits either a
 * label string through l1.va_2.b or an ImageVector through l1.n5_2.b, then returns the same shared
 * value. Two cases build their vector on first use and keep it in a static field. Ids 0 to 28 have
 * their own block, and any other id runs the default block.
 */
package com.tordaren.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.PathNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

public final class ScreenContentLambda implements Function2 {

    /**
     * Never changes after construction, so an instance always emits the same block.
     */
    public final int caseId;

    public ScreenContentLambda(int caseId) {
        this.caseId = caseId;
    }

    // Each case is one composable content block; skips when the composer says nothing changed
    @Override
    public final Object invoke(Object a1, Object a2) {
        int id = caseId;
        // This one object is returned from every branch, whether the block skipped or emitted.
        Object unit = jb.l_2.a;
        // The singleton each case loads groups the cases by screen: 0–4 trip offer, 5–7 support,
        // 8–14 wallet top-up, 15–20 trip history, 21–22 receipt, 23–24 password field, 25–27
        // vehicle form, 28 close action, and default dismiss action.
        switch (id) {
            case 0: {
                // a1 must be a Composer and a2 a boxed Integer; any other type throws
                // ClassCastException, and a null a2 throws NullPointerException on unboxing.
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripOfferComposables singletons = TripOfferComposables.INSTANCE;
                // Skipping happens only when the low two bits of changed equal 2 and the composer
                // allows it. For example, changed 2 or 6 gives 2 and may skip, while 0, 1 or 3
                // always emits.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd keeps what the previous composition produced for this group
                    // instead of emitting again.
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0 and 1 differ only in their label; both pass f2.j0_2.c(4288782762L)
                    // and c8.h6_2.b(11) in the third and fourth slots, while case 2 uses other
                    // values there.
                    l1.va_2.b("Precio / Cupo (COP)", null, f2.j0_2.c(4288782762L), c8.h6_2.b(11), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripOfferComposables singletons = TripOfferComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // In this class each combination of filled optional slots comes with its own
                    // trailing integer pair: none filled gives 6 and 131070 (case 8), third only
                    // gives 390 and 131066, third and fourth give 3462 and 131058, third, fourth
                    // and fifth give 200070 and 131026 (case 15), and third and fifth give 196998
                    // and 131034 (case 20). Change the pair together with the slots.
                    l1.va_2.b("Radio Desv\u00edo (km)", null, f2.j0_2.c(4288782762L), c8.h6_2.b(11), null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripOfferComposables singletons = TripOfferComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Notas (ej. Salgo puntual, voy con ba\u00fal vac\u00edo)", null,
                            f2.j0_2.c(4285624698L), c8.h6_2.b(12), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 3462, 0, 131058);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripOfferComposables singletons = TripOfferComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same icon source and "Cerrar" text as the default block, but with ab.a_2.s()
                    // in the fourth slot where the default block passes f2.u_2.e.
                    l1.n5_2.b(d8.k6_2.b(), "Cerrar", null, ab.a_2.s(), composer, 3120, 4);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripOfferComposables singletons = TripOfferComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = wc.l_2.a();
                    long color = f2.u_2.e;
                    // This is the only icon call that fills the third slot, with a modifier built
                    // from z1.l_2.K and 18, and its trailing integers are 3504 and 0 instead of
                    // the usual 3120 and 4.
                    l1.n5_2.b(icon, "Mis Viajes", androidx.compose.foundation.layout.c_2.n(z1.l_2.K, 18), color,
                            composer, 3504, 0);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                SupportComposables singletons = SupportComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon source c8.n7_2.b() is shared with cases 10, 12, 16 and 28. This
                    // case passes no second-slot string, unlike those four, which all pass one.
                    l1.n5_2.b(c8.n7_2.b(), null, null, f2.u_2.e, composer, 3120, 4);
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                SupportComposables singletons = SupportComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Describe tu problema...", null, f2.u_2.c, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                SupportComposables singletons = SupportComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Paired with case 6 on the support screen; the icon comes from c8.v7_2.c()
                    // and the text "Enviar" fills the second slot.
                    l1.n5_2.b(c8.v7_2.c(), "Enviar", null, f2.u_2.b, composer, 3120, 4);
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only label in this class that leaves every optional slot at its default,
                    // which is why its trailing pair is 6 and 131070.
                    l1.va_2.b("Resultado de la recarga", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Pagos Seguros Wompi", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 10 and 12 make identical calls, so either id produces the same output.
                    l1.n5_2.b(c8.n7_2.b(), "Atr\u00e1s", null, ab.a_2.n(), composer, 3120, 4);
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Recargar Billetera", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.n5_2.b(c8.n7_2.b(), "Atr\u00e1s", null, ab.a_2.n(), composer, 3120, 4);
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The third slot comes from ab.a_2.s() here, where the other wallet labels use
                    // f2.u_2.e.
                    l1.va_2.b("Monto en COP", null, ab.a_2.s(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 390, 0, 131066);
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                WalletTopUpComposables singletons = WalletTopUpComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built once and cached in the icon holder
                    ImageVector icon = d8.e1_2.a;
                    // Because of the null check, the path below is built only on the first
                    // non-skipped call; every later call reuses the value stored in d8.e1_2.a.
                    if (icon == null) {
                        // The name string is Filled.AttachMoney, and the path is added with
                        // f2.u_2.b wrapped in f2.r0_2 as its fill.
                        j2.e_2 builder = new j2.e_2("Filled.AttachMoney", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                96);
                        int defaultFillType = j2.h0_2.a;
                        f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                        // The calls that follow all operate on path, and its L list is passed to
                        // the builder only after the last of them, so every call must run before
                        // that hand-off.
                        a7.m_2 path = h3.a0_2.e(11.8F, 10.9F);
                        path.P(-2.27F, -0.59F, -3.0F, -1.2F, -3.0F, -2.15F);
                        path.P(0.0F, -1.09F, 1.01F, -1.85F, 2.7F, -1.85F);
                        path.P(1.78F, 0.0F, 2.44F, 0.85F, 2.5F, 2.1F);
                        path.U(2.21F);
                        path.P(-0.07F, -1.72F, -1.12F, -3.3F, -3.21F, -3.81F);
                        path.e0(3.0F);
                        path.U(-3.0F);
                        path.f0(2.16F);
                        path.P(-1.94F, 0.42F, -3.5F, 1.68F, -3.5F, 3.61F);
                        path.P(0.0F, 2.31F, 1.91F, 3.46F, 4.7F, 4.13F);
                        path.P(2.5F, 0.6F, 3.0F, 1.48F, 3.0F, 2.41F);
                        path.P(0.0F, 0.69F, -0.49F, 1.79F, -2.7F, 1.79F);
                        path.P(-2.06F, 0.0F, -2.87F, -0.92F, -2.98F, -2.1F);
                        path.U(-2.2F);
                        path.P(0.12F, 2.19F, 1.76F, 3.42F, 3.68F, 3.83F);
                        path.e0(21.0F);
                        path.U(3.0F);
                        path.f0(-2.15F);
                        path.P(1.95F, -0.37F, 3.5F, -1.5F, 3.5F, -3.55F);
                        path.P(0.0F, -2.84F, -2.43F, -3.81F, -4.7F, -4.4F);
                        path.N();
                        j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                        // builder.b() runs only after the path list has been added, so the cached
                        // icon includes it.
                        icon = builder.b();
                        d8.e1_2.a = icon;
                    }
                    // Reached whether the icon was just built or came from the cache, so every
                    // non-skipped call emits it.
                    l1.n5_2.b(icon, null, null, ab.a_2.n(), composer, 3120, 4);
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    long color = f2.u_2.e;
                    FontWeight fontWeight = h3.t_2.S;
                    // The title variant: besides the color it fills the fourth slot with
                    // c8.h6_2.b(20) and the fifth with h3.t_2.S, which gives the 200070/131026
                    // pair.
                    l1.va_2.b("Mis Viajes", null, color, c8.h6_2.b(20), fontWeight, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 200070, 0, 131026);
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.n5_2.b(c8.n7_2.b(), "Volver", null, f2.u_2.e, composer, 3120, 4);
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Cases 17, 18 and 19 share every argument except the label text.
                    l1.va_2.b("Todo el per\u00edodo", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("\u00daltimos 7 d\u00edas", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("\u00daltimos 30 d\u00edas", null, f2.u_2.e, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripHistoryComposables singletons = TripHistoryComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only label whose third slot comes from lo.l() and whose fifth is
                    // h3.t_2.R while the fourth stays 0L.
                    l1.va_2.b("Elegir fecha en calendario...", null, lo.l(), 0L, h3.t_2.R, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196998, 0, 131034);
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripReceiptComposables singletons = TripReceiptComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The first argument comes from d8.f9_2.a() and the second slot holds
                    // "Compartir tiquete".
                    l1.n5_2.b(d8.f9_2.a(), "Compartir tiquete", null, ab.a_2.s(), composer, 3120, 4);
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                TripReceiptComposables singletons = TripReceiptComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Comentario (opcional)", null, ab.a_2.t(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                PasswordFieldComposables singletons = PasswordFieldComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Contrase\u00f1a (m\u00ednimo 8)", null, f2.j0_2.c(2164260863L), 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                PasswordFieldComposables singletons = PasswordFieldComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes f2.j0_2.c(3019898879L) in the fourth slot and no second-slot string.
                    l1.n5_2.b(d8.a8_2.a(), null, null, f2.j0_2.c(3019898879L), composer, 3120, 4);
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                VehicleFormComposables singletons = VehicleFormComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Built once and cached in the icon holder
                    ImageVector icon = d8.ja_2.a;
                    if (icon == null) {
                        j2.e_2 builder = new j2.e_2("Outlined.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int defaultFillType = j2.h0_2.a;
                        f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                        // 32 is only the starting capacity; five nodes are added.
                        ArrayList list = new ArrayList<>(32);
                        // MoveTo(7,10), then relative lines of (5,5) and (5,-5), reach (12,15) and
                        // then (17,10), and HorizontalTo(7) returns to (7,10). The result is a
                        // triangle with its apex at (12,15); j2.j_2.c is appended last.
                        list.add(new PathNode.MoveTo(7.0F, 10.0F));
                        list.add(new PathNode.RelativeLineTo(5.0F, 5.0F));
                        list.add(new PathNode.RelativeLineTo(5.0F, -5.0F));
                        list.add(new PathNode.HorizontalTo(7.0F));
                        list.add(j2.j_2.c);
                        j2.e_2.a(builder, list, 0, fill);
                        icon = builder.b();
                        d8.ja_2.a = icon;
                    }
                    // Leaves the fourth slot at 0L and passes 48 and 12, unlike the 3120 and 4
                    // used by icon calls that fill that slot.
                    l1.n5_2.b(icon, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                VehicleFormComposables singletons = VehicleFormComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Uses the same ab.a_2.s() third slot as case 13, paired with the label
                    // "Marca".
                    l1.va_2.b("Marca", null, ab.a_2.s(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                            390, 0, 131066);
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                VehicleFormComposables singletons = VehicleFormComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.n5_2.b(c8.q_2.b(), null, null, ab.a_2.s(), composer, 3120, 4);
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                CloseActionComposables singletons = CloseActionComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same icon source as the back buttons, with "Cerrar" as the text and
                    // ab.a_2.r() in the fourth slot.
                    l1.n5_2.b(c8.n7_2.b(), "Cerrar", null, ab.a_2.r(), composer, 3120, 4);
                }
                return unit;
            }
            // Reached for any caseId outside 0–28, negative ids included.
            default: {
                Composer composer = (Composer) a1;
                int changed = (Integer) a2;
                DismissActionComposables singletons = DismissActionComposables.INSTANCE;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.n5_2.b(d8.k6_2.b(), "Cerrar", null, f2.u_2.e, composer, 3120, 4);
                }
                return unit;
            }
        }
    }
}
