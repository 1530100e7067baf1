/*
 * Two-way lookup between three d_2 constants and the ints 0, 1 and 2, filled once in the static
 * initializer. The HashMap maps each constant to its int, and the SparseArray is its inverse.
 */
package priority;

import android.util.SparseArray;

import h3.a0_2;

import j6.d_2;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray<>();
    public static final HashMap valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(d_2.DEFAULT, 0);
        valueByPriority.put(d_2.VERY_LOW, 1);
        valueByPriority.put(d_2.HIGHEST, 2);

        // HashMap iteration order is unspecified, but SparseArray.append still places a key that
        // arrives out of ascending order correctly.
        for (d_2 priority : (Set<d_2>) valueByPriority.keySet()) {
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }

    }

    public static int toValue(d_2 priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        // A constant missing from the map throws IllegalStateException; fromValue instead throws
        // IllegalArgumentException for any int other than 0 to 2, for example 3.
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        } else {
            return value;
        }
    }

    public static d_2 fromValue(int value) {
        d_2 priority = (d_2) priorityByValue.get(value);
        if (priority == null) {
            throw new IllegalArgumentException(a0_2.g(value, "Unknown Priority for value "));
        } else {
            return priority;
        }
    }
}
