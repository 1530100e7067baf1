// Stand-in name: c3.f_2 is androidx.compose.ui.text.AnnotatedString (R8 name); K = text, `f_2(text, spanStyles, defaults)` = its compiled default-arguments constructor.
package c3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias f_2 = androidx.compose.ui.text.AnnotatedString

/** text */
val AnnotatedString.K: String get() = text

/** AnnotatedString(text, spanStyles) with bit 1 of defaults = spanStyles defaulted, bit 2 = paragraphStyles defaulted. */
fun f_2(text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?, defaults: Int): AnnotatedString =
    if (defaults and 2 != 0 || spanStyles == null) AnnotatedString(text) else AnnotatedString(text, spanStyles)
