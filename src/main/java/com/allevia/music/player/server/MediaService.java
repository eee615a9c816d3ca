package com.allevia.music.player.server;

/**
 * The music module's media service.
 */
public class MediaService {
}
