/*
 * Holds eight composable lambda instances, created once when the class is initialized. Six wrap
 * ScreenContentLambda with indexes 15 to 20 as Function2, and two wrap ButtonSlotLambda with 21
 * and 22 as Function3. Each is exposed through a static getter, so callers share one instance
 * rather than allocating a new one per composition.
 */
package com.tordaren.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Cache de lambdas Compose.
 */
public final class UiLambdaCache {

    /**
     * INSTANCE holds no state; every cached field and every getter is static.
     */
    public static final UiLambdaCache INSTANCE = new UiLambdaCache();

    // Cached Compose content blocks
    private static Function2 cachedContent15 = ComposableLambdaKt.composableLambdaInstance(
        -505031785,
        false,
        new ScreenContentLambda(15)
    );
    /**
     * The first argument to composableLambdaInstance is the lambda's key and the second is its
     * tracked flag, which is false for all eight entries. The eight keys are all different from
     * one another.
     */
    private static Function2 cachedContent16 = ComposableLambdaKt.composableLambdaInstance(
        1846455064,
        false,
        new ScreenContentLambda(16)
    );
    private static Function2 cachedContent17 = ComposableLambdaKt.composableLambdaInstance(
        -512350507,
        false,
        new ScreenContentLambda(17)
    );
    private static Function2 cachedContent18 = ComposableLambdaKt.composableLambdaInstance(
        -251414964,
        false,
        new ScreenContentLambda(18)
    );
    private static Function2 cachedContent19 = ComposableLambdaKt.composableLambdaInstance(
        -405188019,
        false,
        new ScreenContentLambda(19)
    );
    private static Function2 cachedContent20 = ComposableLambdaKt.composableLambdaInstance(
        -558961074,
        false,
        new ScreenContentLambda(20)
    );
    /**
     * Indexes 21 and 22 wrap ButtonSlotLambda, so these two fields and their getters are typed
     * Function3 rather than Function2.
     */
    private static Function3 cachedContent21 = ComposableLambdaKt.composableLambdaInstance(
        -73079999,
        false,
        new ButtonSlotLambda(21)
    );
    private static Function3 cachedContent22 = ComposableLambdaKt.composableLambdaInstance(
        788753603,
        false,
        new ButtonSlotLambda(22)
    );

    public static Function2 getCachedContent18() { 
        return cachedContent18; 
    }
    
    public static Function2 getCachedContent19() { 
        return cachedContent19; 
    }
    
    public static Function2 getCachedContent15() { 
        return cachedContent15; 
    }
    
    public static Function2 getCachedContent17() { 
        return cachedContent17; 
    }
    
    public static Function2 getCachedContent20() { 
        return cachedContent20; 
    }
    
    public static Function3 getCachedContent21() { 
        return cachedContent21; 
    }
    
    public static Function2 getCachedContent16() { 
        return cachedContent16; 
    }
    
    public static Function3 getCachedContent22() { 
        return cachedContent22; 
    }
}
