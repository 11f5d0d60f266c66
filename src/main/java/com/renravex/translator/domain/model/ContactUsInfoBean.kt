package com.renravex.translator.domain.model

/**
 * The contact details the server gives for the user centre's help: a title and the text under it
 * (the page keeps them as cachedText and lastText).
 */
data class ContactUsInfoBean(val title: String? = null, val content: String? = null)
