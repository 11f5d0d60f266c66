/*
 * Singleton preference model exposing skuConfigJson, whose reads and writes go through a
 * PreferenceDelegates.Delegate built on the default preference instance.
 */
package Sss

import prefs.PreferenceDefaults
import prefs.PreferenceDelegates
import prefs.PreferenceModel

import com.renravex.translator.common.library.data.TsDataStorePreference

object SkuConfig : PreferenceModel() {
    private val skuConfigPreference = PreferenceDelegates.Delegate(PreferenceDefaults.instance)
    val skuConfigJson: TsDataStorePreference by skuConfigPreference
}
