/*
 * Creates a fresh UpdateAppViewModel from the supplied lambda on every call to create.
 */
package com.mb.multibrand.presentation.update

class UpdateAppViewModelFactory(private val viewModel: () -> UpdateAppViewModel) {
    fun create() = viewModel()
}
