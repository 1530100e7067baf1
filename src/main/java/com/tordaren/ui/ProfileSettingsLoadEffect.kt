package com.tordaren.ui

import androidx.compose.runtime.MutableState
import com.tordaren.network.MyProfile

internal fun ProfileSettingsLoadEffect(
    profile: MutableState<MyProfile?>,
    isLoading: MutableState<Boolean>,
    loadFailed: MutableState<Boolean>,
    emailTouched: MutableState<Boolean>,
    emailText: MutableState<String>,
) {
    // The fetched results are written into the passed states by ProfileLoadResult.
    ProfileFetcher.fetchProfile(ProfileLoadResult(profile, isLoading, loadFailed, emailTouched, emailText))
}
