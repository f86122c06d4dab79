package com.miviza.extension.widget.flx.widget

import org.pritalor.flx.core.SignatureSpecBuilder

/**
 * The check box is followed by the boolean, as in the other ".setChecked" signatures.
 */
object CheckBoxSetCheckedSignature : (SignatureSpecBuilder) -> Unit by SetCheckedCheckBoxSignatureAlt
