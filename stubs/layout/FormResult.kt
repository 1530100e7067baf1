// Stand-in name: layout.FormResult is androidx.compose.foundation.layout.PaddingValues (the Scaffold content argument).
package layout

typealias FormResult = androidx.compose.foundation.layout.PaddingValues
