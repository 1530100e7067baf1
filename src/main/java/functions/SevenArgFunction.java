/*
 * Callback that takes three floats, two colors, a Compose Composer and an integer, and returns an
 * object.
 */
package functions;

import androidx.compose.ui.graphics.Color;

import lambda.FunctionMarker;

import androidx.compose.runtime.Composer;

public interface SevenArgFunction extends FunctionMarker {
  Object invoke(Float f, Color color, Color color2, Float f2, Float f3, Composer composer, Integer integer);
}
