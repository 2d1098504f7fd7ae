package com.mb.multibrand.di.modules.site

import com.mb.multibrand.data.site.auth.BaseAuthCommandRepository
import com.mb.multibrand.domain.site.auth.AuthCommandUseCase
import dagger.Module
import dagger.Provides

@Module
class AuthCommandModule {

    companion object {

        @Provides
        fun provideAuthUseCase(repository: BaseAuthCommandRepository): AuthCommandUseCase =
            AuthCommandUseCase.Base(repository)
    }
}
