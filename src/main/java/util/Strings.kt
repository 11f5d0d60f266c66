package util

fun getString(resId: Int): String = AppResources.getString(resId)
