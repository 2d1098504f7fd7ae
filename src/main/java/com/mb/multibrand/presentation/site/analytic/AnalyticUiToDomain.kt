/*
 * Builds a DomainAnalytic from a step's string resource, looked up through ManageResources, and a
 * time value.
 */
package com.mb.multibrand.presentation.site.analytic

import com.mb.multibrand.domain.analytic.DomainAnalytic
import com.mb.multibrand.shared.ManageResources

class AnalyticUiToDomain(private val manageResources: ManageResources) {

    fun map(step: Int, time: Long) = DomainAnalytic(manageResources.string(step), time)
}
