package usercenter

import TALLATEC.AudioSettingPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import widget.SpeedSlider

/** The user centre's speech speed: 0.5x to 2.0x in steps of 0.25; only the user's pick is saved. */
@RunWith(RobolectricTestRunner::class)
class SpeedSettingTest {
    private fun prefs() = AudioSettingPrefs.getInstance().getPreferences()

    @Test
    fun pickedSpeedIsSavedInSteps() {
        val slider = SpeedSlider(RuntimeEnvironment.getApplication())
        slider.configBuilder.setSpeedRange(0.5f, 2.0f).setStepCount(6).setSpeed(1f).build()
        slider.setOnProgressChangedListener(ProgressChangeListener())
        assertEquals(2, slider.step)
        assertEquals(-1f, prefs().getFloat("key_play_speed", -1f))

        slider.setSpeed(1.4f, true)
        assertEquals(1.5f, prefs().getFloat("key_play_speed", -1f))
        slider.setSpeed(5f, true)
        assertEquals(2.0f, prefs().getFloat("key_play_speed", -1f))
    }
}
