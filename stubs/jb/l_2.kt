// Stand-in name: jb.l_2 is kotlin.Unit (R8 name; its static field a is Unit.INSTANCE). Here a holder whose a is the real Unit.
package jb

object l_2 {
    @JvmField
    val a: Unit = Unit
}
