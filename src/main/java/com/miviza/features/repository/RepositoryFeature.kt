/*
 * Declares the repository screen's Koin bindings as a view feature built with the repository
 * navigation id.
 */
package com.miviza.features.repository

import com.miviza.R
import com.miviza.features.editor.logic.PreviewEditorContext
import com.miviza.features.repository.logic.RepositoryEditor
import com.miviza.features.repository.model.RepositoryType
import com.miviza.features.repository.model.RepositoryViewModel
import com.miviza.features.repository.view.RepositoryFragment
import com.miviza.features.repository.view.RepositoryPagerAdapter
import com.miviza.features.repository.widget.RepositoryItemViewFactory
import org.pritalor.api.feature.ViewFeature
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object RepositoryFeature : ViewFeature(R.id.nav_repository) {

    override val featureModule = module {
        viewModel { RepositoryViewModel() }
        // Factories taking parameters need the caller to pass the fragment or type through
        // parametersOf, and each lookup builds a new instance.
        factory { (fragment: RepositoryFragment) -> RepositoryPagerAdapter(fragment) }
        factory { RepositoryItemViewFactory() }
        factory { (type: RepositoryType) -> RepositoryEditor(type) }
        // The second argument comes from get() on the same container, so a matching binding must
        // be registered.
        factory { (fragment: RepositoryFragment) ->
            PreviewEditorContext(fragment.requireContext(), get())
        }
    }
}
