/*
 * Supplies an object on demand without arguments.
 */
package functions;

import lambda.FunctionMarker;

public interface Producer extends FunctionMarker {
  Object get();
}
