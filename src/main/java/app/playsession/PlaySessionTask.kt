package app.playsession

import java.util.TimerTask

/** One tick of the play-session timer: counts a session minute while the app is in the foreground. */
class PlaySessionTask : TimerTask() {
    override fun run() {
        if (!PlaySession.paused) {
            PlaySession.sessionCounter++
        }
    }
}
