/*
 * Routes each call to one of several unrelated callbacks chosen by the integer kind fixed at
 * construction. Kinds 0 and 1 draw onto a DrawScope, 2 reads an AlertOption id, 3 uploads a token,
 * and 4 tests for null. Kinds 5, 7 and 10 call a on an f0_2 with string keys, passing new
 * instances of kinds 16 to 19. Those nested instances set a to true on the m0_2 they receive. Any
 * kind not listed, such as 6 or 11, falls to the else branch and casts its argument to f0_2.
 */
package com.tordaren.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.tordaren.utils.FcmTokenUploader
import k5.f0_2
import k5.m0_2
import k5.*
import kotlin.math.min

// Shared implementation of several small callbacks; kind selects which one runs.
class MultiActionLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // The result type depends on the kind: a String for 2, a Boolean for 4, and Unit for every
        // other branch.
        return when (kind) {
            0 -> with(value as DrawScope) {
                // Vertical dashed connector between a filled top circle and an outlined bottom circle
                val centerX = size.width / 2.0f
                // 5dp is converted with this DrawScope's density, so the circles keep the same
                // physical size on any screen.
                val radius = 5.dp.toPx()
                drawCircle(Color.White, radius, Offset(centerX, radius))
                // The line stops two radii plus 4px from each end, leaving clear space before the
                // top and bottom circles.
                val lineInset = radius * 2
                drawLine(
                    color = Color(0xFF3F3F46),
                    start = Offset(centerX, lineInset + 4.0f),
                    end = Offset(centerX, size.height - lineInset - 4.0f),
                    strokeWidth = 2.dp.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.0f, 8.0f), 0.0f),
                )
                drawCircle(
                    Color.White,
                    radius,
                    Offset(centerX, size.height - radius),
                    style = Stroke(width = 2.dp.toPx()),
                )
                Unit
            }
            1 -> with(value as DrawScope) {
                val width = size.width
                val height = size.height
                // The ring radius is 40% of the shorter side; e.g. 1080 by 1920 gives 432px.
                val radius = min(width, height) * 0.4f
                drawRect(Color.Black.copy(alpha = 0.6f))
                val center = Offset(width / 2, height / 2)
                // Cuts a round hole through the dimmed overlay
                drawCircle(Color.Transparent, radius, center, blendMode = BlendMode.Clear)
                // The dashed white ring is drawn after the clear, so it sits on the edge of the
                // hole with 20px dashes and 20px gaps.
                drawCircle(
                    Color.White,
                    radius,
                    center,
                    style = Stroke(
                        width = 4.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(20.0f, 20.0f), 0.0f),
                    ),
                )
                Unit
            }
            2 -> (value as AlertOption).id
            3 -> {
                val token = value as String?
                FcmTokenUploader.uploadToken(token!!)
                Unit
            }
            // Returns true only when the argument is null.
            4 -> value == null
            5 -> {
                (value as f0_2).a("terms", MultiActionLambda(17) as (m0_2) -> Unit)
                Unit
            }
            7 -> {
                val builder = value as f0_2
                // Registers "auth" and then "welcome" on the same builder, in that order.
                builder.a("auth", MultiActionLambda(18) as (m0_2) -> Unit)
                builder.a("welcome", MultiActionLambda(19) as (m0_2) -> Unit)
                Unit
            }
            10 -> {
                (value as f0_2).a("splash", MultiActionLambda(16) as (m0_2) -> Unit)
                Unit
            }
            // All four nested kinds do the same thing, so their only difference is the key they
            // were registered under.
            16, 17, 18, 19 -> {
                (value as m0_2).a = true
                Unit
            }
            else -> {
                (value as f0_2).b()
                Unit
            }
        }
    }
}
