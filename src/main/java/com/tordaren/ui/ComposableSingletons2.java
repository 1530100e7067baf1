package com.tordaren.ui;

import com.tordaren.utils.UserSession;

/**
 * Each lambda is built once in the static block and never reassigned. Every getter returns that
 * same shared instance on each call.
 */
public final class ComposableSingletons2 {

    public static final ComposableSingletons2 INSTANCE = new ComposableSingletons2();

    private static wb.e_2 cancelHandler;
    private static wb.e_2 closeHandler;
    private static wb.f_2 confirmAction;
    private static wb.g_2 iconPainterLambda;
    private static wb.f_2 deleteAction;
    private static wb.f_2 refreshAction;
    private static wb.f_2 saveAction;
    private static wb.f_2 listItemContent;
    private static wb.f_2 emptyStateContent;
    private static wb.f_2 subtitleContent;
    private static wb.e_2 backHandler;
    private static wb.e_2 selectHandler;
    private static wb.e_2 menuClickHandler;
    private static wb.e_2 badgeContent;
    private static wb.e_2 doneHandler;
    private static wb.e_2 editHandler;
    private static wb.g_2 menuImageContentHolder;
    private static wb.e_2 headerContent;
    private static wb.e_2 loadingContent;
    private static wb.e_2 dialogContent;
    private static wb.e_2 titleContent;
    private static wb.e_2 errorContent;
    private static wb.e_2 footerContent;
    private static wb.e_2 searchHandler;

    static {
        SettingsSlotContent lambda16 = new SettingsSlotContent(16);
        ComposableSingletons2.titleContent = new v1.a_2(-914015940, lambda16, false);
        SettingsSlotContent lambda17 = new SettingsSlotContent(17);
        ComposableSingletons2.editHandler = new v1.a_2(-1816956955, lambda17, false);
        SettingsSlotContent lambda20 = new SettingsSlotContent(20);
        ComposableSingletons2.loadingContent = new v1.a_2(674611685, lambda20, false);
        // renderMenuImage passes this holder to u5.t_2.d, so it must be assigned before that
        // method first runs.
        ImageSlotContent lambda3 = new ImageSlotContent(2);
        ComposableSingletons2.menuImageContentHolder = new v1.a_2(-1118472254, lambda3, false);
        SettingsSlotContent lambda21 = new SettingsSlotContent(21);
        ComposableSingletons2.doneHandler = new v1.a_2(-1574910166, lambda21, false);
        SettingsSlotContent lambda22 = new SettingsSlotContent(22);
        ComposableSingletons2.footerContent = new v1.a_2(1209911167, lambda22, false);
        ComposableSlot lambda7 = new ComposableSlot(11);
        ComposableSingletons2.listItemContent = new v1.a_2(1924103092, lambda7, false);
        ComposableSlot lambda72 = new ComposableSlot(12);
        ComposableSingletons2.subtitleContent = new v1.a_2(1126677558, lambda72, false);
        SettingsSlotContent lambda23 = new SettingsSlotContent(23);
        ComposableSingletons2.errorContent = new v1.a_2(722921979, lambda23, false);
        SettingsSlotContent lambda24 = new SettingsSlotContent(24);
        ComposableSingletons2.headerContent = new v1.a_2(1263758319, lambda24, false);
        ComposableSlot lambda6 = new ComposableSlot(10);
        ComposableSingletons2.saveAction = new v1.a_2(-1831085041, lambda6, false);
        SettingsSlotContent lambda25 = new SettingsSlotContent(25);
        ComposableSingletons2.backHandler = new v1.a_2(-120110810, lambda25, false);
        ComposableSlot lambda74 = new ComposableSlot(13);
        ComposableSingletons2.emptyStateContent = new v1.a_2(2036408693, lambda74, false);
        SettingsSlotContent lambda26 = new SettingsSlotContent(26);
        ComposableSingletons2.selectHandler = new v1.a_2(-484137289, lambda26, false);
        SettingsSlotContent lambda27 = new SettingsSlotContent(27);
        ComposableSingletons2.dialogContent = new v1.a_2(973106875, lambda27, false);
        SettingsSlotContent lambda28 = new SettingsSlotContent(28);
        ComposableSingletons2.searchHandler = new v1.a_2(-1312952082, lambda28, false);
        SettingsSlotContent lambda29 = new SettingsSlotContent(29);
        ComposableSingletons2.closeHandler = new v1.a_2(-49982927, lambda29, false);
        TripScreenLambda2 lambda0 = new TripScreenLambda2(0);
        ComposableSingletons2.menuClickHandler = new v1.a_2(-1060648974, lambda0, false);
        ImageSlotContent lambda32 = new ImageSlotContent(3);
        ComposableSingletons2.iconPainterLambda = new v1.a_2(-565762443, lambda32, false);
        ComposableSlot lambda73 = new ComposableSlot(7);
        ComposableSingletons2.refreshAction = new v1.a_2(-382431924, lambda73, false);
        SettingsSlotContent lambda18 = new SettingsSlotContent(18);
        ComposableSingletons2.badgeContent = new v1.a_2(1765019228, lambda18, false);
        SettingsSlotContent lambda19 = new SettingsSlotContent(19);
        ComposableSingletons2.cancelHandler = new v1.a_2(-438418531, lambda19, false);
        ComposableSlot lambda75 = new ComposableSlot(8);
        ComposableSingletons2.deleteAction = new v1.a_2(-1625614517, lambda75, false);
        ComposableSlot lambda76 = new ComposableSlot(9);
        ComposableSingletons2.confirmAction = new v1.a_2(-1734032588, lambda76, false);
    }


