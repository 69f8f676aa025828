/*
 * Base for fragments that build their view through createView. Once the view exists, it sets the
 * activity title from titleResId, sets the up arrow, and then calls initViews.
 */
package com.privevan.filemanager.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    @get:StringRes
    abstract val titleResId: Int

    open val isTopLevel: Boolean
        get() = false

    open val isCancelable: Boolean
        get() = false

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initViews()

    /**
     * savedInstanceState is not passed on, so createView builds the view the same way each time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setTitle(titleResId)
        // The up arrow acts as back, so a top-level screen that can't be left shows none.
        (requireActivity() as AppCompatActivity).supportActionBar
            ?.setDisplayHomeAsUpEnabled(!isTopLevel || isCancelable)
        // Runs after the title and up arrow are set, so initViews may override either.
        initViews()
    }
}
