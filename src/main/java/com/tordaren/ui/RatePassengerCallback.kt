package com.tordaren.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.tordaren.network.RespuestaSimple
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The answer to the driver's rating of the passenger (TripActionRunnable mode 1): once the server
 * takes it, [done] turns true; otherwise [sending] goes back to false so the driver can try again.
 */
class RatePassengerCallback(
    private val context: Context,
    private val sending: MutableState<Boolean>,
    private val done: MutableState<Boolean>,
) : Callback<RespuestaSimple> {
    override fun onResponse(call: Call<RespuestaSimple>, response: Response<RespuestaSimple>) {
        if (response.isSuccessful) {
            Toast.makeText(context, "Gracias por calificar", Toast.LENGTH_SHORT).show()
            done.value = true
        } else {
            sending.value = false
            Toast.makeText(context, "No se pudo enviar la calificación", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<RespuestaSimple>, t: Throwable) {
        sending.value = false
        Toast.makeText(context, "No se pudo enviar la calificación", Toast.LENGTH_SHORT).show()
    }
}
