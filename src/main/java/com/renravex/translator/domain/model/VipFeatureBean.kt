package com.renravex.translator.domain.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A VIP feature of the feature grid: its name and icon. */
data class VipFeatureBean(@DrawableRes val icon: Int, @StringRes val info: Int)
