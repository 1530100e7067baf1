// Stand-in name: lambda.FunctionMarker is kotlin.Function, the marker super-interface of every FunctionN (made-up name), as the tree's functions/*.java copies extend it.
package lambda;

public interface FunctionMarker extends kotlin.Function<Object> {
}
