/*
 * Runs the driver sign-up screen in Compose, collecting personal data, vehicle data, a selfie and
 * ten document or vehicle photos, then sending them all in one multipart request. Text fields are
 * saved to DriverDraftStore whenever one changes, and each photo is saved on the IO dispatcher as
 * soon as it is captured. Both kinds are restored when the screen opens. When a passenger with a
 * valid session opens it, the session's name, email and profile photo are reused. On submit, each
 * photo is written as a temporary JPEG in the cache, the parts are enqueued with
 * ApiService.registerDriver, and the outcome either updates UserSession and clears the draft, or
 * is stored as an error for the result dialog. The helpers below reduce photos to at most 1600 px
 * and build the text and image parts.
 */
@file:JvmName("DriverRegistrationKt")

package com.tordaren.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.Patterns
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.tordaren.network.ApiService
import com.tordaren.network.RetrofitClient
import com.tordaren.utils.DriverDraftStore
import com.tordaren.utils.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import theme.AccentColor
import theme.AppBackground
import theme.ErrorColor
import theme.InputBackground
import theme.OutlineColor
import theme.SuccessGreen
import theme.SurfaceColor
import theme.TextHint
import theme.TextPrimary
import theme.TextSecondary
import java.io.File
import java.io.FileOutputStream

/**
 * Hosts the whole form. onRegistrationComplete is called only after the server accepts the
 * registration, and onBack only from the first action passed to the result dialog.
 */
