package org.pritalor.flx.core.function
