// Stand-in name: kb.r_2 is kotlin.collections.EmptyList (R8 name; its static field K is the INSTANCE). Here a holder whose K is the real emptyList().
package kb

object r_2 {
    @JvmField
    val K: List<Nothing> = emptyList()
}
