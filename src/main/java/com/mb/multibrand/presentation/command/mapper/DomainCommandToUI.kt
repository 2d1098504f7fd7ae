package com.mb.multibrand.presentation.command.mapper

import com.mb.multibrand.domain.command.DomainCommand
import java.util.function.Function

class DomainCommandToUI : Function<DomainCommand, String> {
    override fun apply(data: DomainCommand): String = data.command
}
