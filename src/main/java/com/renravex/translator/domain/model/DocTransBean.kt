package com.renravex.translator.domain.model

/** A started document translation: the flow number to query it by. */
class DocTransBean(val flowNumber: String?)
