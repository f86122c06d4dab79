package com.seldelor.toolkit.model.descriptor
