/*
 * Shows a full-screen front-camera preview with an oval face guide, heading texts and a shutter
 * button, and hands the captured photo's bytes to the caller. CameraX is bound asynchronously from
 * the preview view's factory. When the provider future completes on the main thread, the provider
 * and the ImageCapture use case are stored in Compose state, and the shutter reads that state. A
 * tap takes a picture on a single-thread executor and shows a white flash while isRecording is
 * true. The result comes back through the composition's coroutine scope, and leaving the
 * composition unbinds the camera and shuts the executor down.
 */
package com.tordaren.ui.components

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Composable
fun FaceCaptureScreen(
    onImageCaptured: (ByteArray) -> Unit,
    onClose: () -> Unit,
    title: String = "Alinea tu rostro",
    subtitle: String = "Asegúrate de estar en un lugar bien iluminado",
    hint: String? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Coroutine scope tied to this composition. The capture callbacks use it to leave the executor
    // thread before touching state or calling onImageCaptured.
    val scope = rememberCoroutineScope()

    // Null until the provider listener has bound the camera, and the shutter does nothing while it
    // is null.
    var imageCapture by remember { mutableStateOf<ImageCapture?>(null) }
    // True from the shutter tap until the capture succeeds or fails. It drives the white flash
    // overlay.
    var isRecording by remember { mutableStateOf(false) }
    // Remembered so the same thread survives recompositions. Capture callbacks run on it, and it
    // is shut down on dispose.
    val executor: ExecutorService = remember { Executors.newSingleThreadExecutor() }
    // Kept so onDispose can unbind the use cases bound in the factory.
    var cameraProvider by remember { mutableStateOf<ProcessCameraProvider?>(null) }

    // Keyed on Unit, so it runs once for the composable's lifetime. onDispose reads the state
    // through the delegates, so it sees the provider that the listener stores later.
    DisposableEffect(Unit) {
        onDispose {
            // The provider is still null if the screen closes before the future completes, and
            // then nothing is unbound.
            cameraProvider?.unbindAll()
            executor.shutdown()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black),
    ) {
        // Camera preview bound to the screen's lifecycle
        AndroidView(
            factory = { viewContext ->
                PreviewView(viewContext).also { previewView ->
                    val providerFuture = ProcessCameraProvider.getInstance(viewContext)
                    // The listener runs on the main executor only after the future has completed,
                    // so get() returns without blocking.
                    providerFuture.addListener({
                        val provider = providerFuture.get()
                        cameraProvider = provider
                        val preview = Preview.Builder().build().also {
                            it.setSurfaceProvider(previewView.surfaceProvider)
                        }
                        // Built with default settings and stored before binding, so the shutter
                        // can use it as soon as the state update lands.
                        val capture = ImageCapture.Builder().build()
                        imageCapture = capture
                        // Clears any use cases bound earlier, so this preview and capture pair is
                        // not added to an existing set.
                        provider.unbindAll()
                        // Ties the camera to the host lifecycle owner, so CameraX also starts and
                        // stops it with that lifecycle.
                        provider.bindToLifecycle(
                            lifecycleOwner,
                            CameraSelector.DEFAULT_FRONT_CAMERA,
                            preview,
                            capture,
                        )
                    }, ContextCompat.getMainExecutor(viewContext))
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // Guide for positioning the face
        Canvas(modifier = Modifier.fillMaxSize()) {
            // The oval is 70% of the canvas width and 1.3 times as tall as it is wide. A 1080x2000
            // px canvas gives a 756x982.8 oval centered with its top-left at (162, 508.6).
            val ovalWidth = size.width * 0.7f
            val ovalHeight = ovalWidth * 1.3f
            drawOval(
                color = Color.White,
                topLeft = Offset((size.width - ovalWidth) / 2f, (size.height - ovalHeight) / 2f),
                size = Size(ovalWidth, ovalHeight),
                style = Stroke(width = 3.dp.toPx()),
            )
        }

        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 80.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp),
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = subtitle,
                color = Color.Gray,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp),
            )

            if (hint != null) {
                Spacer(modifier = Modifier.height(14.dp))
                // Modifier order matters here. The first 24dp padding acts as a margin, the red
                // rounded background is painted inside it, and the text is then padded 14dp by
                // 10dp within that background.
                Text(
                    text = hint,
                    color = Color.White,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .background(
                            Color(0xFFB3261E),
                            RoundedCornerShape(10.dp),
                        )
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                )
            }
        }

        // Full-screen flash while the photo is being taken
        if (isRecording) {
            // Drawn after the preview, guide and texts so it hides them, but before the button row
            // so the controls stay visible on top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.White),
            )
        }

        // SpaceBetween with the 56dp close button on the left and a 56dp spacer on the right keeps
        // the 80dp shutter horizontally centered.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(start = 32.dp, end = 32.dp, bottom = 40.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier
                    .size(56.dp)
                    .background(Color(0xFF2C2C2E), CircleShape),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                    tint = Color.White,
                )
            }

            // Returns early while the camera is unbound. Otherwise it turns on the flash and
            // starts an in-memory capture whose callbacks run on the single-thread executor.
            Button(
                onClick = {
                    val capture = imageCapture ?: return@Button
                    isRecording = true
                    capture.takePicture(
                        executor,
                        object : ImageCapture.OnImageCapturedCallback() {
                            override fun onCaptureSuccess(image: ImageProxy) {
                                // With ImageCapture's default JPEG output, the first plane holds
                                // the encoded image. Its remaining bytes are copied into a fresh
                                // array.
                                val buffer = image.planes[0].buffer
                                val bytes = ByteArray(buffer.remaining())
                                buffer.get(bytes)
                                // Must come after the copy, because the buffer belongs to the
                                // proxy and closing releases the image back to CameraX.
                                image.close()
                                // The state change and the caller's callback run in the
                                // composition's scope, not on the executor thread.
                                scope.launch {
                                    isRecording = false
                                    onImageCaptured(bytes)
                                }
                            }

                            // On failure only the flash is cleared. onImageCaptured is not called,
                            // so the user can tap again.
                            override fun onError(exception: ImageCaptureException) {
                                scope.launch {
                                    isRecording = false
                                }
                            }
                        },
                    )
                },
                colors = ButtonDefaults.buttonColors(containerColor = Color.White),
                modifier = Modifier.size(80.dp),
                shape = CircleShape,
            ) {
            }

            Spacer(modifier = Modifier.size(56.dp))
        }
    }
}
