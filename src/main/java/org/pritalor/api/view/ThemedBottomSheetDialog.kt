package org.pritalor.api.view

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A [BottomSheetDialog] with the theme [themeId]; 0 takes the context theme's bottom sheet dialog
 * theme.
 */
class ThemedBottomSheetDialog(context: Context, themeId: Int) : BottomSheetDialog(context, themeId)
