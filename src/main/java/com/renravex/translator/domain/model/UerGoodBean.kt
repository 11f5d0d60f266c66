package com.renravex.translator.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A gift of the VIP page: its picture, name and message. */
data class UerGoodBean(@DrawableRes val header: Int, @StringRes val name: Int, @StringRes val msg: Int)