@Composable
fun DriverRegistrationScreen(onRegistrationComplete: () -> Unit, onBack: () -> Unit) {
    // This context is held by the draft-store calls, the toasts and the cache-directory writes,
    // including inside the network callbacks that run after the click.
    val context = LocalContext.current

    // Pasajero con sesión válida: se reutilizan sus datos
    val isPassenger = remember {
        // If securePrefs is null, the elvis makes the login flag read as false, so the user is
        // treated as not a passenger.
        val loggedIn = UserSession.securePrefs?.getBoolean("is_logged_in", false) ?: false
        val token = UserSession.jwtToken
        // Login flag, a non-blank token and the user type "passenger" must all hold. Because the
        // value is remembered, a session change while the screen is showing is not picked up until
        // it re-enters composition.
        loggedIn && token != null && !token.isBlank() && UserSession.userType == "passenger"
    }

    val profilePhotoUrl: String? = remember {
        if (isPassenger) {
            val userId = UserSession.userId
            // A null userId counts as "photo not missing". Otherwise the photo is missing only
            // when the stored "foto_falta_user" value equals this user's id.
            val photoMissing = if (userId == null) {
                false
            } else {
                UserSession.securePrefs?.getString("foto_falta_user", null) == userId
            }
            if (!photoMissing) {
                val photo = UserSession.userPhotoUrl
                // A blank value or the literal text "null" is treated as having no photo, so
                // canSubmit then requires a fresh selfie.
                if (photo != null && !photo.isBlank() && photo != "null") photo else null
            } else {
                null
            }
        } else {
            null
        }
    }

    val sessionEmail = remember {
        if (isPassenger) {
            // Non-passengers get an empty string. The email field treats empty as "editable" and
            // uses the draft value instead.
            UserSession.userEmail?.trim() ?: ""
        } else {
            ""
        }
    }

    // Read once per entry into composition. The keys looked up below are the same ones the save
    // effect writes.
    val draftFields: Map<String, String> = remember { DriverDraftStore.loadFields(context) }
    val scope = rememberCoroutineScope()

    val fullNameState = remember {
        // A name saved in the draft takes precedence over the session's name. The session name is
        // used only when the draft has none.
        mutableStateOf(
            draftFields["fullName"] ?: if (isPassenger) UserSession.userName ?: "" else ""
        )
    }
    var fullName by fullNameState
    val idNumberState = remember { mutableStateOf(draftFields["idNumber"] ?: "") }
    var idNumber by idNumberState
    // "CC" is the default code and also the one the clear-draft button restores.
    var docType by remember { mutableStateOf(draftFields["docType"] ?: "CC") }
    val phoneState = remember { mutableStateOf(draftFields["phone"] ?: "") }
    var phone by phoneState
    val emailState = remember {
        mutableStateOf(if (sessionEmail.isEmpty()) draftFields["email"] ?: "" else sessionEmail)
    }
    var email by emailState
    val genderState = remember { mutableStateOf(draftFields["gender"] ?: "") }
    var gender by genderState
    var plate by remember { mutableStateOf(draftFields["plate"] ?: "") }
    var color by remember { mutableStateOf(draftFields["color"] ?: "") }
    // VehicleInfo is rebuilt from the same flat draft map, so its keys share the map with the text
    // fields.
    var vehicle by remember { mutableStateOf(VehicleInfo.fromMap(draftFields)) }
    // Read again on every recomposition, so it follows whatever VehicleInfo the selector last set.
    val vehicleType = vehicle.vehicleType

    // Photo states start as null. They are filled by the draft-restore effect or by a capture
    // callback, and canSubmit requires all of them except the selfie.
    var selfie by remember { mutableStateOf<Bitmap?>(null) }
    var licenseFront by remember { mutableStateOf<Bitmap?>(null) }
    var idFront by remember { mutableStateOf<Bitmap?>(null) }
    var soat by remember { mutableStateOf<Bitmap?>(null) }
    var techno by remember { mutableStateOf<Bitmap?>(null) }
    var propertyCard by remember { mutableStateOf<Bitmap?>(null) }
    var licenseBack by remember { mutableStateOf<Bitmap?>(null) }
    var idBack by remember { mutableStateOf<Bitmap?>(null) }
    var propertyCardBack by remember { mutableStateOf<Bitmap?>(null) }
    var vehicleFront by remember { mutableStateOf<Bitmap?>(null) }
    var vehicleBack by remember { mutableStateOf<Bitmap?>(null) }
    var isLoading by remember { mutableStateOf(false) }

    val selfieCapture = rememberSelfieCapture()

    var termsAccepted by remember { mutableStateOf(false) }
    var termsError by remember { mutableStateOf<String?>(null) }
    var idNumberError by remember { mutableStateOf<String?>(null) }
    // Holds the last failed submission. null means there is nothing to report, and it is cleared
    // on each new submit and on each new selfie.
    var registrationResult by remember { mutableStateOf<RegistrationError?>(null) }

    // Each capture callback downscales first. So the on-screen state, the saved draft copy and the
    // uploaded JPEG all use the reduced bitmap. Its draft name is also the multipart field name
    // that submit uses.
    val takeLicenseFront = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        licenseFront = scaled
        launchImageSave(scope, context, "license", scaled)
    }
    val takeIdFront = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        idFront = scaled
        launchImageSave(scope, context, "id_doc", scaled)
    }
    val takeSoat = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        soat = scaled
        launchImageSave(scope, context, "soat", scaled)
    }
    val takeTechno = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        techno = scaled
        launchImageSave(scope, context, "techno", scaled)
    }
    val takePropertyCard = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        propertyCard = scaled
        launchImageSave(scope, context, "property_card", scaled)
    }
    val takeLicenseBack = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        licenseBack = scaled
        launchImageSave(scope, context, "license_back", scaled)
    }
    val takeIdBack = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        idBack = scaled
        launchImageSave(scope, context, "id_doc_back", scaled)
    }
    val takePropertyCardBack = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        propertyCardBack = scaled
        launchImageSave(scope, context, "property_card_back", scaled)
    }
    val takeVehicleFront = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        vehicleFront = scaled
        launchImageSave(scope, context, "veh_front", scaled)
    }
    val takeVehicleBack = rememberCapturePhoto { bitmap ->
        val scaled = bitmap.downscale()
        vehicleBack = scaled
        launchImageSave(scope, context, "veh_back", scaled)
    }

    // Kept as a state object, not just a delegate, so the prefill routine below can write it
    // directly.
    val prefilledState = remember { mutableStateOf(false) }
    var prefilled by prefilledState
    // isPassenger is remembered, so this runs once, with the initial field values. Values restored
    // from a draft also count as prefilled. Then the account's data fill the blank fields.
    LaunchedEffect(isPassenger) {
        if (isPassenger) {
            prefilled = listOf(fullName, email, phone, idNumber, gender).any { it.isNotBlank() }
        }
        PrefillRegistrationFormCoroutine(isPassenger, fullNameState, emailState, phoneState, idNumberState, genderState, prefilledState)
    }

    var hasDraft by remember { mutableStateOf(false) }
    // Recupera las fotos guardadas en el borrador
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time the screen enters composition. Each slot is
        // overwritten with whatever the store returns for that name.
        selfie = DriverDraftStore.loadImage(context, "selfie")
        licenseFront = DriverDraftStore.loadImage(context, "license")
        idFront = DriverDraftStore.loadImage(context, "id_doc")
        soat = DriverDraftStore.loadImage(context, "soat")
        techno = DriverDraftStore.loadImage(context, "techno")
        propertyCard = DriverDraftStore.loadImage(context, "property_card")
        licenseBack = DriverDraftStore.loadImage(context, "license_back")
        idBack = DriverDraftStore.loadImage(context, "id_doc_back")
        propertyCardBack = DriverDraftStore.loadImage(context, "property_card_back")
        vehicleFront = DriverDraftStore.loadImage(context, "veh_front")
        vehicleBack = DriverDraftStore.loadImage(context, "veh_back")
        // Reading the states right after assigning them returns the values just loaded. The draft
        // counts as present if any text field was stored or any of the eleven photos came back.
        hasDraft = draftFields.isNotEmpty() || listOf(
            selfie, licenseFront, idFront, soat, techno, propertyCard,
            licenseBack, idBack, propertyCardBack, vehicleFront, vehicleBack,
        ).any { it != null }
    }

    // Guarda el borrador de texto cada vez que cambia un campo
    LaunchedEffect(fullName, idNumber, phone, email, gender, plate, color, vehicle, docType) {
        // Runs on the first composition and again whenever any key changes. Photos are not part of
        // this map because they are saved one by one when captured.
        DriverDraftStore.saveFields(
            context,
            mapOf(
                "fullName" to fullName,
                "idNumber" to idNumber,
                "docType" to docType,
                "phone" to phone,
                "email" to email,
                "gender" to gender,
                "plate" to plate,
                "color" to color,
            ),
            vehicle,
        )
    }

    val emailValid = Patterns.EMAIL_ADDRESS.matcher(email).matches()
    // Every text field except gender must be non-blank after trimming. All ten document and
    // vehicle photos are required. The selfie may be replaced by an existing profile photo. For
    // example, a passenger with a profile photo and no selfie still qualifies if everything else
    // is filled.
    val canSubmit = fullName.trim().isNotEmpty() &&
        idNumber.trim().isNotEmpty() &&
        phone.trim().isNotEmpty() &&
        emailValid &&
        gender.isNotEmpty() &&
        plate.trim().isNotEmpty() &&
        vehicle.isComplete() &&
        (selfie != null || profilePhotoUrl != null) &&
        licenseFront != null &&
        idFront != null &&
        soat != null &&
        techno != null &&
        propertyCard != null &&
        licenseBack != null &&
        idBack != null &&
        propertyCardBack != null &&
        vehicleFront != null &&
        vehicleBack != null &&
        termsAccepted

    fun submit() {
        // The check is repeated because the result dialog's retry action calls submit directly,
        // bypassing the disabled button.
        if (!canSubmit) {
            Toast.makeText(context, "Faltan documentos o datos obligatorios", Toast.LENGTH_LONG).show()
            return
        }
        isLoading = true
        // Clears any earlier error so the dialog does not show a stale failure while the new
        // request runs.
        registrationResult = null
        // Collects every cache file created for this request, so both callbacks can delete them
        // whichever way the request ends.
        val tempFiles = ArrayList<File>()
        val api: ApiService = RetrofitClient.instance
        val fullNamePart = createTextPart(fullName.trim())
        val phonePart = createTextPart(phone.trim())
        // The keyboard only suggests capitals, so the plate is normalised here. For example, "
        // abc12d " is sent as "ABC12D".
        val platePart = createTextPart(plate.trim().uppercase())
        val typePart = createTextPart(vehicleType.trim())
        val brandPart = createTextPart(vehicle.brand)
        val linePart = createTextPart(vehicle.line)
        val modelPart = createTextPart(vehicle.model)
        // The year travels as decimal text, like every other form field.
        val yearPart = createTextPart(vehicle.year.toString())
        val colorPart = createTextPart(color.trim())
        val idNumberPart = createTextPart(idNumber.trim())
        val emailPart = createTextPart(email.trim().lowercase())
        val genderPart = createTextPart(gender)
        val docTypePart = createTextPart(docType)
        // canSubmit cannot be true unless termsAccepted is set, so this part is a fixed "true".
        val termsPart = createTextPart("true")
        val selfieBitmap = selfie
        // When the profile photo stands in for the selfie, null is passed in the selfie's
        // position.
        val selfiePart = if (selfieBitmap != null) createImagePart(context, tempFiles, "selfie", selfieBitmap) else null
        // The !! assertions hold because canSubmit, checked above, requires each of these bitmaps
        // to be non-null.
        val licensePart = createImagePart(context, tempFiles, "license", licenseFront!!)
        val idDocPart = createImagePart(context, tempFiles, "id_doc", idFront!!)
        val soatPart = createImagePart(context, tempFiles, "soat", soat!!)
        val technoPart = createImagePart(context, tempFiles, "techno", techno!!)
        val propertyCardPart = createImagePart(context, tempFiles, "property_card", propertyCard!!)
        val licenseBackPart = createImagePart(context, tempFiles, "license_back", licenseBack!!)
        val idDocBackPart = createImagePart(context, tempFiles, "id_doc_back", idBack!!)
        val propertyCardBackPart = createImagePart(context, tempFiles, "property_card_back", propertyCardBack!!)
        val vehicleFrontPart = createImagePart(context, tempFiles, "veh_front", vehicleFront!!)
        val vehicleBackBitmap = vehicleBack!!
        // Arguments are positional and must follow registerDriver's parameter order. All image
        // files are compressed and written synchronously on the calling thread before the call is
        // enqueued.
        api.registerDriver(
            fullNamePart, phonePart, platePart, typePart, colorPart, idNumberPart, emailPart, genderPart,
            docTypePart, termsPart, brandPart, linePart, modelPart, yearPart, selfiePart, licensePart,
            idDocPart, soatPart, technoPart, propertyCardPart, licenseBackPart, idDocBackPart,
            propertyCardBackPart, vehicleFrontPart,
            createImagePart(context, tempFiles, "veh_back", vehicleBackBitmap),
        ).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                isLoading = false
                // Temporary JPEGs are deleted in both callbacks, so the cache does not keep a copy
                // per attempt.
                tempFiles.forEach { it.delete() }
                if (response.isSuccessful) {
                    // As RegistrationCallback: the account is now a driver waiting for approval,
                    // and the draft has been sent.
                    UserSession.setUserType("driver")
                    UserSession.setAccountType("driver")
                    UserSession.setApproved(false)
                    // Draft fields and photos are removed only after a successful response. A
                    // failed attempt keeps them for a retry.
                    DriverDraftStore.clear(context)
                    Toast.makeText(context, "\u00a1Registro enviado! Espera la aprobaci\u00f3n del administrador.", Toast.LENGTH_LONG).show()
                    onRegistrationComplete()
                } else {
                    // Only the HTTP reason phrase is kept; the response body is not read.
                    registrationResult = RegistrationError(response.message())
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                isLoading = false
                tempFiles.forEach { it.delete() }
                // A throwable with no message yields an empty error text, not null, so the dialog
                // still receives a RegistrationError.
                registrationResult = RegistrationError(t.message ?: "")
            }
        })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppBackground)
                .padding(24.dp)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(30.dp))
            Text(
                "Registro de Conductor",
                color = TextPrimary,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
            )
            // The clear option appears only when the restore effect found stored text or photos.
            if (hasDraft) {
                // Clears storage, then resets every field to its startup default. termsAccepted is
                // left as it is. The name and email go back to the session values for passengers.
                // Any keyed field that changes here triggers the save effect again, which writes
                // the reset values.
                TextButton(onClick = {
                    DriverDraftStore.clear(context)
                    selfie = null
                    licenseFront = null
                    licenseBack = null
                    idFront = null
                    idBack = null
                    soat = null
                    techno = null
                    propertyCard = null
                    propertyCardBack = null
                    vehicleFront = null
                    vehicleBack = null
                    idNumber = ""
                    docType = "CC"
                    phone = ""
                    gender = ""
                    plate = ""
                    color = ""
                    vehicle = VehicleInfo.fromMap(emptyMap())
                    email = sessionEmail
                    fullName = if (isPassenger) UserSession.userName ?: "" else ""
                    hasDraft = false
                }) {
                    Text("Borrar borrador", color = TextSecondary)
                }
            }
            Spacer(Modifier.height(24.dp))

            // This uses the same selfie-or-profile-photo rule as canSubmit, so the green frame
            // matches the requirement that submission checks.
            val hasSelfie = selfie != null || profilePhotoUrl != null
            Box(
                modifier = Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .background(if (hasSelfie) SuccessGreen.copy(alpha = 0.15f) else SurfaceColor)
                    .border(2.dp, if (hasSelfie) SuccessGreen else OutlineColor, RoundedCornerShape(15.dp))
                    .clickable { selfieCapture.launch() },
                contentAlignment = Alignment.Center,
            ) {
                // The profile photo is shown only until a new selfie is taken. After that, the
                // tick icon replaces it.
                if (selfie == null && profilePhotoUrl != null) {
                    AsyncImage(
                        model = if (profilePhotoUrl.startsWith("http")) {
                            profilePhotoUrl
                        } else {
                            "https://api.service.example/uploads/" + profilePhotoUrl
                        },
                        contentDescription = "Tu foto de perfil",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Icon(
                            if (selfie != null) Icons.Default.CheckCircle else Icons.Default.CameraAlt,
                            contentDescription = null,
                            tint = if (selfie != null) SuccessGreen else AccentColor,
                        )
                        Text("Selfie", color = TextSecondary, fontSize = 10.sp)
                    }
                }
            }

            // Copied into a local so the null check and the Text use the same value.
            val selfieError = selfieCapture.errorMessage
            if (selfieError != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    selfieError,
                    color = FieldErrorColor,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
            }
            // Set by the passenger prefill effect, so only passengers can see this note.
            if (prefilled) {
                Spacer(Modifier.height(6.dp))
                Text(
                    "Llenamos tus datos de pasajero. Rev\u00edsalos y completa los del veh\u00edculo.",
                    color = SuccessGreen,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }
            if (selfie == null && profilePhotoUrl != null) {
                Spacer(Modifier.height(6.dp))
                Text(
                    "Usaremos tu foto de perfil. Solo te falta tomar las fotos de tus documentos.",
                    color = TextSecondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                )
            }

            Spacer(Modifier.height(24.dp))
            RegistrationTextField(fullName, { fullName = it }, "Nombre Completo", Icons.Default.Person)

            Spacer(Modifier.height(10.dp))
            // With a session email, the field is read-only and onValueChange ignores input, so the
            // drafted or typed email cannot replace it. Error styling appears only for non-empty
            // invalid text, so an untouched field is not shown in red.
            OutlinedTextField(
                value = email,
                onValueChange = { if (sessionEmail.isEmpty()) email = it },
                modifier = Modifier.fillMaxWidth(),
                readOnly = sessionEmail.isNotEmpty(),
                label = { Text("Correo Electr\u00f3nico") },
                leadingIcon = { Icon(Icons.Default.Email, contentDescription = null) },
                isError = email.isNotEmpty() && !emailValid,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = TextPrimary,
                    unfocusedTextColor = TextPrimary,
                    focusedContainerColor = InputBackground,
                    unfocusedContainerColor = InputBackground,
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                    unfocusedBorderColor = TextHint,
                    errorBorderColor = ErrorColor,
                ),
            )

            Spacer(Modifier.height(16.dp))
            GenderSelector(gender, { gender = it })

            Spacer(Modifier.height(16.dp))
            // The long label titles the identity-document photo pair, and the short one builds the
            // number field's label. Any code outside "PPT", "PA" and "CE" falls to the
            // citizen-card wording, while docType itself is sent unchanged.
            val docTypeLabel = when (docType) {
                "PPT" -> "Permiso por Protecci\u00f3n Temporal (PPT)"
                "PA" -> "Pasaporte"
                "CE" -> "C\u00e9dula de extranjer\u00eda"
                else -> "C\u00e9dula de ciudadan\u00eda"
            }
            val docTypeShortLabel = when (docType) {
                "PPT" -> "PPT"
                "PA" -> "Pasaporte"
                "CE" -> "C\u00e9dula de Extranjer\u00eda"
                else -> "C\u00e9dula"
            }
            Text(
                "Tipo de Documento de Identidad",
                modifier = Modifier.align(Alignment.Start),
                color = TextPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Only three codes are selectable here. "PA" can reach the labels above only
                // through a value restored from the draft.
                for ((code, label) in listOf(
                    "CC" to "C\u00e9dula",
                    "PPT" to "PPT (Venezolanos)",
                    "CE" to "Extranjer\u00eda",
                )) {
                    val selected = docType == code
                    Surface(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { docType = code },
                        shape = RoundedCornerShape(12.dp),
                        color = if (selected) AccentColor else SurfaceColor,
                    ) {
                        Text(
                            label,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 10.dp),
                            color = if (selected) Color.White else TextPrimary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            Spacer(Modifier.height(12.dp))
            RegistrationTextField(
                idNumber,
                {
                    // Editing the number clears any error shown under the field.
                    idNumber = it
                    idNumberError = null
                },
                "N\u00famero de " + docTypeShortLabel,
                Icons.Default.Badge,
            )
            val idError = idNumberError
            if (idError != null) {
                Text(
                    idError,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 4.dp),
                    color = FieldErrorColor,
                    fontSize = 12.sp,
                )
            }

            Spacer(Modifier.height(10.dp))
            RegistrationTextField(phone, { phone = it }, "N\u00famero de Celular", Icons.Default.Phone)

            Spacer(Modifier.height(20.dp))
            Text(
                "Informaci\u00f3n del Veh\u00edculo",
                modifier = Modifier.align(Alignment.Start),
                color = TextPrimary,
                fontWeight = FontWeight.Bold,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The plate and the colour share one look.
                val plateRowColors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = TextPrimary,
                    unfocusedTextColor = TextPrimary,
                    focusedContainerColor = InputBackground,
                    unfocusedContainerColor = InputBackground,
                    cursorColor = AccentColor,
                    focusedBorderColor = AccentColor,
                    unfocusedBorderColor = TextHint,
                )
                // Input is stored as typed. Upper-casing happens only when submit builds the plate
                // part.
                OutlinedTextField(
                    value = plate,
                    onValueChange = { plate = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Placa") },
                    keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Characters),
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = plateRowColors,
                )
                OutlinedTextField(
                    value = color,
                    onValueChange = { color = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Color") },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = plateRowColors,
                )
            }
            // The selector replaces the whole VehicleInfo, which changes a key of the save effect
            // and so re-saves the draft.
            VehicleSelector(vehicle, { vehicle = it })

            Spacer(Modifier.height(30.dp))
            Text(
                "Documentos Vigentes",
                modifier = Modifier.align(Alignment.Start),
                color = TextPrimary,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Toma cada foto con la c\u00e1mara, completa y legible.",
                modifier = Modifier.align(Alignment.Start),
                color = TextSecondary,
                fontSize = 12.sp,
            )

            Spacer(Modifier.height(10.dp))
            // Each pair receives only presence flags. The bitmaps themselves stay in this screen's
            // state.
            DocumentPhotoPair(
                "Licencia de conducci\u00f3n",
                licenseFront != null,
                { takeLicenseFront() },
                licenseBack != null,
                { takeLicenseBack() },
            )
            DocumentPhotoPair(
                docTypeLabel,
                idFront != null,
                { takeIdFront() },
                idBack != null,
                { takeIdBack() },
            )
            DocumentPhotoPair(
                "Tarjeta de propiedad",
                propertyCard != null,
                { takePropertyCard() },
                propertyCardBack != null,
                { takePropertyCardBack() },
            )
            // SOAT and the technical inspection are single-sided, so they use one card instead of
            // a pair.
            DocumentPhotoCard("SOAT vigente", soat != null, { takeSoat() })
            Spacer(Modifier.height(8.dp))
            DocumentPhotoCard("Revisi\u00f3n t\u00e9cnico-mec\u00e1nica", techno != null, { takeTechno() })
            Spacer(Modifier.height(14.dp))
            DocumentPhotoPair(
                "Tu veh\u00edculo (que se vea la placa)",
                vehicleFront != null,
                { takeVehicleFront() },
                vehicleBack != null,
                { takeVehicleBack() },
                "Delante",
                "Atr\u00e1s",
            )

            Spacer(Modifier.height(24.dp))
            // Ticking or unticking the box clears any terms error.
            TermsCheckbox(
                termsAccepted,
                {
                    termsAccepted = it
                    termsError = null
                },
                termsError,
            )
            Spacer(Modifier.height(20.dp))

            // The first action passed clears the error and leaves through onBack. The second
            // re-runs submit with the current field values.
            RegistrationResultDialog(
                registrationResult,
                {
                    registrationResult = null
                    onBack()
                },
                { submit() },
            )

            // The button is removed while a request is in flight, so it cannot be pressed twice
            // for the same submission.
            if (isLoading) {
                CircularProgressIndicator(color = AccentColor)
            } else {
                // enabled mirrors canSubmit. submit still checks again for the retry path.
                Button(
                    onClick = { submit() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp),
                    enabled = canSubmit,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.White,
                        contentColor = Color.Black,
                        disabledContainerColor = DisabledButtonColor,
                        disabledContentColor = DisabledButtonTextColor,
                    ),
                ) {
                    Text("Enviar Registro", fontWeight = FontWeight.Bold)
                }
            }
            Spacer(Modifier.height(20.dp))
        }

        // Placed in the outer Box after the scrolling Column, so it is drawn on top of the form. A
        // new selfie also clears any previous registration error.
        SelfieCaptureHost(selfieCapture) { bitmap ->
            val scaled = bitmap.downscale()
            selfie = scaled
            registrationResult = null
            launchImageSave(scope, context, "selfie", scaled)
        }
    }
}

