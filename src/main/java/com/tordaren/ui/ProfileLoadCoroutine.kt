package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.MyProfile

/**
 * Carga del perfil: pide el perfil y, si llega uno, lo escribe en [myProfile].
 */
suspend fun ProfileLoadCoroutine(myProfile: MutableState<MyProfile?>) {
    // A null result keeps the profile already loaded instead of clearing it.
    ProfileFetcher.fetchProfile(
        { if (it != null) myProfile.value = it as MyProfile },
    )
}
