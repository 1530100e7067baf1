package com.tordaren.ui;

/**
 * Cache de lambdas Compose.
 */
public final class UiLambdaCache {

    /**
     * Each cached block is built once when this class initializes. Every getter hands back that
     * same object, so callers see a stable reference. The index given to each lambda, 15 to 22,
     * selects what it draws.
     */
    public static final UiLambdaCache INSTANCE = new UiLambdaCache();

    // Cached Compose content blocks
    private static wb.e_2 cachedContent15 = new v1.a_2(
        -505031785,
        new ScreenContentLambda(15),
        false
    );
    private static wb.e_2 cachedContent16 = new v1.a_2(
        1846455064,
        new ScreenContentLambda(16),
        false
    );
    private static wb.e_2 cachedContent17 = new v1.a_2(
        -512350507,
        new ScreenContentLambda(17),
        false
    );
    private static wb.e_2 cachedContent18 = new v1.a_2(
        -251414964,
        new ScreenContentLambda(18),
        false
    );
    private static wb.e_2 cachedContent19 = new v1.a_2(
        -405188019,
        new ScreenContentLambda(19),
        false
    );
    private static wb.e_2 cachedContent20 = new v1.a_2(
        -558961074,
        new ScreenContentLambda(20),
        false
    );
    /**
     * Entries 21 and 22 are typed wb.f_2 and wrap ButtonSlotLambda, unlike the wb.e_2 entries
     * above, so their getters cannot stand in for the others.
     */
    private static wb.f_2 cachedContent21 = new v1.a_2(
        -73079999,
        new ButtonSlotLambda(21),
        false
    );
    private static wb.f_2 cachedContent22 = new v1.a_2(
        788753603,
        new ButtonSlotLambda(22),
        false
    );

    public static wb.e_2 getCachedContent18() { 
        return cachedContent18; 
    }
    
    public static wb.e_2 getCachedContent19() { 
        return cachedContent19; 
    }
    
    public static wb.e_2 getCachedContent15() { 
        return cachedContent15; 
    }
    
    public static wb.e_2 getCachedContent17() { 
        return cachedContent17; 
    }
    
    public static wb.e_2 getCachedContent20() { 
        return cachedContent20; 
    }
    
    public static wb.f_2 getCachedContent21() { 
        return cachedContent21; 
    }
    
    public static wb.e_2 getCachedContent16() { 
        return cachedContent16; 
    }
    
    public static wb.f_2 getCachedContent22() { 
        return cachedContent22; 
    }
}
