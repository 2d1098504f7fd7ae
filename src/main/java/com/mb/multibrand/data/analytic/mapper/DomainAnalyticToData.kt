package com.mb.multibrand.data.analytic.mapper

import com.mb.multibrand.domain.analytic.DomainAnalytic
import java.util.function.Function

class DomainAnalyticToData : Function<DomainAnalytic, HashMap<String, Any>> {
    override fun apply(data: DomainAnalytic): HashMap<String, Any> = hashMapOf("step" to data.step, "time" to data.time)
}
