/*
 * Applies the four file-creation signature builders to the given spec list in turn: directory with
 * name, path, directory path with name, then URI.
 */
package com.miviza.extension.android.flx

import org.pritalor.flx.core.signature
import org.pritalor.flx.core.type.SignatureSpec

internal object FileNewSignatures : (List<SignatureSpec>) -> Unit {

    override fun invoke(specs: List<SignatureSpec>) {
        specs.signature(FileNewDirectorySignature)
        specs.signature(FileNewPathSignature)
        specs.signature(FileNewDirectoryPathSignature)
        specs.signature(FileNewUriSignature)
    }
}
