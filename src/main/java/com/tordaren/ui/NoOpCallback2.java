/*
 * Implements n1.c0_2 with an a() method that does nothing.
 */
package com.tordaren.ui;

public final class NoOpCallback2 implements n1.c0_2 {
    @Override
    public final void a() {
    }
}