    /**
     * Draws the user's photo at 36 dp clipped with c1.e_2.a, or the default icon when no usable
     * photo URL exists. Drawing is skipped only when (flags & 3) == 2 and composer.E() holds, e.g.
     * flags 2 or 6.
     */
    public static void renderMenuImage(int flags, n1.o_2 composer) {
        if ((flags & 3) != 2 || !composer.E()) {
            String imageUrl = null;

            String photoUrl = UserSession.getUserPhotoUrl();
            // The literal text "null" counts as no photo, the same as null or an empty string.
            if (photoUrl != null && !photoUrl.isEmpty() && !photoUrl.equals("null")) {
                // Each branch opens with composer.V under its own key and closes with
                // composer.s(false). Keep the calls paired if either branch changes.
                composer.V(74184414);
                // relative photo paths are served from the uploads folder
                if (!ec.o_2.n(false, photoUrl, "http")) {
                    imageUrl = "https://api.app.example/uploads/".concat(photoUrl);
                } else {
                    imageUrl = photoUrl;
                }
                float dpSize = 36;
                u5.t_2.d(imageUrl, "Menú", c8.e5_2.c(androidx.compose.foundation.layout.c_2.n(z1.l_2.K, dpSize), c1.e_2.a), ComposableSingletons2.menuImageContentHolder, s2.i_2.a, composer, 1572912);
                composer.s(false);
            } else {
                composer.V(74956996);
                l1.n5_2.b(d8.f8.a(), "Menú", null, f2.u_2.e, composer, 3120, 4);
                composer.s(false);
            }
        } else {
            composer.Q();
        }
    }

    public static wb.e_2 getMenuClickHandler() {
        return menuClickHandler;
    }

    public static wb.e_2 getBackHandler() {
        return backHandler;
    }

    public static wb.e_2 getCloseHandler() {
        return closeHandler;
    }

    public static wb.e_2 getDoneHandler() {
        return doneHandler;
    }

    public static wb.f_2 getDeleteAction() {
        return deleteAction;
    }

    public static wb.f_2 getConfirmAction() {
        return confirmAction;
    }

    public static wb.e_2 getEditHandler() {
        return editHandler;
    }

    public static wb.f_2 getSaveAction() {
        return saveAction;
    }

    public static wb.f_2 getRefreshAction() {
        return refreshAction;
    }

    public static wb.e_2 getSearchHandler() {
        return searchHandler;
    }

    public static wb.e_2 getSelectHandler() {
        return selectHandler;
    }

    public static wb.e_2 getCancelHandler() {
        return cancelHandler;
    }

    public static wb.g_2 getIconPainterLambda() {
        return iconPainterLambda;
    }

    public static wb.e_2 getTitleContent() {
        return titleContent;
    }

    public static wb.f_2 getSubtitleContent() {
        return subtitleContent;
    }

    public static wb.e_2 getFooterContent() {
        return footerContent;
    }

    public static wb.e_2 getHeaderContent() {
        return headerContent;
    }

    public static wb.e_2 getBadgeContent() {
        return badgeContent;
    }

    public static wb.f_2 getListItemContent() {
        return listItemContent;
    }

    public static wb.f_2 getEmptyStateContent() {
        return emptyStateContent;
    }

    public static wb.e_2 getLoadingContent() {
        return loadingContent;
    }

    public static wb.e_2 getErrorContent() {
        return errorContent;
    }

    public static wb.e_2 getDialogContent() {
        return dialogContent;
    }
}
