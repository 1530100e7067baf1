// Stand-in name: l1.m4_2 is androidx.compose.material3.DatePickerState (R8 name); b() = selectedDateMillis.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package l1

typealias m4_2 = androidx.compose.material3.DatePickerState

/** selectedDateMillis */
fun m4_2.b(): Long? = selectedDateMillis
