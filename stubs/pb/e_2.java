// Stand-in name: pb.e_2 is kotlin.coroutines.jvm.internal.DebugMetadata (R8 name): the same members, kept as a plain annotation so the decompiled @pb.e_2(...) lines compile unchanged (it only feeds coroutine stack traces).
package pb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    String[] n() default {};

    String[] s() default {};

    int[] i() default {};

    String m() default "";

    String c() default "";
}
