package com.mb.multibrand.data.command.mapper

import java.util.function.Function

class CloudCommandToData : Function<String, CommandData> {
    override fun apply(command: String) = CommandData(command)
}

data class CommandData(val command: String)
