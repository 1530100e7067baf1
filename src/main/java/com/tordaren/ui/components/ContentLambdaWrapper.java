/*
 * Adapts a stored set of arguments to a call that takes a Composer and a change value. The
 * constructor captures a modifier, two longs, a composable lambda and two ints. Each invoke
 * forwards them unchanged to ContentCard.actionBar, together with the composer and a flag value
 * derived from $text.
 */
package com.tordaren.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambdaWrapper implements Function2 {
    public final long $contentColor;
    public final int $defaultFlags;
    public final long $disabledColor;
    public final Modifier $modifier;
    public final ComposableLambda $shape;
    public final int $text;

    /**
     * Arguments are stored by position, not by name: the first goes to $modifier, the second to
     * $disabledColor and the fourth to $shape, so read the field names when tracing values.
     */
    public ContentLambdaWrapper(Modifier onClick, long containerColor, long contentColor, ComposableLambda disabledColor, int text, int defaultFlags) {
        $modifier = onClick;
        $disabledColor = containerColor;
        $contentColor = contentColor;
        $shape = disabledColor;
        $text = text;
        $defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Setting the lowest bit before conversion turns a $text of 6 into 7 and leaves 7 as 7;
        // the result goes to actionBar as its change flags.
        int updateChangedFlags = n1.p_2.U($text | 1);
        ContentCard.actionBar($modifier, $disabledColor, $contentColor, $shape, composer2, updateChangedFlags, $defaultFlags);
        return jb.l_2.a;
    }
}
