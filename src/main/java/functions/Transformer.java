/*
 * Maps a single object to an object result.
 */
package functions;

import lambda.FunctionMarker;

public interface Transformer extends FunctionMarker {
  Object invoke(Object obj);
}
