// Stand-in name: app.fontscale.TripMessage is a made-up name for androidx.compose.ui.unit.fontscaling.FontScaleConverter (convertSpToDp / convertDpToSp).
package app.fontscale

typealias TripMessage = androidx.compose.ui.unit.fontscaling.FontScaleConverter