/**
 * Fire-and-forget save on the IO dispatcher. The scope comes from rememberCoroutineScope, so a
 * save still pending when the screen leaves composition is cancelled with that scope.
 */
fun launchImageSave(scope: CoroutineScope, context: Context, name: String, bitmap: Bitmap) {
    scope.launch(Dispatchers.IO) {
        DriverDraftStore.saveImage(context, name, bitmap)
    }
}

/** Guarda la foto como JPEG temporal en caché y la prepara como parte del formulario. */
fun createImagePart(context: Context, tempFiles: ArrayList<File>, name: String, bitmap: Bitmap): MultipartBody.Part {
    // The name combines the field name with the current time in milliseconds. For example,
    // "up_reg_soat_<millis>.jpg" keeps the files of one request apart by field and separate from
    // earlier attempts.
    val file = File(context.cacheDir, "up_reg_" + name + "_" + System.currentTimeMillis() + ".jpg")
    // The file is recorded before it is written, so the callbacks delete it together with the
    // rest.
    tempFiles.add(file)
    // Compressed at JPEG quality 88, and use closes the stream even if compression throws.
    FileOutputStream(file).use { stream ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 88, stream)
    }
    val body = file.asRequestBody("image/jpeg".toMediaType())
    // The form-field name matches the draft image name, and the file name is sent as the part's
    // filename.
    return MultipartBody.Part.createFormData(name, file.name, body)
}

