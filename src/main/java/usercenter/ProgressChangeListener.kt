package usercenter

import TALLATEC.AudioSettingPrefs
import widget.SpeedSlider

/** Saves the play speed the user picks on the slider. */
class ProgressChangeListener : SpeedSlider.OnProgressChangedListener {
    override fun onProgressChanged(slider: SpeedSlider, speed: Float, fromUser: Boolean) {
        if (!fromUser) return
        AudioSettingPrefs.getInstance().getPreferences().edit().putFloat("key_play_speed", speed).apply()
    }
}
