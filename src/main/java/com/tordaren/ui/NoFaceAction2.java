/*
 * Click action on a PermissionDialogState, chosen by mode. Modes 0 and 2 re-show the current aviso
 * through showAviso(getAviso()). Mode 1 and every other mode close the dialog with
 * setAbierta(false), but not while getRevisando() is true. Reading MSG_SIN_ROSTRO does not affect
 * any branch.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;

public final class NoFaceAction2 implements Function0 {
    public final int mode;
    public final PermissionDialogState view;

    public NoFaceAction2(PermissionDialogState permissionDialogState, int i) {
        this.mode = i;
        this.view = permissionDialogState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object unit = jb.l_2.a;
        PermissionDialogState view = this.view;
        switch (i) {
            case 0:
                view.showAviso(view.getAviso());
                return unit;
            case 1:
                String message = FaceVerificationUi.MSG_SIN_ROSTRO;
                // While revisando is true the close is skipped; for example, mode 1 during a check
                // leaves abierta unchanged.
                if (!view.getRevisando()) {
                    view.setAbierta(false);
                }
                return unit;
            case 2:
                String message2 = FaceVerificationUi.MSG_SIN_ROSTRO;
                view.showAviso(view.getAviso());
                return unit;
            default:
                String message3 = FaceVerificationUi.MSG_SIN_ROSTRO;
                if (!view.getRevisando()) {
                    view.setAbierta(false);
                }
                return unit;
        }
    }
}
