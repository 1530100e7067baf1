// Stand-in name: ce.k_2 is retrofit2.Converter (R8 name); s(value) = convert(value). Implementers keep s.
package ce;

import java.io.IOException;
import retrofit2.Converter;

public interface k_2<F, T> extends Converter<F, T> {
    /** Converter.convert(value). */
    T s(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return s(value);
    }
}
