package com.tordaren.ui;

public final class ConditionalCopyAction implements wb.a_2 {
    public final boolean $isFirst;
    public final wb.c_2 $onFormChange;
    public final VehiculoForm $form;
    public final String $prevLista;

    public ConditionalCopyAction(boolean $isFirst, wb.c_2 $onFormChange, 
                        VehiculoForm $form, String $prevLista) {
        this.$isFirst = $isFirst;
        this.$onFormChange = $onFormChange;
        this.$form = $form;
        this.$prevLista = $prevLista;
    }

    @Override
    public final Object a() {
        // Only for a non-first entry is the form copied with $prevLista and empty strings and
        // handed to onFormChange. For the first entry nothing is emitted.
        if (!this.$isFirst) {
            VehiculoForm updatedForm = VehiculoForm.copy(this.$form, this.$prevLista, "", 
                                                         "", "", null, false, 16);
            this.$onFormChange.j(updatedForm);
        }

        return jb.l_2.a;
    }
}
