// Stand-in name: z1.l_2 is androidx.compose.ui.Modifier.Companion (R8 name); its static K is the Modifier companion itself.
package z1

import androidx.compose.ui.Modifier

object l_2 {
    /** Modifier (the empty modifier, Modifier.Companion). */
    @JvmField
    val K: Modifier = Modifier
}
