/*
 * Click handler that, unless it belongs to the first item, replaces the form with a copy built
 * from the previous list value and hands that copy to the change callback.
 */
package com.tordaren.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalCopyAction implements Function0 {
    public final boolean $isFirst;
    public final Function1 $onFormChange;
    public final VehiculoForm $form;
    public final String $prevLista;

    public ConditionalCopyAction(boolean $isFirst, Function1 $onFormChange, 
                        VehiculoForm $form, String $prevLista) {
        this.$isFirst = $isFirst;
        this.$onFormChange = $onFormChange;
        this.$form = $form;
        this.$prevLista = $prevLista;
    }

    @Override
    public final Object invoke() {
        // On the first item nothing changes; otherwise the three following text values are
        // emptied, the year is kept from the current form and the last flag is set to false.
        if (!this.$isFirst) {
            VehiculoForm updatedForm = this.$form.copy(this.$prevLista, "", 
                                                         "", "", this.$form.getAnio(), false);
            this.$onFormChange.invoke(updatedForm);
        }

        return jb.l_2.a;
    }
}