/**
 * Wraps a string as a "text/plain" request part. OkHttp encodes it as UTF-8 because the media type
 * carries no charset.
 */
fun createTextPart(value: String): RequestBody {
    return value.toRequestBody("text/plain".toMediaType())
}

/**
 * Lays out a titled row of two equal-width photo cards, one for each side of a document. Each card
 * reports its own capture state and launches its own capture. The labels default to front and
 * back, and the vehicle pair overrides them.
 */
@Composable
fun DocumentPhotoPair(
    title: String,
    hasFront: Boolean,
    onFront: () -> Unit,
    hasBack: Boolean,
    onBack: () -> Unit,
    frontLabel: String = "Frente",
    backLabel: String = "Reverso",
) {
    Text(
        title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 6.dp),
        color = TextPrimary,
        fontSize = 13.sp,
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Box(modifier = Modifier.weight(1f)) {
            DocumentPhotoCard(frontLabel, hasFront, onFront)
        }
        Box(modifier = Modifier.weight(1f)) {
            DocumentPhotoCard(backLabel, hasBack, onBack)
        }
    }
    Spacer(Modifier.height(12.dp))
}

/** Reduce la foto para que su lado mayor no pase de 1600 px. */
fun Bitmap.downscale(): Bitmap {
    val largest = maxOf(width, height)
    if (largest <= 1600) return this
    // For example, a 4000×3000 photo has its largest side at 4000, so the scale is 0.4 and the
    // result is 1600×1200.
    val scale = 1600.toFloat() / largest
    val scaledWidth = (width * scale).toInt()
    val scaledHeight = (height * scale).toInt()
    // Clamping to 1 handles extreme shapes. A 40000×10 image scales by 0.04 to a height of 0.4,
    // which truncates to 0 and is raised to 1, since createScaledBitmap rejects zero sizes.
    return Bitmap.createScaledBitmap(
        this,
        if (scaledWidth < 1) 1 else scaledWidth,
        if (scaledHeight < 1) 1 else scaledHeight,
        true,
    )
}

/** downscale under the name the decompiled photo callers use (DraftPhotoRestoreContinuation, DocumentImageUploader). */
fun scaleBitmapDown(bitmap: Bitmap): Bitmap = bitmap.downscale()
