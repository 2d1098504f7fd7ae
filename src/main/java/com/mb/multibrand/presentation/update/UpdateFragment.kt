/*
 * Screen shown while the app checks for an update. It injects its dependencies in onAttach, starts
 * the view model's check in onViewCreated and maps each UpdateState to the UI. The states give a
 * loading animation, a downloading text with a pulsing view, the installer, or a hand-off to
 * MainActivity's site. An error shows a toast and still goes on to the site. onDestroy clears the
 * view model and stops both animations.
 */
package com.mb.multibrand.presentation.update

import android.animation.Animator
import android.app.Fragment
import android.content.Context
import android.os.Bundle
import android.view.*
import android.widget.TextView
import android.widget.Toast
import com.mb.multibrand.*
import com.mb.multibrand.presentation.animation.*
import javax.inject.Inject

class UpdateFragment : Fragment() {

    @Inject lateinit var updateAppViewModelFactory: UpdateAppViewModelFactory
    @Inject lateinit var install: Install
    @Inject lateinit var animateViewFactory: ViewFactory
    @Inject lateinit var animatorFactory: AnimatorFactory
    @Inject lateinit var animatorFacadeFactory: AnimatorFacadeFactory

    /**
     * Held so onDestroy can cancel the check; it is null before the view exists.
     */
    private var viewModel: UpdateAppViewModel? = null
    private var facade: AnimatorFacade? = null
    private var pulse: Animator? = null
    private lateinit var loading: ViewGroup
    private lateinit var text: TextView

    /**
     * Injection happens here so the lateinit fields are set before onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as App).appComponent.updateFragmentComponent().build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loading = view.requireViewById(R.id.update_loading)
        text = view.requireViewById(R.id.update_text)
        viewModel = updateAppViewModelFactory.create().also { it.check(::show) }
    }

    private fun show(state: UpdateState) {
        when (state) {
            UpdateState.Loading -> facade = animatorFacadeFactory.create(loading).apply { start() }
            is UpdateState.Download -> {
                // Stops the loading animation before the pulse replaces it.
                stop()
                text.setText(R.string.update_downloading)
                val view = animateViewFactory.create(context).also { loading.addView(it) }
                pulse = animatorFactory.create(view).apply { start() }
            }
            UpdateState.Install -> {
                stop()
                install.install()
            }
            UpdateState.Site -> showSite()
            is UpdateState.Error -> {
                stop()
                Toast.makeText(context, state.message, Toast.LENGTH_LONG).show()
                showSite()
            }
        }
    }

    /**
     * Assumes the hosting activity is MainActivity; with any other activity the cast fails.
     */
    private fun showSite() = (activity as MainActivity).showSite()

    /**
     * Both animators are nullable, so stop does nothing for an animation that never started.
     */
    private fun stop() {
        facade?.stop()
        pulse?.cancel()
    }

    override fun onDestroy() {
        viewModel?.clear()
        stop()
        super.onDestroy()
    }
}
