package org.pritalor.api.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view comes from a view binding: [createBinding] makes it and
 * [onSetupViewBindings] wires it, both in onCreateView, so the views are ready for onViewCreated.
 */
abstract class ViewBindingFragment<B : ViewBinding> : Fragment() {

    /**
     * The binding of the latest view; reading it before the first onCreateView throws.
     */
    lateinit var binding: B
        private set

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun onSetupViewBindings(binding: B)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding(inflater, container)
        onSetupViewBindings(binding)
        return binding.root
    }
}
