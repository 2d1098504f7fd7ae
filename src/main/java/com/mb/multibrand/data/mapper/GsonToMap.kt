package com.mb.multibrand.data.mapper

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.function.Function

class GsonToMap : Function<String, HashMap<String, Any>> {

    override fun apply(json: String): HashMap<String, Any> =
        if (json.isEmpty()) hashMapOf()
        else Gson().fromJson(json, object : TypeToken<HashMap<String, Any>>() {}.type)
}
