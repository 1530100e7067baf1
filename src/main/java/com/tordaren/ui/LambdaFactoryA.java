/*
 * Draws one small piece of Compose content per index: either a text through l1.va_2.b or an icon
 * through l1.n5_2.b, using app theme colours, fixed colour values and fixed Spanish strings for
 * dialogs, headers, form labels and placeholders of several screens. Invoke takes a Composer and
 * an Integer of change flags; every branch first tests whether the composer may skip, and if so
 * calls skipToGroupEnd and draws nothing. The check-mark branch builds its ImageVector on first
 * use and keeps it in the static d9.b_2.a, so later calls reuse it. Every path returns the shared
 * unit value.
 */
package com.tordaren.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;

import app.theme.AppColorsKt;
import app.theme.RawAppColors;

import java.util.ArrayList;

/**
 * Composable content for texts and icons of several screens, selected by {@link #switchIndex}.
 */
public final class LambdaFactoryA implements Function2 {

    /**
     * Fixed at construction; 0 to 28 pick specific content and any other value draws the default
     * placeholder "Ej: Las Moras, El Prado, Cartagena".
     */
    public final int switchIndex;

    public LambdaFactoryA(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object object, Object other) {
        int i = this.switchIndex;
        // Base modifier that the fixed-size icon branches extend with c_2.n or b_2.j; branches
        // that pass null get no modifier from here.
        Modifier mod = z1.l_2.K;
        // Returned by every branch as the Function2 result.
        Object unit = jb.l_2.a;
        switch (i) {
            case 0:
                Composer composer = (Composer) object;
                // The second argument must be an Integer; unboxing it to int throws
                // NullPointerException on null.
                int flags = (Integer) other;
                ComposableSingletons2 instance = ComposableSingletons2.INSTANCE;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // skipping; e.g. flags 2 (binary 10) or 6 (110) can skip, while flags 3 (11) or 0
                // always draw.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Icon from d8.z7_2.a tinted with the success green, passed with null
                    // description and null modifier.
                    l1.n5_2.b(
                            d8.z7_2.a(),
                            null,
                            null,
                            AppColorsKt.getSuccessGreen(),
                            composer,
                            3120,
                            4);
                }
                return unit;
            case 1:
                Composer composerB = (Composer) object;
                int flagsB = (Integer) other;
                LambdaCache instanceB = LambdaCache.INSTANCE;
                if ((flagsB & 3) == 2 && composerB.getSkipping()) {
                    composerB.skipToGroupEnd();
                } else {
                    // Confirmation question for cancelling a search; only the string and composer
                    // are given, with every style slot left at zero or null.
                    l1.va_2.b(
                            "\u00bfCancelar la b\u00fasqueda?",
                            null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerB, 6, 0, 131070);
                }
                return unit;
            case 2:
                Composer composerC = (Composer) object;
                int flagsC = (Integer) other;
                LambdaCache instanceC = LambdaCache.INSTANCE;
                if ((flagsC & 3) == 2 && composerC.getSkipping()) {
                    composerC.skipToGroupEnd();
                } else {
                    // Close icon sized to 18 on the base modifier, tinted text tertiary and
                    // labelled "No me interesa".
                    ImageVector closeIcon = d8.k6_2.b();
                    long textTertiary = AppColorsKt.getTextTertiary();
                    l1.n5_2.b(
                            closeIcon,
                            "No me interesa",
                            androidx.compose.foundation.layout.c_2.n(mod, 18),
                            textTertiary,
                            composerC,
                            3504, 0);
                }
                return unit;
            case 3:
                Composer composerD = (Composer) object;
                int flagsD = (Integer) other;
                ScreenLambdaCache cache = ScreenLambdaCache.INSTANCE;
                if ((flagsD & 3) == 2 && composerD.getSkipping()) {
                    composerD.skipToGroupEnd();
                } else {
                    // Builds the outlined check icon once and caches it
                    ImageVector cachedCheck = d9.b_2.a;
                    // Null only before the first build; once set, later calls go straight to
                    // drawing.
                    if (cachedCheck == null) {
                        // Builder named "Outlined.Check" with the four 24.0f size and viewport
                        // values.
                        j2.e_2 builderE = new j2.e_2(
                                "Outlined.Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int blendMode = j2.h0_2.a;
                        f2.r0_2 brush = new f2.r0_2(f2.u_2.b);
                        // Traces the check mark: start at (9, 16.17), line to (4.83, 12), relative
                        // (-1.42, +1.41) to (3.41, 13.41), line to (9, 19), line to (21, 7),
                        // relative (-1.41, -1.41) to (19.59, 5.59), and back to (9, 16.17), a
                        // short left arm and a long right arm; j2.j_2.c is appended as the last
                        // node.
                        ArrayList pathNodes = new ArrayList<>(32);
                        pathNodes.add(new PathNode.MoveTo(9.0f, 16.17f));
                        pathNodes.add(new PathNode.LineTo(4.83f, 12.0f));
                        pathNodes.add(new PathNode.RelativeLineTo(-1.42f, 1.41f));
                        pathNodes.add(new PathNode.LineTo(9.0f, 19.0f));
                        pathNodes.add(new PathNode.LineTo(21.0f, 7.0f));
                        pathNodes.add(new PathNode.RelativeLineTo(-1.41f, -1.41f));
                        pathNodes.add(new PathNode.LineTo(9.0f, 16.17f));
                        pathNodes.add(j2.j_2.c);
                        // The path list and brush are added to the builder before b() builds the
                        // vector, so the finished ImageVector includes the whole path.
                        j2.e_2.a(
                                builderE, pathNodes, 0,
                                brush);
                        cachedCheck = builderE.b();
                        // Stored in a static field, so every instance built with index 3 shares
                        // the same vector after the first call.
                        d9.b_2.a = cachedCheck;
                    }
                    // Draws the cached check tinted text primary, with no description or modifier.
                    l1.n5_2.b(
                            cachedCheck,
                            null,
                            null,
                            AppColorsKt.getTextPrimary(),
                            composerD,
                            3120, 4);
                }
                return unit;
            case 4:
                Composer composerE = (Composer) object;
                int flagsE = (Integer) other;
                ScreenLambdaCache cacheE = ScreenLambdaCache.INSTANCE;
                if ((flagsE & 3) == 2 && composerE.getSkipping()) {
                    composerE.skipToGroupEnd();
                } else {
                    // Confirmation question for cancelling the trip, with all style slots left at
                    // zero or null.
                    l1.va_2.b(
                            "\u00bfCancelar el viaje?",
                            null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerE, 6, 0, 131070);
                }
                return unit;
            case 5:
                Composer composerF = (Composer) object;
                int flagsF = (Integer) other;
                ScreenLambdaCache cacheF = ScreenLambdaCache.INSTANCE;
                if ((flagsF & 3) == 2 && composerF.getSkipping()) {
                    composerF.skipToGroupEnd();
                } else {
                    // Label in text primary with font weight h3.t_2.S; this and case 18 are the
                    // only branches passing a weight.
                    l1.va_2.b(
                            "Nota para el conductor",
                            null,
                            AppColorsKt.getTextPrimary(),
                            0L,
                            h3.t_2.S,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerF, 196998, 0, 131034);
                }
                return unit;
            case 6:
                Composer composerG = (Composer) object;
                int flagsG = (Integer) other;
                ScreenLambdaCache cacheG = ScreenLambdaCache.INSTANCE;
                if ((flagsG & 3) == 2 && composerG.getSkipping()) {
                    composerG.skipToGroupEnd();
                } else {
                    // Example placeholder for the driver note, shown in text secondary.
                    l1.va_2.b(
                            "Ej.: Estoy en la porter\u00eda",
                            null,
                            AppColorsKt.getTextSecondary(),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerG, 390, 0, 131066);
                }
                return unit;
            case 7:
                Composer composerH = (Composer) object;
                int flagsH = (Integer) other;
                ScreenLambdaCache cacheH = ScreenLambdaCache.INSTANCE;
                if ((flagsH & 3) == 2 && composerH.getSkipping()) {
                    composerH.skipToGroupEnd();
                } else {
                    // Helper text at size c8.h6_2.b(11) in text secondary, telling the user that
                    // drivers who get the request see the note, so they should not write their
                    // number in it.
                    l1.va_2.b(
                            "La ven los conductores que reciben tu solicitud: no escribas tu n\u00famero.",
                            null,
                            AppColorsKt.getTextSecondary(),
                            c8.h6_2.b(11),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerH, 3462, 0, 131058);
                }
                return unit;
            case 8:
                Composer composerI = (Composer) object;
                int flagsI = (Integer) other;
                PayoutMethodComposables payoutA = PayoutMethodComposables.INSTANCE;
                if ((flagsI & 3) == 2 && composerI.getSkipping()) {
                    composerI.skipToGroupEnd();
                } else {
                    // Section title drawn in the f2.u_2.e colour.
                    l1.va_2.b(
                            "M\u00e9todos de Pago",
                            null,
                            f2.u_2.e,
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerI, 390, 0, 131066);
                }
                return unit;
            case 9:
                Composer composerJ = (Composer) object;
                int flagsJ = (Integer) other;
                PayoutMethodComposables payoutB = PayoutMethodComposables.INSTANCE;
                if ((flagsJ & 3) == 2 && composerJ.getSkipping()) {
                    composerJ.skipToGroupEnd();
                } else {
                    // Back icon labelled "Volver", tinted with the same f2.u_2.e colour as the
                    // case 8 title.
                    ImageVector backIcon = c8.n7_2.b();
                    long muted = f2.u_2.e;
                    l1.n5_2.b(
                            backIcon,
                            "Volver",
                            null,
                            muted,
                            composerJ,
                            3120, 4);
                }
                return unit;
            case 10:
                Composer composerK = (Composer) object;
                int flagsK = (Integer) other;
                ComposeLambdas2 lambdaA = ComposeLambdas2.INSTANCE;
                if ((flagsK & 3) == 2 && composerK.getSkipping()) {
                    composerK.skipToGroupEnd();
                } else {
                    // Timer icon sized to 30 through b_2.j rather than c_2.n, tinted brand orange
                    // and labelled "Reloj de espera".
                    ImageVector timerIcon = d8.r0_2.a();
                    long brandOrange = RawAppColors.getBrandOrange();
                    l1.n5_2.b(
                            timerIcon,
                            "Reloj de espera",
                            androidx.compose.foundation.layout.b_2.j(mod, 30),
                            brandOrange,
                            composerK,
                            3504, 0);
                }
                return unit;
            case 11:
                Composer composerL = (Composer) object;
                int flagsL = (Integer) other;
                ScreenLambdas lambdaB = ScreenLambdas.INSTANCE;
                if ((flagsL & 3) == 2 && composerL.getSkipping()) {
                    composerL.skipToGroupEnd();
                } else {
                    // Profile settings title in text primary.
                    l1.va_2.b(
                            "Configuraci\u00f3n del perfil",
                            null,
                            AppColorsKt.getTextPrimary(),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerL, 390, 0, 131066);
                }
                return unit;
            case 12:
                Composer composerM = (Composer) object;
                int flagsM = (Integer) other;
                ScreenLambdas lambdaC = ScreenLambdas.INSTANCE;
                if ((flagsM & 3) == 2 && composerM.getSkipping()) {
                    composerM.skipToGroupEnd();
                } else {
                    // Back icon labelled "Volver" in text primary, matching the case 11 title
                    // colour.
                    ImageVector backIconC = c8.n7_2.b();
                    long textPrimary = AppColorsKt.getTextPrimary();
                    l1.n5_2.b(
                            backIconC,
                            "Volver",
                            null,
                            textPrimary,
                            composerM,
                            3120, 4);
                }
                return unit;
            case 13:
                Composer composerN = (Composer) object;
                int flagsN = (Integer) other;
                ScreenLambdas lambdaD = ScreenLambdas.INSTANCE;
                if ((flagsN & 3) == 2 && composerN.getSkipping()) {
                    composerN.skipToGroupEnd();
                } else {
                    // Email field label in text secondary.
                    l1.va_2.b(
                            "Correo electr\u00f3nico",
                            null,
                            AppColorsKt.getTextSecondary(),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerN, 390, 0, 131066);
                }
                return unit;
            case 14:
                Composer composerO = (Composer) object;
                int flagsO = (Integer) other;
                ComposeLambdaCacheB lambdaE = ComposeLambdaCacheB.INSTANCE;
                if ((flagsO & 3) == 2 && composerO.getSkipping()) {
                    composerO.skipToGroupEnd();
                } else {
                    // Optional comment prompt in text secondary.
                    l1.va_2.b(
                            "Deja un comentario (opcional)",
                            null,
                            AppColorsKt.getTextSecondary(),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerO, 390, 0, 131066);
                }
                return unit;
            case 15:
                Composer composerP = (Composer) object;
                int flagsP = (Integer) other;
                ComposeLambdaCacheD lambdaF = ComposeLambdaCacheD.INSTANCE;
                if ((flagsP & 3) == 2 && composerP.getSkipping()) {
                    composerP.skipToGroupEnd();
                } else {
                    // Currency sign drawn on its own in the f2.u_2.e colour.
                    l1.va_2.b(
                            "$",
                            null,
                            f2.u_2.e,
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerP, 390, 0, 131066);
                }
                return unit;
            case 16:
                Composer composerQ = (Composer) object;
                int flagsQ = (Integer) other;
                ComposeLambdaCacheD lambdaG = ComposeLambdaCacheD.INSTANCE;
                if ((flagsQ & 3) == 2 && composerQ.getSkipping()) {
                    composerQ.skipToGroupEnd();
                } else {
                    // Receipt number field label in text secondary.
                    l1.va_2.b(
                            "N\u00famero del comprobante",
                            null,
                            AppColorsKt.getTextSecondary(),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerQ, 390, 0, 131066);
                }
                return unit;
            case 17:
                Composer composerR = (Composer) object;
                int flagsR = (Integer) other;
                ComposeLambdaHolderD holderA = ComposeLambdaHolderD.INSTANCE;
                if ((flagsR & 3) == 2 && composerR.getSkipping()) {
                    composerR.skipToGroupEnd();
                } else {
                    ImageVector closeIconB = d8.k6_2.b();
                    // Colour built from a fixed long through f2.j0_2.c instead of a theme getter,
                    // used for the 16-size clear-search icon.
                    long surfaceGray = f2.j0_2.c(4288455599L);
                    l1.n5_2.b(
                            closeIconB,
                            "Limpiar b\u00fasqueda",
                            androidx.compose.foundation.layout.c_2.n(mod, 16),
                            surfaceGray,
                            composerR,
                            3504, 0);
                }
                return unit;
            case 18:
                Composer composerS = (Composer) object;
                int flagsS = (Integer) other;
                ComposeLambdaHolderD holderB = ComposeLambdaHolderD.INSTANCE;
                if ((flagsS & 3) == 2 && composerS.getSkipping()) {
                    composerS.skipToGroupEnd();
                } else {
                    // Same weight h3.t_2.S as case 5, applied to the place name label in the
                    // f2.u_2.e colour.
                    FontWeight defaultStyle = h3.t_2.S;
                    l1.va_2.b(
                            "Nombre del lugar",
                            null,
                            f2.u_2.e,
                            0L,
                            defaultStyle,
                            null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerS, 196998, 0, 131034);
                }
                return unit;
            case 19:
                Composer composerT = (Composer) object;
                int flagsT = (Integer) other;
                ComposeLambdaHolderD holderC = ComposeLambdaHolderD.INSTANCE;
                if ((flagsT & 3) == 2 && composerT.getSkipping()) {
                    composerT.skipToGroupEnd();
                } else {
                    // Example placeholder for the place name, coloured from a fixed long rather
                    // than a theme getter.
                    l1.va_2.b(
                            "Ej. Gimnasio",
                            null,
                            f2.j0_2.c(4287533726L),
                            0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerT, 390, 0, 131066);
                }
                return unit;
            case 20:
                Composer composerU = (Composer) object;
                int flagsU = (Integer) other;
                ComposeLambdaRegistry registryA = ComposeLambdaRegistry.INSTANCE;
                if ((flagsU & 3) == 2 && composerU.getSkipping()) {
                    composerU.skipToGroupEnd();
                } else {
                    // Back icon labelled "Regresar" in text primary.
                    ImageVector backIconD = c8.n7_2.b();
                    long textPrimaryB = AppColorsKt.getTextPrimary();
                    l1.n5_2.b(
                            backIconD,
                            "Regresar",
                            null,
                            textPrimaryB,
                            composerU,
                            3120, 4);
                }
                return unit;
            case 21:
                Composer composerV = (Composer) object;
                int flagsV = (Integer) other;
                ComposeLambdaRegistry registryB = ComposeLambdaRegistry.INSTANCE;
                if ((flagsV & 3) == 2 && composerV.getSkipping()) {
                    composerV.skipToGroupEnd();
                } else {
                    // Send icon sized to 20 in the f2.u_2.b accent, labelled "Publicar Viaje".
                    ImageVector sendIcon = d8.z0_2.c();
                    long accent = f2.u_2.b;
                    l1.n5_2.b(
                            sendIcon,
                            "Publicar Viaje",
                            androidx.compose.foundation.layout.c_2.n(mod, 20),
                            accent,
                            composerV,
                            3504, 0);
                }
                return unit;
            case 22:
                Composer composerW = (Composer) object;
                int flagsW = (Integer) other;
                ComposeLambdaRegistry registryC = ComposeLambdaRegistry.INSTANCE;
                if ((flagsW & 3) == 2 && composerW.getSkipping()) {
                    composerW.skipToGroupEnd();
                } else {
                    // Search icon sized to 18 in the same f2.u_2.b accent.
                    ImageVector searchIcon = d8.d9_2.a();
                    long accentB = f2.u_2.b;
                    l1.n5_2.b(
                            searchIcon,
                            "Buscar",
                            androidx.compose.foundation.layout.c_2.n(mod, 18),
                            accentB,
                            composerW,
                            3504, 0);
                }
                return unit;
            case 23:
                Composer composerX = (Composer) object;
                int flagsX = (Integer) other;
                ComposeLambdaRegistry registryD = ComposeLambdaRegistry.INSTANCE;
                if ((flagsX & 3) == 2 && composerX.getSkipping()) {
                    composerX.skipToGroupEnd();
                } else {
                    // Close icon labelled "Cerrar" in text secondary, with no modifier.
                    ImageVector closeIconC = d8.k6_2.b();
                    long textSecondary = AppColorsKt.getTextSecondary();
                    l1.n5_2.b(
                            closeIconC,
                            "Cerrar",
                            null,
                            textSecondary,
                            composerX,
                            3120, 4);
                }
                return unit;
            case 24:
                Composer composerY = (Composer) object;
                int flagsY = (Integer) other;
                ComposeLambdaRegistry registryE = ComposeLambdaRegistry.INSTANCE;
                if ((flagsY & 3) == 2 && composerY.getSkipping()) {
                    composerY.skipToGroupEnd();
                } else {
                    // Address example placeholder at size c8.h6_2.b(13) in text tertiary.
                    l1.va_2.b(
                            "Ej. Cra 12 # 34-56 (Frente a la Ol\u00edmpica)",
                            null,
                            AppColorsKt.getTextTertiary(),
                            c8.h6_2.b(13),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerY, 3462, 0, 131058);
                }
                return unit;
            case 25:
                Composer composerZ = (Composer) object;
                int flagsZ = (Integer) other;
                ComposeLambdaRegistry registryF = ComposeLambdaRegistry.INSTANCE;
                if ((flagsZ & 3) == 2 && composerZ.getSkipping()) {
                    composerZ.skipToGroupEnd();
                } else {
                    // Note placeholder at size 13 in text tertiary, giving a small backpack as an
                    // example.
                    l1.va_2.b(
                            "Nota al conductor (ej. Llevo un morral peque\u00f1o)",
                            null,
                            AppColorsKt.getTextTertiary(),
                            c8.h6_2.b(13),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerZ, 3462, 0, 131058);
                }
                return unit;
            case 26:
                Composer composerAa = (Composer) object;
                int flagsAa = (Integer) other;
                ComposeLambdaRegistry registryG = ComposeLambdaRegistry.INSTANCE;
                if ((flagsAa & 3) == 2 && composerAa.getSkipping()) {
                    composerAa.skipToGroupEnd();
                } else {
                    // Close icon labelled "Cerrar", sized to 16 and tinted f2.u_2.e.
                    ImageVector closeIconD = d8.k6_2.b();
                    long mutedB = f2.u_2.e;
                    l1.n5_2.b(
                            closeIconD,
                            "Cerrar",
                            androidx.compose.foundation.layout.c_2.n(mod, 16),
                            mutedB,
                            composerAa,
                            3504, 0);
                }
                return unit;
            case 27:
                Composer composerAb = (Composer) object;
                int flagsAb = (Integer) other;
                ComposeLambdaRegistry registryH = ComposeLambdaRegistry.INSTANCE;
                if ((flagsAb & 3) == 2 && composerAb.getSkipping()) {
                    composerAb.skipToGroupEnd();
                } else {
                    // Place example placeholder at size 13, using the same fixed colour long as
                    // the default branch.
                    l1.va_2.b(
                            "Ej: Gran Centro, B/quilla",
                            null,
                            f2.j0_2.c(4285624698L),
                            c8.h6_2.b(13),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerAb, 3462, 0, 131058);
                }
                return unit;
            case 28:
                Composer composerAc = (Composer) object;
                int flagsAc = (Integer) other;
                ComposeLambdaRegistry registryI = ComposeLambdaRegistry.INSTANCE;
                if ((flagsAc & 3) == 2 && composerAc.getSkipping()) {
                    composerAc.skipToGroupEnd();
                } else {
                    // GPS icon sized to 20, tinted f2.u_2.e and labelled "Mi GPS".
                    ImageVector gpsIcon = d8.h8_2.a();
                    long mutedC = f2.u_2.e;
                    l1.n5_2.b(
                            gpsIcon,
                            "Mi GPS",
                            androidx.compose.foundation.layout.c_2.n(mod, 20),
                            mutedC,
                            composerAc,
                            3504, 0);
                }
                return unit;
            // Handles index 29 and every value outside 0 to 28.
            default:
                Composer composerAd = (Composer) object;
                int flagsAd = (Integer) other;
                ComposeLambdaRegistry registryJ = ComposeLambdaRegistry.INSTANCE;
                if ((flagsAd & 3) == 2 && composerAd.getSkipping()) {
                    composerAd.skipToGroupEnd();
                } else {
                    l1.va_2.b(
                            "Ej: Las Moras, El Prado, Cartagena",
                            null,
                            f2.j0_2.c(4285624698L),
                            c8.h6_2.b(13),
                            null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerAd, 3462, 0, 131058);
                }
                return unit;
        }
    }
}
