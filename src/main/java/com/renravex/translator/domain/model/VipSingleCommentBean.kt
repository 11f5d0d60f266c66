package com.renravex.translator.domain.model

/** One user comment on the VIP page: who wrote it, what they wrote and their avatar url. */
data class VipSingleCommentBean(val nickname: String, val comment: String, val avatar: String?)
