package com.tordaren.ui

import androidx.compose.runtime.MutableState

internal fun ProfileSettingsLoadEffect(
    profile: MutableState<MutableMap<String, Any>?>,
    isLoading: MutableState<Boolean>,
    loadFailed: MutableState<Boolean>,
    emailTouched: MutableState<Boolean>,
    emailText: MutableState<String>,
) {
    // The fetched results are written into the passed states by ScreenEffectHandler.
    ProfileFetcher.fetchProfile(ScreenEffectHandler(profile, isLoading, loadFailed, emailTouched, emailText))
}
