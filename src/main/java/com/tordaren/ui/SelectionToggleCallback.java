/*
 * Toggles an index in a set held in state, caps the set at maxSelection entries and mirrors its
 * size into a second state.
 */
package com.tordaren.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import java.util.Set;

public final class SelectionToggleCallback implements Function1 {
    public final int maxSelection;
    public final MutableState selectedSet;
    public final MutableState selectedCount;

    public SelectionToggleCallback(int maxSelection, MutableState selectedSet, MutableState selectedCount) {
        this.maxSelection = maxSelection;
        this.selectedSet = selectedSet;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Integer) value).intValue();
        MutableState setState = this.selectedSet;
        // Builds a new set from the current one with kb.k_2.Q, edits it, and writes it back whole.
        Set selection = kb.k_2.Q((Iterable) ((Set) setState.getValue()));
        // at least one item always stays selected
        if (selection.contains(Integer.valueOf(index))) {
            if (selection.size() > 1) {
                selection.remove(Integer.valueOf(index));
            }
        } else if (selection.size() < this.maxSelection) {
            selection.add(Integer.valueOf(index));
        }
        // The state is written even when nothing changed, and the count is written after it, so
        // both states always agree.
        setState.setValue(selection);
        this.selectedCount.setValue(Integer.valueOf(selection.size()));
        return jb.l_2.a;
    }
}
