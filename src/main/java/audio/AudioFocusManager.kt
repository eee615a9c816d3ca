package audio

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import audiofocus.FocusRequester
import mediaplayer.PlayerItem
import playercontrol.PlayerController

/**
 * Helper class for managing audio focus.
 */
class AudioFocusManager<I : PlayerItem> : AudioFocusProvider<I>,
    AudioManager.OnAudioFocusChangeListener {
    constructor(context: Context) {
        focusRequester = FocusRequester(context)
    }

    var focusRequester: FocusRequester
    var player: PlayerController<I>? = null
    var focusState = AudioManager.AUDIOFOCUS_NONE
    var pausedForFocusLoss = false

    /**
     * Attempts to abandon audio focus.
     *
     * @return `true` if focus is not held or was abandoned.
     */
    fun abandonFocus(): Boolean {
        // Returns false when no controller is attached or the controller has no underlying player.
        player?.player?.also { it.handlesAudioFocus() }
            ?: return false
        if (focusState == AudioManager.AUDIOFOCUS_NONE) {
            // We don't hold audio focus, nothing to abandon
            return true
        }
        // On API 26 and later, focus is abandoned with the stored request, so focusRequest must be
        // an AudioFocusRequest or the cast throws.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == (if (Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.O
        ) {
            focusRequester.audioManager
                .abandonAudioFocusRequest(focusRequester.focusRequest as AudioFocusRequest)
        } else {
            focusRequester.audioManager
                .abandonAudioFocus(this)
        }).also {
            if (it == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // State is cleared only on a grant, so after a refused abandon the next call tries
                // again.
                focusState = AudioManager.AUDIOFOCUS_NONE
            }
        }
    }

    /**
     * Handles changes in audio focus.
     *
     * @param focusChange The way focus changed. One of [AudioManager.AUDIOFOCUS_GAIN], [AudioManager.AUDIOFOCUS_LOSS], [AudioManager.AUDIOFOCUS_LOSS_TRANSIENT], [AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK].
     */
    fun handleFocusChange(focusChange: Int) {
        // The change is recorded before the null checks, so focus is tracked even when no player
        // is attached.
        focusState = focusChange
        player ?: return
        val player = player!!.player
            ?: return
        player.handlesAudioFocus()
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lower the volume, keep playing.
                if (player.isPlaying) {
                    // Ducks to 10% volume. A later GAIN restores 1f.
                    player.volume = 0.1f
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // Transient loss of Audio Focus.
                if (player.isPlaying) {
                    // The flag lets GAIN resume only playback that this class paused, not playback
                    // the user paused.
                    pausedForFocusLoss = true
                    this.player?.pause(true)
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                // Permanent loss of Audio Focus
                if (player.isPlaying) {
                    pausedForFocusLoss = true
                    this.player?.pause(false)
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Audio focus gained
                if (pausedForFocusLoss && !player.isPlaying) {
                    pausedForFocusLoss = false
                    this.player?.resume()
                }
                player.volume = 1f
            }
        }
    }

    /**
     * Requests audio focus.
     *
     * @return `true` if focus is already held or was granted.
     */
    fun requestFocus(): Boolean {
        player?.player?.also { it.handlesAudioFocus() }
            ?: return false
        // Returns true without asking AudioManager again if the last recorded state is GAIN.
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            return true
        }
        return (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == focusRequester.request(this)).also {
            if (it) focusState = AudioManager.AUDIOFOCUS_GAIN
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // Identical repeated changes are dropped, so a second loss event cannot pause again.
        if (focusState == focusChange) {
            // Don't handle duplicate events.
            return
        }
        handleFocusChange(focusChange)
    }
}
