package com.tordaren.ui;

/**
 * classId 0 shows TripScreens.RatingPrompt. Values 1 and 2 both show
 * EmergencyShareDialogs.showMessageDialog. The value 3, set by the two-argument constructor, draws
 * l1.t0_2 with title and click slots.
 */
public final class ComposeContentWrapper implements wb.e_2 {
    public final int classId;
    public final String title;
    public final wb.a_2 onClick;

    /**
     * The third argument is ignored; only i2 selects the case.
     */
    public ComposeContentWrapper(String titleArg, wb.a_2 clickProducer, int i, int i2) {
        this.classId = i2;
        this.title = titleArg;
        this.onClick = clickProducer;
    }

    public ComposeContentWrapper(String label, wb.a_2 onClick) {
        this.classId = 3;
        this.title = label;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                n1.o_2 composer = (n1.o_2) obj;
                ((Integer) obj2).getClass();
                // Fixed flags 49 replace any caller flags. 49 is 0b110001, so bit 0 is already set
                // before n1.p_2.U.
                int $dirty0 = n1.p_2.U(49);
                TripScreens.RatingPrompt(this.title, this.onClick, composer, $dirty0);
                return jb.l_2.a;
            }
            case 1: {
                n1.o_2 composer = (n1.o_2) obj;
                ((Integer) obj2).getClass();
                int $dirty02 = n1.p_2.U(49);
                EmergencyShareDialogs.showMessageDialog(this.title, this.onClick, composer, $dirty02);
                return jb.l_2.a;
            }
            case 2: {
                n1.o_2 composer = (n1.o_2) obj;
                ((Integer) obj2).getClass();
                int $dirty03 = n1.p_2.U(49);
                EmergencyShareDialogs.showMessageDialog(this.title, this.onClick, composer, $dirty03);
                return jb.l_2.a;
            }
            default: {
                n1.o_2 composer = (n1.o_2) obj;
                int $changed2 = ((Integer) obj2).intValue();
                // Only this case checks for skipping. Cases 0 to 2 always call their composable.
                if (($changed2 & 3) == 2 && composer.E()) {
                    composer.Q();
                    return jb.l_2.a;
                }
                // title and onClick are this instance's fields. Each is wrapped in a keyed slot,
                // 1268789094 for the title and -2045223388 for the click content.
                l1.t0_2.b(v1.f_2.b(composer, 1268789094, new ScreenContentLambda2(title, 12)), null, v1.f_2.b(composer, -2045223388, new ScreenLambda2(onClick, 20)), null, null, l1.o4_2.z(ab.a_2.k(), composer), composer, 390, 90);
                return jb.l_2.a;
            }
        }
    }
}
