// Stand-in name: u5.w_2 is coil.compose.SubcomposeAsyncImageScope (R8 name), the receiver of SubcomposeAsyncImage's slots.
package u5

typealias w_2 = coil.compose.SubcomposeAsyncImageScope
