package app.navigation

/**
 * The names ComposableRoute gives the navigation actions it hands to the home screens; each is
 * the app's navigation class of the same job, with the same index numbers.
 */
typealias NavControllerAction = NavigationAction

/** topup, payment_methods, profile_settings and driver_docs, as NavigationRoute 0-3. */
typealias NavControllerCallback = NavigationRoute

/** Opens the chat of a trip id. */
typealias NavControllerConsumer = ChatOpenAction

/** Opens the support chat of a ticket id and number. */
typealias NavControllerBiConsumer = SupportChatNavigator
