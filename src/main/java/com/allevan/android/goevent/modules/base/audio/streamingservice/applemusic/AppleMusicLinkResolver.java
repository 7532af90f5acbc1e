/*
 * Gives an Apple Music link a title by its kind. A regular expression captures the kind segment,
 * and each kind maps to a text looked up through LocalizationManager.
 */
package com.allevan.android.goevent.modules.base.audio.streamingservice.applemusic;

import android.content.Context;

import com.allevan.android.goevent.goframework.manager.LocalizationManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppleMusicLinkResolver {

    private static final Pattern LINK = Pattern.compile("^https?://(music|itunes)\\.apple\\.com/([a-z]{2}/)?(album|playlist|artist|song)/.+$");

    /** @return the localized title of the link's kind (album, playlist, artist, song), or null for any other link. */
    public String getLinkTitle(String url, Context context) {
        Matcher matcher = url == null ? null : LINK.matcher(url);
        if (matcher == null || !matcher.matches()) return null;

        LocalizationManager localizationManager = LocalizationManager.getInstance(context);
        // Group 3 is the kind; song reaches the default branch, since the pattern allows only four
        // kinds.
        switch (matcher.group(3)) {
            case "album":
                return localizationManager.getString(51577);
            case "playlist":
                return localizationManager.getString(51578);
            case "artist":
                return localizationManager.getString(51579);
            default:
                return localizationManager.getString(51580);
        }
    }
}
