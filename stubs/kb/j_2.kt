// Stand-in name: kb.j_2 is kotlin.collections.ArraysKt (R8-merged facade); c = Array.asList() (ArraysKt.asList(Object[])).
package kb

object j_2 {
    @JvmStatic
    fun <T> c(array: Array<out T>): List<T> = array.asList()
}
