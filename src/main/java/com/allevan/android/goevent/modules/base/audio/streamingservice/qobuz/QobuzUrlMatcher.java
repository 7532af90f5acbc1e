/*
 * Tests whether a link is a Qobuz playlist, album or artist page by inserting the allowed kind
 * segments into one regular expression.
 */
package com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz;

import java.util.regex.Pattern;

/** Kinds of qobuz.com links, with or without a locale segment (qobuz.com/fr-fr/...). */
public class QobuzUrlMatcher {

    private static boolean matches(String url, String kinds) {
        // Any lower-case subdomain is allowed, and the locale may be two letters or a pair like
        // gb-en. The kind must be followed by a slash and a non-empty path.
        return url != null && Pattern.compile("^https?://([a-z]+\\.)?qobuz\\.com/([a-z]{2}(-[a-z]{2})?/)?(" + kinds + ")/[^?#]+([?#].*)?$").matcher(url).matches();
    }

    public static boolean isPlaylistLink(String url) {
        return matches(url, "playlist");
    }

    public static boolean isAlbumLink(String url) {
        return matches(url, "album");
    }

    public static boolean isArtistLink(String url) {
        // Both segments count as artist pages, e.g. /fr-fr/interpreter/golden/1.
        return matches(url, "artist|interpreter");
    }
}
