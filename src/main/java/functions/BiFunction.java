/*
 * Callback that takes two objects and returns one object.
 */
package functions;

import lambda.FunctionMarker;

public interface BiFunction extends FunctionMarker {
  Object invoke(Object obj, Object obj2);
}
