package com.mb.multibrand.presentation.site

/** Creates the site screen's view model from the 15 parts that SiteModule hands in. */
class SiteViewModelFactory(private val viewModel: () -> SiteViewModel) {
    fun create() = viewModel()
}
