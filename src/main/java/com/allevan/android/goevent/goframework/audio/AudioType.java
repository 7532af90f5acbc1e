/*
 * Kinds of playable audio link that StreamingLinkBuilder.getAudioType returns: one per service,
 * and three for Deezer (live, artist live and playlist).
 */
package com.allevan.android.goevent.goframework.audio;

public enum AudioType {
    AudioTypeSoundcloud,
    AudioTypeSpotify,
    AudioTypeQobuz,
    AudioTypeAppleMusic,
    AudioTypeTidal,
    AudioTypeDeezerLive,
    AudioTypeDeezerArtistLive,
    AudioTypeDeezerPlaylist
}
