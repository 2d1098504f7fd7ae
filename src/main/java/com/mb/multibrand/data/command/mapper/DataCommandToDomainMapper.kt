package com.mb.multibrand.data.command.mapper

import com.mb.multibrand.domain.command.DomainCommand
import java.util.function.Function

class DataCommandToDomainMapper : Function<CommandData, DomainCommand> {
    override fun apply(data: CommandData) = DomainCommand(data.command)
}
