/*
 * Supplies one of thirty fixed pieces of composable content, chosen by the slotIndex given at
 * construction. Cases 0 through 28 each make one call with fixed arguments, and any other index
 * falls through to the default map hint. Every branch except 21 first applies the same skip test
 * to the change argument, while case 21 passes that argument on to
 * ComposableSingletons2.renderMenuImage. Only case 3 keeps state between calls, in the static
 * field d8.w8_2.a.
 */
package com.tordaren.ui;

import java.util.ArrayList;

import com.tordaren.ui.components.BrandMarkKt;
import app.theme.AppColorsKt;
import app.theme.RawAppColors;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

public final class SettingsSlotContent implements Function2 {
    /**
     * The index is fixed per instance, so each slot that uses this class needs its own instance
     * with its own index.
     */
    public final int slotIndex;
    
    public SettingsSlotContent(int index) {
        this.slotIndex = index;
    }
    
    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Every branch but 21 unboxes this value in its skip test, so a null second argument
        // throws NullPointerException there.
        Integer _intValue = (Integer) arg1;
        
        switch (slotIndex) {
            case 0: {
                ButtonLambdas buttonLambdas = ButtonLambdas.INSTANCE;
                // Content is skipped only when the low two bits equal 2 and the composer reports
                // it may skip. For example, 6 gives 6 & 3 = 2 and skips, while 7 gives 3 and
                // renders even during a skip pass. Every case below except 21 repeats this test.
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the literal "Configuración" (settings) with the primary text color.
                    // The trailing integers match those in cases 2, 13, 14, 15, 19 and the
                    // default.
                    l1.va_2.b("Configuraci\u00f3n", null, AppColorsKt.getTextPrimary(), 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 1: {
                ButtonLambdas buttonLambdas = ButtonLambdas.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Passes the vector from c8.n7_2.b() with "Volver" (back) and the primary text
                    // color. Case 12 makes the identical call, so the two slots stay alike only if
                    // they are edited together.
                    l1.n5_2.b(c8.n7_2.b(), "Volver", null, AppColorsKt.getTextPrimary(), composer, 3120, 4);
                }
                break;
            }
            case 2: {
                ButtonLambdas buttonLambdas = ButtonLambdas.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same argument shape as case 0, with the literal "Navegador preferido"
                    // (preferred navigator).
                    l1.va_2.b("Navegador preferido", null, AppColorsKt.getTextPrimary(), 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 3: {
                ComposableLambdas composableLambdas = ComposableLambdas.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Builds the refresh icon once and caches it
                    ImageVector refreshIcon = d8.w8_2.a;
                    // Null only until a first build is stored below. Any later invocation that
                    // finds it non-null reuses that ImageVector and skips the whole path
                    // construction.
                    if (refreshIcon == null) {
                        j2.e_2 builder = new j2.e_2("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = j2.h0_2.a;
                        f2.r0_2 fill = new f2.r0_2(f2.u_2.b);
                        a7.m_2 path = h3.a0_2.e(17.65F, 6.35F);
                        path.O(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.P(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.c0(3.57F, 8.0F, 7.99F, 8.0F);
                        path.P(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.U(-2.08F);
                        path.P(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.P(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.c0(2.69F, -6.0F, 6.0F, -6.0F);
                        path.P(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.V(13.0F, 11.0F);
                        path.U(7.0F);
                        path.e0(4.0F);
                        path.W(-2.35F, 2.35F);
                        path.N();
                        // path.L, cast to ArrayList, is passed with the fill to j2.e_2.a. Only
                        // after that does builder.b() yield the vector that is cached and then
                        // used below.
                        j2.e_2.a(builder, (ArrayList) path.L, 0, fill);
                        refreshIcon = builder.b();
                        d8.w8_2.a = refreshIcon;
                    }
                    // The vector is paired with "Actualizar saldo" (refresh balance) and f2.u_2.e,
                    // the color that cases 8, 9, 22, 24 and 25 also pass.
                    l1.n5_2.b(refreshIcon, "Actualizar saldo", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 4: {
                ComposableLambdas2 composableLambdas2 = ComposableLambdas2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    FontWeight fontWeight = h3.t_2.S;
                    // The literal "Emergencia" (emergency) uses RawAppColors' emergency color and
                    // the FontWeight from h3.t_2.S. Its trailing integers are shared with cases
                    // 17, 18, 23, 26 and 28, which also pass that weight.
                    l1.va_2.b("Emergencia", null, RawAppColors.getEmergencyColor(), 0L, fontWeight, null, 0L, null, 0L,
                            0, false, 0, 0, null, composer, 196998, 0, 131034);
                }
                break;
            }
            case 5: {
                ComposableLambdas2 composableLambdas2 = ComposableLambdas2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Contacto de confianza" (trusted contact) passes the same weight, but with
                    // 0L in the color position where most slots pass a color. Its trailing
                    // integers differ from those of case 4.
                    l1.va_2.b("Contacto de confianza", null, 0L, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196614, 0, 131038);
                }
                break;
            }
            case 6: {
                ComposableLambdas2 composableLambdas2 = ComposableLambdas2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A name prompt with no color and no weight. Case 7 uses exactly the same
                    // argument shape.
                    l1.va_2.b("Nombre (ej. Mam\u00e1, Carlos)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 131070);
                }
                break;
            }
            case 7: {
                ComposableLambdas2 composableLambdas2 = ComposableLambdas2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A prompt asking for a 10-digit mobile number. The literal only states the
                    // length, and nothing in this class checks any input.
                    l1.va_2.b("Celular (10 d\u00edgitos)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 6, 0, 131070);
                }
                break;
            }
            case 8: {
                RideComposableLambdas rideComposableLambdas = RideComposableLambdas.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The vector from d8.k6_2.b() with "Cerrar" (close) in f2.u_2.e. Case 10
                    // passes the same vector and string, but with the primary text color.
                    l1.n5_2.b(d8.k6_2.b(), "Cerrar", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 9: {
                LambdaHolder lambdaHolder = LambdaHolder.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reuses case 1's vector with "Atrás" (back) and f2.u_2.e, so the two
                    // back-style slots differ in both string and color.
                    l1.n5_2.b(c8.n7_2.b(), "Atr\u00e1s", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 10: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Differs from case 8 only in the color argument.
                    l1.n5_2.b(d8.k6_2.b(), "Cerrar", null, AppColorsKt.getTextPrimary(), composer, 3120, 4);
                }
                break;
            }
            case 11: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Privacidad y mis datos" (privacy and my data). This is the only slot that
                    // passes a non-zero fourth argument, c8.h6_2.b(18), and it has its own
                    // trailing integers.
                    l1.va_2.b("Privacidad y mis datos", null, AppColorsKt.getTextPrimary(), c8.h6_2.b(18), null, null,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                }
                break;
            }
            case 12: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Identical to case 1.
                    l1.n5_2.b(c8.n7_2.b(), "Volver", null, AppColorsKt.getTextPrimary(), composer, 3120, 4);
                }
                break;
            }
            case 13: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Cuéntanos qué necesitas" (tell us what you need) in the secondary text
                    // color, like the default case.
                    l1.va_2.b("Cu\u00e9ntanos qu\u00e9 necesitas", null, AppColorsKt.getTextSecondary(), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 14: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A question asking whether to revoke the user's authorization, in the primary
                    // text color.
                    l1.va_2.b("\u00bfRevocar tu autorizaci\u00f3n?", null, AppColorsKt.getTextPrimary(), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 15: {
                DeleteAccountLabels lambdaCache = DeleteAccountLabels.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A question asking whether to delete the account, with the same arguments as
                    // case 14 apart from the text.
                    l1.va_2.b("\u00bfEliminar tu cuenta?", null, AppColorsKt.getTextPrimary(), 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 16: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The vector from d8.f9_2.a() with "Compartir" (share) in f2.u_2.b, the same
                    // color that BrandMark receives in case 20.
                    l1.n5_2.b(d8.f9_2.a(), "Compartir", null, f2.u_2.b, composer, 3120, 4);
                }
                break;
            }
            case 17: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "SOS" in f2.u_2.e with the h3.t_2.S weight, using the same argument shape as
                    // cases 18, 23, 26 and 28.
                    l1.va_2.b("SOS", null, f2.u_2.e, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 196998, 0, 131034);
                }
                break;
            }
            case 18: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Centro de Ayuda", null, f2.u_2.e, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196998, 0, 131034);
                }
                break;
            }
            case 19: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A help question in f2.u_2.d; no other slot passes that color.
                    l1.va_2.b("\u00bfNecesitas ayuda con tu viaje o reportar un problema?", null, f2.u_2.d, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
            case 20: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    float size = 30;
                    // The float 30 is applied to z1.l_2.K through c_2.n. The resulting Modifier is
                    // the last argument to BrandMark, after 54, f2.u_2.b and the composer.
                    Modifier sizedModifier = androidx.compose.foundation.layout.c_2.n(z1.l_2.K, size);
                    BrandMarkKt.BrandMark(54, f2.u_2.b, composer, sizedModifier);
                }
                break;
            }
            case 21:
                // The only branch without the inline skip test. The raw change argument and the
                // composer go straight to ComposableSingletons2.renderMenuImage.
                ComposableSingletons2.renderMenuImage(_intValue, composer);
                break;
            case 22: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The vector from c8.o7_2.b() with "Chat" in f2.u_2.e.
                    l1.n5_2.b(c8.o7_2.b(), "Chat", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 23: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Confirma que eres tú" (confirm it's you), with the same argument shape as
                    // case 17.
                    l1.va_2.b("Confirma que eres t\u00fa", null, f2.u_2.e, 0L, h3.t_2.S, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196998, 0, 131034);
                }
                break;
            }
            case 24: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Forms a pair with case 25: "Menos" (less) here and "Más" (more) there, each
                    // with its own vector and the same color.
                    l1.n5_2.b(d8.a9_2.a(), "Menos", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 25: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.n5_2.b(d8.z0_2.c(), "M\u00e1s", null, f2.u_2.e, composer, 3120, 4);
                }
                break;
            }
            case 26: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    l1.va_2.b("Usar mi ubicaci\u00f3n actual", null, f2.u_2.e, 0L, h3.t_2.S, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 196998, 0, 131034);
                }
                break;
            }
            case 27: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The only slot that passes null in the string position, with its tint from
                    // RawAppColors.getIconTint().
                    l1.n5_2.b(d8.h8_2.a(), null, null, RawAppColors.getIconTint(), composer, 3120, 4);
                }
                break;
            }
            case 28: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // "Elegir en el mapa" (choose on the map), shaped like case 26.
                    l1.va_2.b("Elegir en el mapa", null, f2.u_2.e, 0L, h3.t_2.S, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 196998, 0, 131034);
                }
                break;
            }
            default: {
                ComposableSingletons2 singletons = ComposableSingletons2.INSTANCE;
                if ((_intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any index outside 0 to 28, including a negative one, renders this
                    // map-positioning hint in the secondary text color.
                    l1.va_2.b("Mueve el mapa hasta el punto exacto", null, AppColorsKt.getTextSecondary(), 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                }
                break;
            }
        }
        
        return jb.l_2.a;
    }
}
