/*
 * Holds fixed placeholder text in private mutable LiveData and exposes it to observers only as
 * read-only LiveData.
 */
package com.miviza.features.settings.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingsViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is Settings Fragment"
    }

    val text: LiveData<String> = _text
}
