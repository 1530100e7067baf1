/*
 * Builds the app's navigation graph when invoked with a NavGraphBuilder, pairing each route
 * pattern with a content object. Every content object receives the shared nav controller, and some
 * also get the activity, the start route or one of the caller's state holders. A few content
 * classes are reused across many routes and told apart only by a trailing integer: TripNavContent
 * runs 0 to 9, ComposableRoute 0 to 5, MainNavContent 0 to 2 and FormNavContent 0 to 1. Routes
 * given the same holder share one object, for example sessionState across the map, driver and gate
 * routes. Only the support chat route declares typed arguments.
 */
package app.navigation

import androidx.navigation.NavGraphBuilder
import c8.j5_2
import com.tordaren.MainActivity
import k5.*

/**
 * AppNavGraph declares the app's main navigation destinations and wires each screen.
 */
class AppNavGraph(
    val navController: k5.b0_2,
    val startRoute: String,
    val activity: MainActivity,
    val phoneState: n1.w0_2<String>,
    val sessionState: n1.w0_2<Any?>,
    val authStateA: n1.w0_2<String>,
    val authStateB: n1.w0_2<String>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // invoke must receive a NavGraphBuilder; any other argument throws ClassCastException
        // before a single route is added.
        val builder = p1 as NavGraphBuilder
        val defaultMode = MainActivity.DEFAULT_MODE

        // Each call passes the builder, the route pattern, a null argument list, the content
        // wrapped by v1.a_2 with a fixed integer and true, and 126. Of all the content objects,
        // only the splash content receives startRoute.
        j5_2.b(
            builder,
            "splash",
            null,
            v1.a_2(707022249, MainNavContent(navController, startRoute, 2), true),
            126
        )

        j5_2.b(
            builder,
            "terms",
            null,
            v1.a_2(1598045138, MainNavContent(navController, activity, 1), true),
            126
        )

        // The cast only changes the static type of sessionState. Generic arguments are erased, so
        // nothing is checked here, and this form gets the same holder the ComposableRoute screens
        // receive.
        j5_2.b(
            builder,
            "welcome",
            null,
            v1.a_2(938979057, FormNavContent(navController, phoneState, sessionState as n1.w0_2<String>, 0), true),
            126
        )

        // The auth content shares phoneState with the welcome form, and it shares both auth
        // holders with user_registration.
        j5_2.b(
            builder,
            "auth",
            null,
            v1.a_2(279912976, PaymentNavContent(navController, authStateA, authStateB, phoneState), true),
            126
        )

        j5_2.b(
            builder,
            "forgot_password",
            null,
            v1.a_2(-379153105, TripNavContent(navController, 9), true),
            126
        )

        j5_2.b(
            builder,
            "user_registration",
            null,
            v1.a_2(-1038219186, FormNavContent(navController, authStateA, authStateB, 1), true),
            126
        )

        j5_2.b(
            builder,
            "map",
            null,
            v1.a_2(-1697285267, ComposableRoute(navController, sessionState, 2), true),
            126
        )

        j5_2.b(
            builder,
            "driver",
            null,
            v1.a_2(1938615948, ComposableRoute(navController, sessionState, 3), true),
            126
        )

        j5_2.b(
            builder,
            "driver_registration",
            null,
            v1.a_2(1279549867, ComposableRoute(navController, sessionState, 4), true),
            126
        )

        j5_2.b(
            builder,
            "pending_approval",
            null,
            v1.a_2(620483786, ComposableRoute(navController, sessionState, 5), true),
            126
        )

        // The {next} placeholder here and in foto_perfil, and {tripId} in chat, appear only in the
        // patterns; no argument list is passed for any of them.
        j5_2.b(
            builder,
            "legal_gate/{next}",
            null,
            v1.a_2(-1879564996, ComposableRoute(navController, sessionState, 0), true),
            126
        )

        j5_2.b(
            builder,
            "foto_perfil/{next}",
            null,
            v1.a_2(1756336219, ComposableRoute(navController, sessionState, 1), true),
            126
        )

        j5_2.b(
            builder,
            "privacy",
            null,
            v1.a_2(1097270138, MainNavContent(navController, activity, 0), true),
            126
        )

        j5_2.b(
            builder,
            "driver_docs",
            null,
            v1.a_2(438204057, TripNavContent(navController, 0), true),
            126
        )

        j5_2.b(
            builder,
            "driver_settings",
            null,
            v1.a_2(-220862024, TripNavContent(navController, 1), true),
            126
        )

        j5_2.b(
            builder,
            "profile_settings",
            null,
            v1.a_2(-879928105, TripNavContent(navController, 2), true),
            126
        )

        j5_2.b(
            builder,
            "topup",
            null,
            v1.a_2(-1538994186, TripNavContent(navController, 3), true),
            126
        )

        j5_2.b(
            builder,
            "payment_methods",
            null,
            v1.a_2(2096907029, TripNavContent(navController, 4), true),
            126
        )

        j5_2.b(
            builder,
            "shared_ride",
            null,
            v1.a_2(1437840948, TripNavContent(navController, 5), true),
            126
        )

        j5_2.b(
            builder,
            "history",
            null,
            v1.a_2(778774867, TripNavContent(navController, 6), true),
            126
        )

        j5_2.b(
            builder,
            "chat/{tripId}",
            null,
            v1.a_2(-835777027, TripNavContent(navController, 7), true),
            126
        )

        // Argument types for the support chat route: an int ticket id and a string ticket number.
        val defaultMode2 = MainActivity.DEFAULT_MODE
        // If k5.i0_2.a is null, the ticket id falls back to the same type as the ticket number.
        // The ticket number's elvis always yields stringType, because both of its sides are that
        // value.
        val ticketIdType: k5.i0_2? = k5.i0_2.a
        val stringType = k5.i0_2.d
        val resolvedIdType = ticketIdType ?: stringType
        val ticketIdArgument = k5.e_2("ticketId", k5.f_2(resolvedIdType))
        val defaultMode3 = MainActivity.DEFAULT_MODE
        val ticketNumberType: k5.i0_2? = stringType
        val resolvedNumberType = ticketNumberType ?: stringType
        // Both argument descriptors are bundled in the order of the pattern's placeholders, and
        // only the support chat route uses them.
        val navArgs = c8.e5_2.g(
            arrayOf(
                ticketIdArgument,
                k5.e_2("ticketNumber", k5.f_2(resolvedNumberType))
            )
        )

        // SupportChatNavigator fills this pattern as support_chat/<id>/<number>. Of all the calls,
        // this one alone passes a non-null argument list and uses 124 as its last value.
        j5_2.b(
            builder,
            "support_chat/{ticketId}/{ticketNumber}",
            navArgs,
            v1.a_2(-1494843108, TripNavContent(navController, 8), true),
            124
        )
        // Unit is returned to satisfy the (Any?) -> Any? signature.
        return Unit
    }
}
