/*
 * Declares an Android ViewModel that holds no state or behaviour of its own.
 */
package com.miviza.features.editor.model

import androidx.lifecycle.ViewModel

class SearchTabViewModel : ViewModel() {
}
