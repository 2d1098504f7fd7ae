package com.mb.multibrand.data.command

import android.util.Log
import com.mb.multibrand.data.command.mapper.*
import com.mb.multibrand.domain.command.CommandRepository
import com.mb.multibrand.domain.command.DomainCommand
import com.mb.multibrand.shared.cache.Serialization

class BaseFirebaseCommandRepository(
    private val cloud: CloudCommandDataSource,
    private val cache: CacheCommandDataSource,
    private val cloudCommandToData: CloudCommandToData,
    private val dataCommandToDomainMapper: DataCommandToDomainMapper,
    private val serialization: Serialization,
) : CommandRepository {

    override suspend fun command(): DomainCommand = dataCommandToDomainMapper.apply(
        cache.read().let { if (it.isEmpty()) CommandData("") else serialization.fromJson(it, CommandData::class.java) })

    override suspend fun preserve(): DomainCommand = try {
        val data = cloudCommandToData.apply(cloud.command())
        cache.save(serialization.toJson(data))
        dataCommandToDomainMapper.apply(data)
    } catch (e: Exception) {
        Log.d("gamecommand", "cloud command error is ${e.message}")
        command()
    }
}
