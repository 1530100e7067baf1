// Stand-in name: c3.e0_2 is androidx.compose.ui.text.TextStyle (R8 name); `e0_2(...)` is its compiled default-arguments constructor, which R8 cut down to the arguments the app passes.
package c3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

typealias e0_2 = androidx.compose.ui.text.TextStyle

private val newTextStyle: MethodHandle = MethodHandles.publicLookup().findConstructor(
    TextStyle::class.java,
    MethodType.methodType(
        Void.TYPE,
        listOf(
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            FontWeight::class.java, androidx.compose.ui.text.font.FontStyle::class.java,
            androidx.compose.ui.text.font.FontSynthesis::class.java, FontFamily::class.java, String::class.java,
            Long::class.javaPrimitiveType, androidx.compose.ui.text.style.BaselineShift::class.java,
            androidx.compose.ui.text.style.TextGeometricTransform::class.java,
            androidx.compose.ui.text.intl.LocaleList::class.java, Long::class.javaPrimitiveType,
            androidx.compose.ui.text.style.TextDecoration::class.java, androidx.compose.ui.graphics.Shadow::class.java,
            androidx.compose.ui.graphics.drawscope.DrawStyle::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            androidx.compose.ui.text.style.TextIndent::class.java, androidx.compose.ui.text.PlatformTextStyle::class.java,
            androidx.compose.ui.text.style.LineHeightStyle::class.java, Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, androidx.compose.ui.text.style.TextMotion::class.java,
            Int::class.javaPrimitiveType, kotlin.jvm.internal.DefaultConstructorMarker::class.java,
        ),
    ),
)

/**
 * TextStyle(color, fontSize, fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing,
 * lineHeight = lineHeight) in its compiled default-arguments form: bit i of defaults set = TextStyle
 * parameter i defaulted (0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 15 textAlign,
 * 17 lineHeight). Colour and text units are raw Longs. The decompiled calls carry no textAlign value; when
 * bit 15 is clear (the OTP code field) TextAlign.Center (3) is passed.
 * Java: `new e0_2(...)` becomes `E0_2Kt.e0_2(...)` (import c3.E0_2Kt).
 */
fun e0_2(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    lineHeight: Long,
    defaults: Int,
): TextStyle = newTextStyle.invokeWithArguments(
    color, fontSize, fontWeight, null, null, fontFamily, null, letterSpacing, null, null, null, 0L, null, null,
    null, if (defaults and (1 shl 15) == 0) 3 else 0, 0, lineHeight, null, null, null, 0, 0, null, defaults, null,
) as TextStyle
