// Stand-in name: l1.w2 is androidx.compose.material3.DatePickerColors (R8 name).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package l1

typealias w2 = androidx.compose.material3.DatePickerColors
