/*
 * Holds shared composable lambda instances for a group of screens. They are built once in the
 * static initializer and handed out by static getters, and renderMenuImage draws the menu's user
 * picture. Each field wraps a helper object through ComposableLambdaKt.composableLambdaInstance
 * with its own fixed key and the tracked flag false. Callers therefore get the same object on
 * every call, and recomposition sees an unchanged parameter. Function2 fields take only the
 * Composer and change flags, while Function3 and Function4 fields take one or two extra arguments
 * ahead of those. No field changes after class initialization.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import com.tordaren.utils.UserSession;

public final class ComposableSingletons2 {

    /**
     * INSTANCE carries no instance state; every lambda lives in a static field, so the getters
     * work without it.
     */
    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    /**
     * Every one of these fields is assigned exactly once in the static block below and never
     * reassigned, so none is null once the class has been initialized.
     */
    private static Function2 cancelHandler;
    private static Function2 closeHandler;
    private static Function3 confirmAction;
    private static Function4 iconPainterLambda;
    private static Function3 deleteAction;
    private static Function3 refreshAction;
    private static Function3 saveAction;
    private static Function3 listItemContent;
    private static Function3 emptyStateContent;
    private static Function3 subtitleContent;
    private static Function2 backHandler;
    private static Function2 selectHandler;
    private static Function2 menuClickHandler;
    private static Function2 badgeContent;
    private static Function2 doneHandler;
    private static Function2 editHandler;
    /**
     * menuImageContentHolder has no getter; only renderMenuImage reads it, passing it into the
     * photo-drawing call.
     */
    private static Function4 menuImageContentHolder;
    private static Function2 headerContent;
    private static Function2 loadingContent;
    private static Function2 dialogContent;
    private static Function2 titleContent;
    private static Function2 errorContent;
    private static Function2 footerContent;
    private static Function2 searchHandler;

    static {
        // No lambda here reads another, so the assignment order does not matter and need not
        // follow the field order; keep each helper's constructor int and each
        // composableLambdaInstance key with the field they are paired with.
        SettingsSlotContent lambda16 = new SettingsSlotContent(16);
        ComposableSingletons2.titleContent = ComposableLambdaKt.composableLambdaInstance(-914015940, false, lambda16);
        SettingsSlotContent lambda17 = new SettingsSlotContent(17);
        ComposableSingletons2.editHandler = ComposableLambdaKt.composableLambdaInstance(-1816956955, false, lambda17);
        SettingsSlotContent lambda20 = new SettingsSlotContent(20);
        ComposableSingletons2.loadingContent = ComposableLambdaKt.composableLambdaInstance(674611685, false, lambda20);
        ImageSlotContent lambda3 = new ImageSlotContent(2);
        ComposableSingletons2.menuImageContentHolder = ComposableLambdaKt.composableLambdaInstance(-1118472254, false, lambda3);
        SettingsSlotContent lambda21 = new SettingsSlotContent(21);
        ComposableSingletons2.doneHandler = ComposableLambdaKt.composableLambdaInstance(-1574910166, false, lambda21);
        SettingsSlotContent lambda22 = new SettingsSlotContent(22);
        ComposableSingletons2.footerContent = ComposableLambdaKt.composableLambdaInstance(1209911167, false, lambda22);
        ComposableSlot lambda7 = new ComposableSlot(11);
        ComposableSingletons2.listItemContent = ComposableLambdaKt.composableLambdaInstance(1924103092, false, lambda7);
        ComposableSlot lambda72 = new ComposableSlot(12);
        ComposableSingletons2.subtitleContent = ComposableLambdaKt.composableLambdaInstance(1126677558, false, lambda72);
        SettingsSlotContent lambda23 = new SettingsSlotContent(23);
        ComposableSingletons2.errorContent = ComposableLambdaKt.composableLambdaInstance(722921979, false, lambda23);
        SettingsSlotContent lambda24 = new SettingsSlotContent(24);
        ComposableSingletons2.headerContent = ComposableLambdaKt.composableLambdaInstance(1263758319, false, lambda24);
        ComposableSlot lambda6 = new ComposableSlot(10);
        ComposableSingletons2.saveAction = ComposableLambdaKt.composableLambdaInstance(-1831085041, false, lambda6);
        SettingsSlotContent lambda25 = new SettingsSlotContent(25);
        ComposableSingletons2.backHandler = ComposableLambdaKt.composableLambdaInstance(-120110810, false, lambda25);
        ComposableSlot lambda74 = new ComposableSlot(13);
        ComposableSingletons2.emptyStateContent = ComposableLambdaKt.composableLambdaInstance(2036408693, false, lambda74);
        SettingsSlotContent lambda26 = new SettingsSlotContent(26);
        ComposableSingletons2.selectHandler = ComposableLambdaKt.composableLambdaInstance(-484137289, false, lambda26);
        SettingsSlotContent lambda27 = new SettingsSlotContent(27);
        ComposableSingletons2.dialogContent = ComposableLambdaKt.composableLambdaInstance(973106875, false, lambda27);
        SettingsSlotContent lambda28 = new SettingsSlotContent(28);
        ComposableSingletons2.searchHandler = ComposableLambdaKt.composableLambdaInstance(-1312952082, false, lambda28);
        SettingsSlotContent lambda29 = new SettingsSlotContent(29);
        ComposableSingletons2.closeHandler = ComposableLambdaKt.composableLambdaInstance(-49982927, false, lambda29);
        TripScreenLambda2 lambda0 = new TripScreenLambda2(0);
        ComposableSingletons2.menuClickHandler = ComposableLambdaKt.composableLambdaInstance(-1060648974, false, lambda0);
        ImageSlotContent lambda32 = new ImageSlotContent(3);
        ComposableSingletons2.iconPainterLambda = ComposableLambdaKt.composableLambdaInstance(-565762443, false, lambda32);
        ComposableSlot lambda73 = new ComposableSlot(7);
        ComposableSingletons2.refreshAction = ComposableLambdaKt.composableLambdaInstance(-382431924, false, lambda73);
        SettingsSlotContent lambda18 = new SettingsSlotContent(18);
        ComposableSingletons2.badgeContent = ComposableLambdaKt.composableLambdaInstance(1765019228, false, lambda18);
        SettingsSlotContent lambda19 = new SettingsSlotContent(19);
        ComposableSingletons2.cancelHandler = ComposableLambdaKt.composableLambdaInstance(-438418531, false, lambda19);
        ComposableSlot lambda75 = new ComposableSlot(8);
        ComposableSingletons2.deleteAction = ComposableLambdaKt.composableLambdaInstance(-1625614517, false, lambda75);
        ComposableSlot lambda76 = new ComposableSlot(9);
        ComposableSingletons2.confirmAction = ComposableLambdaKt.composableLambdaInstance(-1734032588, false, lambda76);
    }


    /**
     * Draws the menu picture, labelled "Menú" either way: the user's photo when UserSession has a
     * usable URL, otherwise a fallback icon. When the low two bits of flags equal 2 and the
     * composer reports it may skip, nothing is drawn and the composer jumps to the group end,
     * which is the standard Compose skip path.
     */
    public static void renderMenuImage(int flags, Composer composer) {
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // imageUrl stays null only on the fallback path, where it is never read.
            String imageUrl = null;

            String photoUrl = UserSession.getUserPhotoUrl();
            // A URL counts as usable only if it is non-null, non-empty and not the literal text
            // "null", so a stored "null" string falls to the fallback icon just like a missing
            // value.
            if (photoUrl != null && !photoUrl.isEmpty() && !photoUrl.equals("null")) {
                // Each branch opens and closes its own replace group with a distinct key, so the
                // two layouts stay separate groups when the photo appears or disappears; every
                // startReplaceGroup here must be closed by endReplaceGroup before the branch
                // exits.
                composer.startReplaceGroup(74184414);
                // relative photo paths are served from the uploads folder
                if (!ec.o_2.n(false, photoUrl, "http")) {
                    imageUrl = "https://api.app.example/uploads/".concat(photoUrl);
                } else {
                    imageUrl = photoUrl;
                }
                // The 36 enters only the photo branch's modifier chain built on z1.l_2.K; the
                // fallback call gets no size from it.
                float dpSize = 36;
                u5.t_2.d(imageUrl, "Menú", c8.e5_2.c(androidx.compose.foundation.layout.c_2.n(z1.l_2.K, dpSize), c1.e_2.a), ComposableSingletons2.menuImageContentHolder, s2.i_2.a, composer, 1572912);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(74956996);
                l1.n5_2.b(d8.f8.a(), "Menú", null, f2.u_2.e, composer, 3120, 4);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Each getter returns the single instance stored at class initialization, so repeated calls
     * give the identical object.
     */
    public static Function2 getMenuClickHandler() {
        return menuClickHandler;
    }

    public static Function2 getBackHandler() {
        return backHandler;
    }

    public static Function2 getCloseHandler() {
        return closeHandler;
    }

    public static Function2 getDoneHandler() {
        return doneHandler;
    }

    public static Function3 getDeleteAction() {
        return deleteAction;
    }

    public static Function3 getConfirmAction() {
        return confirmAction;
    }

    public static Function2 getEditHandler() {
        return editHandler;
    }

    public static Function3 getSaveAction() {
        return saveAction;
    }

    public static Function3 getRefreshAction() {
        return refreshAction;
    }

    public static Function2 getSearchHandler() {
        return searchHandler;
    }

    public static Function2 getSelectHandler() {
        return selectHandler;
    }

    public static Function2 getCancelHandler() {
        return cancelHandler;
    }

    public static Function4 getIconPainterLambda() {
        return iconPainterLambda;
    }

    public static Function2 getTitleContent() {
        return titleContent;
    }

    public static Function3 getSubtitleContent() {
        return subtitleContent;
    }

    public static Function2 getFooterContent() {
        return footerContent;
    }

    public static Function2 getHeaderContent() {
        return headerContent;
    }

    public static Function2 getBadgeContent() {
        return badgeContent;
    }

    public static Function3 getListItemContent() {
        return listItemContent;
    }

    public static Function3 getEmptyStateContent() {
        return emptyStateContent;
    }

    public static Function2 getLoadingContent() {
        return loadingContent;
    }

    public static Function2 getErrorContent() {
        return errorContent;
    }

    public static Function2 getDialogContent() {
        return dialogContent;
    }
}
