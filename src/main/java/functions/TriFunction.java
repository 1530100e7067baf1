/*
 * Callback that takes three objects and returns one object.
 */
package functions;

import lambda.FunctionMarker;

public interface TriFunction extends FunctionMarker {
  Object invoke(Object obj, Object obj2, Object obj3);
}
