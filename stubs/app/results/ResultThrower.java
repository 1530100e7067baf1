// Stand-in name: app.results.ResultThrower is kotlin.ResultKt (made-up name); throwOnFailure(result) hands on to ResultKt.throwOnFailure (Kotlin code cannot name it: @PublishedApi internal).
package app.results;

public final class ResultThrower {
    private ResultThrower() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
