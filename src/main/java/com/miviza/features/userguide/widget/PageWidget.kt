/*
 * Marker interface that ties a section view to the section model type it renders.
 */
package com.miviza.features.userguide.widget

import com.miviza.features.userguide.model.Section

interface PageWidget<T : Section>
