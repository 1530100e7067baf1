/*
 * Declares the Retrofit interface the app uses to reach its backend. Each method binds one HTTP
 * verb and relative path to typed parameters and returns an unstarted Call, which the caller runs
 * with execute or enqueue; the client's converter then turns the reply into the named model. Paths
 * have no leading slash, so they resolve beneath the base URL of the Retrofit instance that
 * creates the service. Models with no import resolve to this package, and the rest come from
 * com.tordaren.ui. No method takes a header or token, so on id-less routes such as api/profile/me
 * the caller is identified by how the Retrofit client is built.
 */
package com.tordaren.network

import com.tordaren.ui.ActiveTripResponse
import com.tordaren.ui.Alert
import com.tordaren.ui.AlertVoteRequest
import com.tordaren.ui.AuthRequest
import com.tordaren.ui.AuthResponse
import com.tordaren.ui.BalanceResponse
import com.tordaren.ui.DocStatusResponse
import com.tordaren.ui.DriverStatsResponse
import com.tordaren.ui.ExplorarViajesResponse
import com.tordaren.ui.GenericCompartidoResponse
import com.tordaren.ui.GenericResponse
import com.tordaren.ui.LegalAcceptRequest
import com.tordaren.ui.LegalDocResponse
import com.tordaren.ui.LegalOptionalRequest
import com.tordaren.ui.LegalRevokeOptionalRequest
import com.tordaren.ui.LegalStatusResponse
import com.tordaren.ui.LoginResponse
import com.tordaren.ui.MisViajesResponse
import com.tordaren.ui.PastTrip
import com.tordaren.ui.PrivacyListResponse
import com.tordaren.ui.PrivacyRequestBody
import com.tordaren.ui.PrivacyRequestResponse
import com.tordaren.ui.PublicarViajeRequest
import com.tordaren.ui.PublicarViajeResponse
import com.tordaren.ui.ResponderSolicitudRequest
import com.tordaren.ui.ResponderSolicitudResponse
import com.tordaren.ui.SearchResult
import com.tordaren.ui.SolicitarRecogidaRequest
import com.tordaren.ui.SolicitarRecogidaResponse
import com.tordaren.ui.SupportMessage
import com.tordaren.ui.SupportTicketRequest
import com.tordaren.ui.SupportTicketResponse
import com.tordaren.ui.TopupRequest
import com.tordaren.ui.UpdateDriverProfileRequest
import com.tordaren.ui.UpdateProfileRequest
import com.tordaren.ui.UpdateVehicleRequest
import com.tordaren.ui.UserCheckResponse
import com.tordaren.ui.WhatsAppOtpRequest
import com.tordaren.ui.WhatsAppOtpResponse
import com.tordaren.ui.WhatsAppVerifyRequest
import com.tordaren.ui.WhatsAppVerifyResponse
import com.tordaren.ui.WompiSignatureRequest
import com.tordaren.ui.WompiSignatureResponse
import com.tordaren.ui.WompiVerifyRequest
import com.tordaren.ui.WompiVerifyResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit parses each method on its own, so overloaded names such as registerDriver and
 * updateDriverProfile work as long as Kotlin can tell their parameter lists apart. The interface
 * itself holds no state.
 */
interface ApiService {
    /**
     * The AuthRequest is the entire request body, encoded by the client's converter, and the reply
     * is parsed into AuthResponse.
     */
    @POST("api/register")
    fun registerUser(@Body request: AuthRequest): Call<AuthResponse>

