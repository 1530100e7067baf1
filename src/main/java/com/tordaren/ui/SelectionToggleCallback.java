package com.tordaren.ui;

import java.util.Set;

/**
 * Toggles an index in the selected set, capped at maxSelection. With a cap of 3 and {1,2,4}
 * selected, adding 5 is ignored and toggling 2 gives {1,4}.
 */
public final class SelectionToggleCallback implements wb.c_2 {
    public final int maxSelection;
    public final n1.w0_2 selectedSet;
    public final n1.w0_2 selectedCount;

    public SelectionToggleCallback(int maxSelection, n1.w0_2 selectedSet, n1.w0_2 selectedCount) {
        this.maxSelection = maxSelection;
        this.selectedSet = selectedSet;
        this.selectedCount = selectedCount;
    }

    @Override
    public final Object j(Object value) {
        int index = ((Integer) value).intValue();
        n1.w0_2 setState = this.selectedSet;
        Set selection = kb.k_2.Q((Iterable) ((Set) setState.getValue()));
        // at least one item always stays selected
        if (selection.contains(Integer.valueOf(index))) {
            if (selection.size() > 1) {
                selection.remove(Integer.valueOf(index));
            }
        } else if (selection.size() < this.maxSelection) {
            selection.add(Integer.valueOf(index));
        }
        setState.setValue(selection);
        // The count is rewritten even when the set did not change, so it always equals the set
        // size.
        this.selectedCount.setValue(Integer.valueOf(selection.size()));
        return jb.l_2.a;
    }
}
