/*
 * Callback that takes four objects and returns one object.
 */
package functions;

import lambda.FunctionMarker;

public interface QuadFunction extends FunctionMarker {
  Object invoke(Object first, Object second, Object third, Object fourth);
}
