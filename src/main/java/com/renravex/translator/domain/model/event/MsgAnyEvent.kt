package com.renravex.translator.domain.model.event

/** An event on the app's bus: [code] says what happened, [any] carries its data. */
data class MsgAnyEvent(val code: Int, val any: Any? = null)