    /**
     * Fourteen named text fields come first; the last six are nullable, and Retrofit skips a part
     * whose value is null. Ten required photo parts follow, and their form names come from how
     * each MultipartBody.Part was built. Because the defaulted parameters sit before the photos, a
     * caller that leaves them out must pass the photos as named arguments. This overload has 24
     * parameters against 25 in the one below, which returns a raw ResponseBody instead of
     * AuthResponse and so leaves parsing to its caller.
     */
    @Multipart
    @POST("api/register-driver")
    fun registerDriver(
        @Part("fullName") fullName: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("plate") plate: RequestBody,
        @Part("model") model: RequestBody,
        @Part("color") color: RequestBody,
        @Part("idNumber") idNumber: RequestBody,
        @Part("email") email: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("documentType") documentType: RequestBody? = null,
        @Part("biometricConsent") biometricConsent: RequestBody? = null,
        @Part("vehicle_type") vehicleType: RequestBody? = null,
        @Part("vehicleBrand") vehicleBrand: RequestBody? = null,
        @Part("vehicleYear") vehicleYear: RequestBody? = null,
        @Part("confortAc") confortAc: RequestBody? = null,
        // Fotos y documentos del conductor
        @Part frontPhoto: MultipartBody.Part,
        @Part backPhoto: MultipartBody.Part,
        @Part profilePhoto: MultipartBody.Part,
        @Part ineFront: MultipartBody.Part,
        @Part ineBack: MultipartBody.Part,
        @Part licenseFront: MultipartBody.Part,
        @Part licenseBack: MultipartBody.Part,
        @Part background: MultipartBody.Part,
        @Part brevetPhoto: MultipartBody.Part,
        @Part antecedentsPhoto: MultipartBody.Part
    ): Call<AuthResponse>

