/*
 * Builds the content of a lazy list by handing the scope, in this order, a header content, a
 * trip-form content, an optional trip section and the footer item from TripListSingletons. The
 * trip section is a StateItemContent followed by a call that passes the trip count, an
 * IndexedItemContentType over the list and a TripListItemContent, all sharing the same state
 * holders.
 */
package com.tordaren.ui

import android.content.Context

class LazyListContent(
    val actions: () -> Unit,
    val headerState: n1.w0_2<Any?>,
    val listState: n1.w0_2<Any?>,
    val context: Context,
    val isOwner: Boolean,
    val filter: (Any?, Any?, Any?) -> Unit,
    val selectedState: n1.w0_2<Any?>,
    val reservationsState: n1.w0_2<Any?>,
    val detailState: n1.w0_2<Any?>,
    val tripsState: n1.w0_2<Any?>,
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val scope = p as x0.e_2
        x0.e_2.d(scope, v1.a_2(580557820, HeaderItemContent(actions, 4, headerState), true))
        x0.e_2.d(scope, v1.a_2(1632060979, TripFormItemContent(listState, context, isOwner, filter, selectedState, headerState, reservationsState, detailState), true))
        // Any selection hides the trip section, even when trips exist.
        if (!(tripsState.value as List<*>).isEmpty() && selectedState.value == null) {
            x0.e_2.d(scope, v1.a_2(465515607, StateItemContent(tripsState, 12), true))
            val value = tripsState.value as List<*>
            val contentType = DefaultItemContentType
            val size = value.size
            scope.e(size, null, IndexedItemContentType(contentType, value), v1.a_2(-632812321, TripListItemContent(value, context, isOwner, filter, selectedState, listState, headerState), true))
        }

        x0.e_2.d(scope, TripListSingletons.footerItem())
        return Unit
    }
}
