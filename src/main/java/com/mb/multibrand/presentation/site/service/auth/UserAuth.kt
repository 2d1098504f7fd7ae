/*
 * Stores whether the user is authorised: UserSessionParser parses the auth script's raw result and
 * the boolean goes to UserAuthorized.
 */
package com.mb.multibrand.presentation.site.service.auth

import com.mb.multibrand.data.storage.auth.UserAuthorized
import javax.inject.Inject

interface UserAuth {

    fun save(result: String)

    class Base @Inject constructor(
        private val userAuthorized: UserAuthorized,
        private val parser: UserSessionParser,
    ) : UserAuth {
        override fun save(result: String) = userAuthorized.save(parser.parse(result))
    }
}
