// Stand-in name: ec.a_2 is kotlin.text.Charsets (R8 name; its static field a is UTF_8).
package ec

import java.nio.charset.Charset

object a_2 {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
