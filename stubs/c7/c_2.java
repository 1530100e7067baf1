// Stand-in name: c7.c_2 is com.google.android.gms.common.Feature (R8 name); its R8 constructor takes (version, name).
package c7;

import com.google.android.gms.common.Feature;

public class c_2 extends Feature {
    public c_2(long version, String name) {
        super(name, version);
    }
}
