/*
 * Holds the arguments for one of three UI calls and repeats that call whenever f is called,
 * choosing it by actionKind: 0 calls RequestsUi.showBloqueoMessage, 1 calls
 * TermsConsentKt.showMessageDialog, and any other value calls SupportChatScreen.Content. The first
 * constructor takes the kind from its caller, while the second always sets it to 2 with a String
 * payload for the support-chat case. The payload is stored as Object and cast separately in each
 * branch, so its type must match the chosen kind or the cast throws ClassCastException.
 */
package com.tordaren.ui;

public final class ActionDispatcher implements wb.e_2 {
    public final int actionKind;
    public final String actionLabel;
    public final wb.a_2 actionCallback;
    public final Object actionPayload;
    public final int actionFlags;

    @Override
    public Object f(Object composerObject, Object changedObject) {
        switch (actionKind) {
            case 0:
                n1.o_2 composer = (n1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                // The incoming change value is unboxed but not used, and the flag argument comes
                // from actionFlags with its lowest bit set, passed through n1.p_2.U.
                int flags = n1.p_2.U(actionFlags | 1);
                RequestsUi.showBloqueoMessage(
                        actionLabel,
                        actionCallback,
                        (z1.o_2) actionPayload,
                        composer,
                        flags);
                return jb.l_2.a;

            case 1:
                n1.o_2 composer1 = (n1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                int flags1 = n1.p_2.U(actionFlags | 1);
                TermsConsentKt.showMessageDialog(
                        actionLabel,
                        actionCallback,
                        (wb.c_2) actionPayload,
                        composer1,
                        flags1);
                return jb.l_2.a;

            default:
                n1.o_2 composer2 = (n1.o_2) composerObject;
                ((Integer) changedObject).intValue();
                // In this branch only the constant 1 goes to n1.p_2.U, and the raw actionFlags
                // reaches Content as an ordinary argument.
                int flags2 = n1.p_2.U(1);
                SupportChatScreen.Content(
                        actionCallback,
                        actionLabel,
                        actionFlags,
                        (String) actionPayload,
                        composer2,
                        flags2);
                return jb.l_2.a;
        }
    }

    public ActionDispatcher(String actionLabel, wb.a_2 actionCallback, Object actionPayload, int actionFlags, int actionKind) {
        this.actionKind = actionKind;
        this.actionLabel = actionLabel;
        this.actionCallback = actionCallback;
        this.actionPayload = actionPayload;
        this.actionFlags = actionFlags;
    }

    /**
     * The trailing int is ignored, and the kind is fixed at 2, so the call always lands in the
     * default branch.
     */
    public ActionDispatcher(wb.a_2 actionCallback, String actionLabel, int actionFlags, String actionPayload, int unused) {
        this.actionKind = 2;
        this.actionCallback = actionCallback;
        this.actionLabel = actionLabel;
        this.actionFlags = actionFlags;
        this.actionPayload = actionPayload;
    }
}
