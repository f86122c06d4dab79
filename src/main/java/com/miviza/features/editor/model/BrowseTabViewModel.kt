/*
 * An AndroidX ViewModel that declares no state or behaviour of its own.
 */
package com.miviza.features.editor.model

import androidx.lifecycle.ViewModel

class BrowseTabViewModel : ViewModel()