    /**
     * The driver registration form as DriverRegistrationScreen sends it, by position: the text
     * fields under the form names the server reads, then the document photos, each Part already
     * named by its form field (the selfie is left out when null, the profile photo standing in).
     */
    @Multipart
    @POST("api/register-driver")
    fun registerDriver(
        @Part("fullName") fullName: RequestBody,
        @Part("phone") phone: RequestBody,
        @Part("plate") plate: RequestBody,
        @Part("vehicle_type") vehicleType: RequestBody,
        @Part("color") color: RequestBody,
        @Part("idNumber") idNumber: RequestBody,
        @Part("email") email: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("documentType") documentType: RequestBody,
        @Part("biometricConsent") biometricConsent: RequestBody,
        @Part("vehicleBrand") vehicleBrand: RequestBody,
        @Part("vehicleLine") vehicleLine: RequestBody,
        @Part("model") model: RequestBody,
        @Part("vehicleYear") vehicleYear: RequestBody,
        @Part selfie: MultipartBody.Part?,
        @Part license: MultipartBody.Part,
        @Part idDoc: MultipartBody.Part,
        @Part soat: MultipartBody.Part,
        @Part techno: MultipartBody.Part,
        @Part propertyCard: MultipartBody.Part,
        @Part licenseBack: MultipartBody.Part,
        @Part idDocBack: MultipartBody.Part,
        @Part propertyCardBack: MultipartBody.Part,
        @Part vehicleFront: MultipartBody.Part,
        @Part vehicleBack: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * The id fills the {id} segment and is also sent again as a userId text part. The five profile
     * fields arrive as prebuilt MultipartBody.Parts, so each field's form name is set where the
     * caller builds it, not here.
     */
    @Multipart
    @POST("api/user/{id}/update-profile")
    fun updateDriverProfile(
        @Path("id") userId: String,
        @Part("userId") userId2: RequestBody,
        @Part fullName: MultipartBody.Part,
        @Part phone: MultipartBody.Part,
        @Part plate: MultipartBody.Part,
        @Part model: MultipartBody.Part,
        @Part color: MultipartBody.Part
    ): Call<GenericResponse>

    /**
     * This is the same PUT route as updateProfile below. The two differ only in id type, body
     * model and reply model. The Int id is written with toString, so 42 gives api/user/42.
     */
    @PUT("api/user/{id}")
    fun updateDriverProfile(
        @Path("id") id: Int,
        @Body body: UpdateDriverProfileRequest
    ): Call<AuthResponse>

    /**
     * Here the id is a String and the reply is read as GenericResponse rather than the
     * AuthResponse the overload above expects.
     */
    @PUT("api/user/{id}")
    fun updateProfile(
        @Path("id") id: String,
        @Body body: UpdateProfileRequest
    ): Call<GenericResponse>

    // Guarda el token de push (FCM) del usuario
    @POST("api/user/fcm-token")
    fun updateFcmToken(@Body body: Map<String, String>): Call<GenericResponse>

    /**
     * Every part is required, so a photo must be supplied even when only the name or email
     * changes.
     */
    @Multipart
    @POST("api/request-profile-update")
    fun requestProfileUpdate(
        @Part("userId") userId: RequestBody,
        @Part("newName") newName: RequestBody,
        @Part("newEmail") newEmail: RequestBody,
        @Part photo: MultipartBody.Part
    ): Call<GenericResponse>

    /**
     * Query parameters follow the declaration order. lat and lng default to null, and Retrofit
     * then omits them: geoSearch("plaza") requests api/geo/search?q=plaza, while also passing 4.6
     * and -74.1 appends &lat=4.6&lng=-74.1.
     */
    @GET("api/geo/search")
    fun geoSearch(
        @Query("q") q: String,
        @Query("lat") lat: Double? = null,
        @Query("lng") lng: Double? = null
    ): Call<List<SearchResult>>

    /**
     * Unlike geoSearch, both coordinates are required here.
     */
    @GET("api/geo/inverso")
    fun geoInverso(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Call<InversoResponse>

    /**
     * Takes no input; the reply model lives in this package.
     */
    @GET("api/geo/zonas-motocarro")
    fun getZonasMotocarro(): Call<ZonasMotocarroResponse>

    /**
     * The credentials travel as a plain string map, so its keys must match the field names the
     * server reads; no typed model checks them here.
     */
    @POST("api/login")
    fun login(@Body body: Map<String, String>): Call<LoginResponse>

    /**
     * The parameter name email refers to the whole map, not to one of its keys.
     */
    @POST("api/forgot-password")
    fun forgotPassword(@Body email: Map<String, String>): Call<GenericResponse>

    /**
     * Like forgotPassword, this call carries its fields in a string map and reads the reply as
     * GenericResponse.
     */
    @POST("api/reset-password")
    fun resetPassword(@Body data: Map<String, String>): Call<GenericResponse>

    /**
     * Each list element becomes its own part, named by how the caller built it. An empty list
     * leaves no parts, and OkHttp refuses to build a multipart body with none, so the call fails
     * before anything is sent.
     */
    @Multipart
    @POST("api/driver/docs")
    fun uploadDriverDocs(@Part files: List<MultipartBody.Part>): Call<GenericResponse>

    @POST("api/driver/docs/submit")
    fun submitDriverDocs(): Call<GenericResponse>

    /**
     * Takes no input and reads the reply as DocStatusResponse.
     */
    @GET("api/driver/doc-status")
    fun driverDocStatus(): Call<DocStatusResponse>

    // =========================================================
    // VIAJES
    // =========================================================

    @GET("api/user/{userId}/active-trip")
    fun getActiveTrip(
        @Path("userId") userId: String,
        @Query("role") role: String
    ): Call<ActiveTripResponse>

    /**
     * Here the segment after api/trips is a user id. getTripContact, getDetalleViaje, finishTrip
     * and both rating routes put a trip id there instead. Only the trailing segment separates
     * them, so a bare api/trips/{x} is always the history route.
     */
    @GET("api/trips/{userId}")
    fun getTripHistory(@Path("userId") userId: String): Call<List<PastTrip>>

    @GET("api/trips/{tripId}/contact")
    fun getTripContact(@Path("tripId") tripId: String): Call<TripContactResponse>

    /**
     * The driver id is a String path segment, matching the other user-scoped routes.
     */
    @GET("api/driver/{id}/stats")
    fun getDriverStats(@Path("id") id: String): Call<DriverStatsResponse>

    // =========================================================
    // ⭐ RUTAS DE ALERTAS
    // =========================================================

    @GET("api/alerts/active")
    fun getActiveAlerts(): Call<List<Alert>>

    /**
     * The alert id fills the path, and the vote itself travels as an AlertVoteRequest body.
     */
    @POST("api/alerts/{id}/vote")
    fun voteAlert(
        @Path("id") id: String,
        @Body body: AlertVoteRequest
    ): Call<GenericResponse>

    /**
     * Posts a whole Alert model, the same type that getActiveAlerts returns in its list.
     */
    @POST("api/alerts")
    fun createAlert(@Body alertData: Alert): Call<GenericResponse>

    /**
     * The ticket request and its reply use their own models, unlike the shared GenericResponse of
     * most writes.
     */
    @POST("api/support/ticket")
    fun createSupportTicket(@Body body: SupportTicketRequest): Call<SupportTicketResponse>

    /**
     * Ticket ids are Int, while trip and user ids elsewhere are Strings. The Int is rendered with
     * toString, so 17 gives api/support/ticket/17/messages.
     */
    @GET("api/support/ticket/{ticketId}/messages")
    fun getTicketMessages(@Path("ticketId") ticketId: Int): Call<List<SupportMessage>>

    // ========================================
    // CALIFICACIÓN A PASAJEROS
    // ========================================
    @POST("api/trips/{tripId}/calificar-pasajero")
    fun calificarPasajero(
        @Path("tripId") tripId: String,
        @Body body: CalificarPasajeroRequest
    ): Call<RespuestaSimple>

    // ========================================
    // 📋 VIAJES COMPARTIDOS
    // ========================================

    @GET("api/compartido/explorar")
    fun explorarViajesCompartidos(
        @Query("user_lat") userLat: Double?,
        @Query("user_lng") userLng: Double?,
        @Query("dest_lat") destLat: Double? = null,
        @Query("dest_lng") destLng: Double? = null,
        @Query("scope") scope: String = "URBANO",
        @Query("tipo_vehiculo") tipoVehiculo: String = "todos",
        @Query("solo_cercanos") soloCercanos: String? = null,
        @Query("fecha") fecha: String = "todos",
        @Query("busqueda_origen") busquedaOrigen: String? = null,
        @Query("busqueda_destino") busquedaDestino: String? = null
    ): Call<ExplorarViajesResponse>


    /**
     * The request id is an Int path value, and the answer travels in the ResponderSolicitudRequest
     * body.
     */
    @POST("api/compartido/solicitud/{id}/responder")
    fun responderSolicitudCompartido(
        @Path("id") solicitudId: Int,
        @Body body: ResponderSolicitudRequest
    ): Call<ResponderSolicitudResponse>

    /**
     * The email goes into the path rather than the query. Retrofit percent-encodes it as one path
     * segment, so a '/' in the value cannot add segments.
     */
    @GET("api/check-user/{email}")
    fun checkUser(@Path("email") email: String): Call<UserCheckResponse>

    /**
     * Has its own typed request and reply models, as does verifyWhatsAppOtp below.
     */
    @POST("api/auth/send-whatsapp-otp")
    fun sendWhatsAppOtp(@Body body: WhatsAppOtpRequest): Call<WhatsAppOtpResponse>

    @POST("api/auth/verify-whatsapp-otp")
    fun verifyWhatsAppOtp(@Body body: WhatsAppVerifyRequest): Call<WhatsAppVerifyResponse>

    /**
     * Publishing sends one PublicarViajeRequest body and reads a PublicarViajeResponse.
     */
    @POST("api/compartido/publicar")
    fun publicarViajeCompartido(@Body request: PublicarViajeRequest): Call<PublicarViajeResponse>

    /**
     * Takes no user id, so it depends on the client identifying the caller, like the other id-less
     * routes.
     */
    @GET("api/compartido/mis-viajes")
    fun getMisViajesCompartidos(): Call<MisViajesResponse>

    /**
     * Cancelling is a POST with no body. Retrofit sends an empty one, and the Int id in the path
     * picks the trip.
     */
    @POST("api/compartido/{id}/cancelar")
    fun cancelarViajeCompartido(@Path("id") viajeId: Int): Call<GenericCompartidoResponse>

    /**
     * The trip id fills the path, and the pickup details travel in the SolicitarRecogidaRequest
     * body.
     */
    @POST("api/compartido/{id}/solicitar")
    fun solicitarRecogidaCompartido(
        @Path("id") viajeId: Int,
        @Body body: SolicitarRecogidaRequest
    ): Call<SolicitarRecogidaResponse>

    /**
     * This is a DELETE on the same api/user/{id} path the PUT updates use; only the verb separates
     * removal from editing.
     */
    @DELETE("api/user/{id}")
    fun deleteAccount(@Path("id") id: String): Call<GenericResponse>

    // =========================================================
    // BILLETERA DIGITAL
    // =========================================================

    @POST("api/user/{id}/wallet/topup")
    fun topupWallet(
        @Path("id") id: String,
        @Body body: TopupRequest
    ): Call<GenericResponse>

    /**
     * Read side of the wallet under the same api/user/{id} prefix as topupWallet, parsed as
     * BalanceResponse.
     */
    @GET("api/user/{id}/wallet")
    fun getWalletBalance(@Path("id") id: String): Call<BalanceResponse>

    // =========================================================
    // PAGOS EN LÍNEA - WOMPI 💳
    // =========================================================

    @POST("api/payments/signature")
    fun generateWompiSignature(@Body body: WompiSignatureRequest): Call<WompiSignatureResponse>

    /**
     * Sends a WompiVerifyRequest body and reads a WompiVerifyResponse.
     */
    @POST("api/payments/verify")
    fun verifyWompiPayment(@Body body: WompiVerifyRequest): Call<WompiVerifyResponse>

    /**
     * Takes no input; its reply model lives in this package.
     */
    @GET("api/payments/config")
    fun getPaymentsConfig(): Call<PaymentsConfigResponse>

    // =========================================================
    // 🔐 CONSENTIMIENTO LEGAL
    // =========================================================

    @GET("api/legal/status")
    fun legalStatus(): Call<LegalStatusResponse>

    /**
     * Parsed into LegalStatusResponse, the same model used by legalStatus and legalAccept, so all
     * three share one reply shape.
     */
    @GET("api/legal/docs")
    fun legalDocs(): Call<LegalStatusResponse>

    /**
     * Fetches one document by its String id and reads it as LegalDocResponse.
     */
    @GET("api/legal/docs/{id}")
    fun legalDoc(@Path("id") id: String): Call<LegalDocResponse>

    @POST("api/legal/accept")
    fun legalAccept(@Body body: LegalAcceptRequest): Call<LegalStatusResponse>

    /**
     * Both optional-consent calls take their own request models and reply with GenericResponse.
     */
    @POST("api/legal/accept-optional")
    fun legalAcceptOptional(@Body body: LegalOptionalRequest): Call<GenericResponse>

    /**
     * The revoke request is the counterpart of legalAcceptOptional, with a separate body type.
     */
    @POST("api/legal/revoke-optional")
    fun legalRevokeOptional(@Body body: LegalRevokeOptionalRequest): Call<GenericResponse>

    // =========================================================
    // 🔐 SOLICITUDES DE PRIVACIDAD
    // =========================================================
    @POST("api/privacy/request")
    fun privacyRequest(@Body body: PrivacyRequestBody): Call<PrivacyRequestResponse>

    /**
     * Takes no filter or id and returns the whole list in one PrivacyListResponse.
     */
    @GET("api/privacy/requests")
    fun privacyRequests(): Call<PrivacyListResponse>

    /**
     * Takes no id; which profile comes back depends on how the client identifies the caller.
     */
    @GET("api/profile/me")
    fun getMyProfile(): Call<MyProfileResponse>

    /**
     * Uses the trip-id form of the api/trips routes described at getTripHistory.
     */
    @GET("api/trips/{id}/detalle")
    fun getDetalleViaje(@Path("id") id: String): Call<DetalleViajeResponse>

    // =========================================================
    // CALIFICACIÓN DEL CONDUCTOR
    // =========================================================
    @POST("api/trips/{id}/rate")
    fun calificarConductor(
        @Path("id") id: String,
        @Body body: CalificarPasajeroRequest
    ): Call<RespuestaSimple>

    // =========================================================
    // 💰 GANANCIAS DEL CONDUCTOR
    // =========================================================
    @GET("api/driver/ganancias")
    fun getGanancias(@Query("dias") dias: Int): Call<GananciasResponse>

    // =========================================================
    // 💰 RECARGA VÍA BREB — envío del comprobante
    // =========================================================
    @Multipart
    @POST("api/billetera/breb")
    fun enviarRecargaBreb(
        @Part("monto") monto: RequestBody,
        @Part("banco") banco: RequestBody,
        @Part("referencia") referencia: RequestBody,
        @Part comprobante: MultipartBody.Part
    ): Call<EnvioRecargaBrebResponse>

    /**
     * The document type goes as a text part named tipo and the new image as one prebuilt part;
     * both are required.
     */
    @Multipart
    @POST("api/driver/renovar-documento")
    fun renovarDocumento(
        @Part("tipo") tipo: RequestBody,
        @Part foto: MultipartBody.Part
    ): Call<RespuestaSimple>

    // =========================================================
    // 🪪 VENCIMIENTOS de documentos (conductor)
    // =========================================================
    @PUT("api/driver/vencimientos")
    fun putVencimientos(@Body body: VencimientosRequest): Call<EstadoOperacionResponse>

    /**
     * Takes no input and reads a MovimientosResponse from this package.
     */
    @GET("api/driver/movimientos")
    fun getMovimientos(): Call<MovimientosResponse>

    /**
     * Same path as enviarRecargaBreb above, but read with GET instead of POST; the verb alone
     * separates reading from submitting.
     */
    @GET("api/billetera/breb")
    fun getRecargaBreb(): Call<RecargaBrebResponse>

    /**
     * The trip id goes in the path and the closing details in FinishTripRequest; both are
     * required.
     */
    @POST("api/trips/{id}/finish")
    fun finishTrip(@Path("id") id: String, @Body request: FinishTripRequest): Call<FinishTripResponse>

    // Verificación facial del conductor
    @POST("api/driver/face-challenge")
    fun requestFaceChallenge(@Body request: FaceChallengeRequest): Call<FaceChallengeResponse>

    /**
     * Sends a nonce text part together with the live selfie in one multipart request; both parts
     * are required.
     */
    @Multipart
    @POST("api/driver/face-check")
    fun submitFaceCheck(@Part("nonce") nonce: RequestBody, @Part liveSelfie: MultipartBody.Part): Call<FaceCheckResponse>

    /**
     * Takes no input and reads a FaceStatusResponse.
     */
    @GET("api/driver/face-status")
    fun getFaceStatus(): Call<FaceStatusResponse>

    /**
     * Parsed into the same EstadoOperacionResponse model that putVencimientos returns.
     */
    @GET("api/driver/estado-operacion")
    fun getEstadoOperacion(): Call<EstadoOperacionResponse>

    /**
     * Shares the api/user/{id} prefix and takes the id as a String, with the vehicle data in an
     * UpdateVehicleRequest body.
     */
    @PUT("api/user/{id}/vehicle")
    fun updateVehicle(@Path("id") id: String, @Body body: UpdateVehicleRequest): Call<GenericResponse>

    /**
     * The lock status takes the id as a String, while requestPhotoUnlock below takes an Int. Both
     * fill {id} through toString, so 7 and "7" produce the same URL.
     */
    @GET("api/user/{id}/photo-lock-status")
    fun getPhotoLockStatus(@Path("id") id: String): Call<PhotoLockStatusResponse>

    /**
     * A POST with no body, so Retrofit sends an empty one; the reply is read as AuthResponse.
     */
    @POST("api/user/{id}/request-unlock")
    fun requestPhotoUnlock(@Path("id") id: Int): Call<AuthResponse>

    /**
     * The body is a string map, so whatever carries the photo must already be a string value
     * rather than a file part.
     */
    @POST("api/user/profile-photo")
    fun subirFotoPerfilInicial(@Body body: Map<String, String>): Call<GenericResponse>

    /**
     * Takes no id; the reply model MisDatosResponse lives in this package.
     */
    @GET("api/profile/me/datos")
    fun getMisDatos(): Call<MisDatosResponse>

    // =========================================================
    // VIAJE LEJANO (pasajero)
    // =========================================================
    @GET("api/passenger/viaje-lejano/estado")
    fun viajeLejanoEstado(): Call<ViajeLejanoEstado>

    /**
     * A POST with no body, so Retrofit sends an empty one.
     */
    @POST("api/passenger/viaje-lejano/reto")
    fun viajeLejanoReto(): Call<ViajeLejanoReto>

    /**
     * Takes a nonce text part and two required photo parts, each named by how the caller built it.
     * It has the same shape as submitFaceCheck, plus one extra image.
     */
    @Multipart
    @POST("api/passenger/viaje-lejano/verificar")
    fun viajeLejanoVerificar(
        @Part("nonce") nonce: RequestBody,
        @Part firstPhoto: MultipartBody.Part,
        @Part secondPhoto: MultipartBody.Part
    ): Call<ViajeLejanoResultado>
}
