package functions;

import graphics.ColorValue;

import lambda.FunctionMarker;

import runtime.ComposerState;

/**
 * Function of seven typed arguments, including a ComposerState, returning an untyped Object.
 */
public interface SevenArgFunction extends FunctionMarker {
  Object invoke(Float f, ColorValue color, ColorValue color2, Float f2, Float f3, ComposerState composer, Integer integer);
}
