/*
 * Wraps a MediaService as a MediaPlayerHelper.ServiceCallback, keeping the service in a final
 * field.
 */
package music;

import com.allevia.music.player.server.MediaService;

import yf.MediaPlayerHelper;

public final class MediaServiceHolder implements MediaPlayerHelper.ServiceCallback {
	public final MediaService service;
	public MediaServiceHolder(MediaService service) {
		this.service = service;
	}
}
