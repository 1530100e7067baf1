package com.tordaren.ui

// The singleton holders ScreenContentLambda names at the start of each case (its
// `X singletons = X.INSTANCE` lines); they hold nothing of their own.

/** Holder named by ScreenContentLambda cases 0 to 4 (trip offer field labels). */
object TripOfferComposables

/** Holder named by ScreenContentLambda cases 5 to 7 (support form). */
object SupportComposables

/** Holder named by ScreenContentLambda cases 8 to 14 (wallet top-up). */
object WalletTopUpComposables

/** Holder named by ScreenContentLambda cases 15 to 20 (trip history). */
object TripHistoryComposables

/** Holder named by ScreenContentLambda cases 21 and 22 (trip receipt). */
object TripReceiptComposables

/** Holder named by ScreenContentLambda cases 23 and 24 (password field). */
object PasswordFieldComposables

/** Holder named by ScreenContentLambda cases 25 to 27 (vehicle form). */
object VehicleFormComposables

/** Holder named by ScreenContentLambda case 28 (close action). */
object CloseActionComposables

/** Holder named by ScreenContentLambda's default case (dismiss action). */
object DismissActionComposables
