/*
 * Tests whether a link is an open.spotify.com link of a given kind. Each check builds one regular
 * expression around the kind's path segment and requires an id after it.
 */
package com.allevan.android.goevent.goframework.audio.spotify;

import java.util.regex.Pattern;

/** Kinds of open.spotify.com links. */
public class SpotifyLinks {

    private static boolean matches(String url, String kind) {
        return url != null && Pattern.compile("^https?://open\\.spotify\\.com/" + kind + "/[^/?#]+([/?#].*)?$").matcher(url).matches();
    }

    public static boolean isPlaylistLink(String url) {
        return matches(url, "playlist");
    }

    public static boolean isTopTracksLink(String url) {
        // Artist pages count as top-tracks links.
        return matches(url, "artist");
    }

    public static boolean isAlbumLink(String url) {
        return matches(url, "album");
    }

    public static boolean isTrackLink(String url) {
        return matches(url, "track");
    }
}
