// Stand-in name: androidx.compose.foundation.lazy.a_2 is androidx.compose.foundation.lazy.LazyItemScope (R8 name).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
