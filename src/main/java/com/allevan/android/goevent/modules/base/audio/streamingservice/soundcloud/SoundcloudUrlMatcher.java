/*
 * Tells whether a link is a SoundCloud set: a user segment, then sets, then a set name, allowing
 * only a trailing slash and a query or fragment after it.
 */
package com.allevan.android.goevent.modules.base.audio.streamingservice.soundcloud;

import java.util.regex.Pattern;

public class SoundcloudUrlMatcher {

    /** A set: soundcloud.com/USER/sets/NAME. */
    public static boolean isPlaylistLink(String url) {
        return url != null && Pattern.compile("^https?://([a-z]+\\.)?soundcloud\\.com/[^/]+/sets/[^/?#]+/?([?#].*)?$").matcher(url).matches();
    }
}
