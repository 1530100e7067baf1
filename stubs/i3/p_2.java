// Stand-in name: i3.p_2 is androidx.compose.ui.text.input.OffsetMapping (R8 name; c = originalToTransformed, b = transformedToOriginal). Implementers keep their renamed methods; the real ones hand on to them.
package i3;

import androidx.compose.ui.text.input.OffsetMapping;

public interface p_2 extends OffsetMapping {
    /** transformedToOriginal(offset) */
    int b(int offset);

    /** originalToTransformed(offset) */
    int c(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return c(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return b(offset);
    }
}
