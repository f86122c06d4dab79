package org.pritalor.flx.core.component
