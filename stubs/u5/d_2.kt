// Stand-in name: u5.d_2 is coil.compose.AsyncImagePainter.State.Error (R8 name), the state SubcomposeAsyncImage's error slot receives.
package u5

typealias d_2 = coil.compose.AsyncImagePainter.State.Error
