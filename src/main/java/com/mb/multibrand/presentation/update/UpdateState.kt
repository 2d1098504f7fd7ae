package com.mb.multibrand.presentation.update

sealed class UpdateState {
    object Loading : UpdateState()
    data class Download(val url: String) : UpdateState()
    object Install : UpdateState()
    object Site : UpdateState()
    data class Error(val message: String) : UpdateState()
}
