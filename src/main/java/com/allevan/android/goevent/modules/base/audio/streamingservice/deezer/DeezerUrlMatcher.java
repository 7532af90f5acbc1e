/*
 * Tests whether a link is a given kind of Deezer page. Each check passes a path pattern with a
 * numeric id into one shared regular expression.
 */
package com.allevan.android.goevent.modules.base.audio.streamingservice.deezer;

import java.util.regex.Pattern;

/** Kinds of deezer.com links, with or without a language segment (deezer.com/fr/...). */
public class DeezerUrlMatcher {

    private static boolean matches(String url, String path) {
        return url != null && Pattern.compile("^https?://(www\\.)?deezer\\.com/([a-z]{2}/)?" + path + "([/?#].*)?$").matcher(url).matches();
    }

    public static boolean isPlaylistLink(String url) {
        return matches(url, "playlist/\\d+");
    }

    public static boolean isAlbumLink(String url) {
        return matches(url, "album/\\d+");
    }

    public static boolean isTopTracksLink(String url) {
        return matches(url, "artist/\\d+/top_track");
    }

    public static boolean isLiveLink(String url) {
        return matches(url, "radio/\\d+");
    }

    public static boolean isArtistLiveLink(String url) {
        return matches(url, "artist/\\d+/radio");
    }
}
