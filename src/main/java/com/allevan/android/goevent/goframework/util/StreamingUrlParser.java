/*
 * Sorts links into services and prepares them for display. serviceFromUrl picks the service from
 * the scheme or host, getDisplayUrl shortens the text, and createIntent picks the intent action.
 * Only detectService keeps state, in a per-instance flag, so a parser run over one list marks its
 * first plain website WEBSITE and every later one OTHER_WEBSITE.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Tells which service a link belongs to, by its scheme and host, and turns it into a display text
 * and an intent.
 */
public class StreamingUrlParser {

    /**
     * Services in declaration order; serviceFromUrl returns the first whose host matches. TEL,
     * MAIL, WEBSITE and OTHER_WEBSITE have no hosts, so the host loop never picks them.
     */
    public enum StreamingService {
        TEL, MAIL, WEBSITE, OTHER_WEBSITE,
        DEEZER("deezer.com"), SPOTIFY("spotify.com"), SOUNDCLOUD("soundcloud.com"),
        APPLEMUSIC("music.apple.com", "itunes.apple.com"), TIDAL("tidal.com"), QOBUZ("qobuz.com"),
        FACEBOOK("facebook.com"), INSTAGRAM("instagram.com"), MY_SPACE("myspace.com"),
        TWITTER("twitter.com"), SNAPCHAT("snapchat.com"), ARTE_LIVE_WEB("liveweb.arte.tv"),
        WAZE("waze.com"), BANDCAMP("bandcamp.com"), BANDPAGE("bandpage.com"),
        BEATPORT("beatport.com"), CULTUREBOX("culturebox.francetvinfo.fr"), LASTFM("last.fm"),
        MIXCLOUD("mixcloud.com"), MUSICBRAINZ("musicbrainz.org"), NAPSTER("napster.com"),
        OPENAURA("openaura.com"), PANDORA("pandora.com"),
        REDBULLMUSICACADEMY("redbullmusicacademy.com"), RESIDENTADVISOR("residentadvisor.net"),
        VEVO("vevo.com"), WIKIPEDIA("wikipedia.org"), LINKEDIN("linkedin.com"),
        VIMEO("vimeo.com"), YOUTUBE("youtube.com"), DAILYMOTION("dailymotion.com");

        /**
         * Hosts are matched exactly or as a parent domain; APPLEMUSIC has two.
         */
        private final String[] hosts;

        StreamingService(String... hosts) {
            this.hosts = hosts;
        }
    }

    /**
     * Set by the first WEBSITE that detectService sees and never cleared.
     */
    private boolean websiteFound = false;

    /**
     * @return the service of the link, WEBSITE for any other http(s) link, null for null, empty or
     * non-link text.
     */
    public static StreamingService serviceFromUrl(String url) {
        if (TextUtils.isEmpty(url)) return null;
        // Checked before parsing because these links have no host, and the host test below would
        // reject them.
        if (url.startsWith("tel:")) return StreamingService.TEL;
        if (url.startsWith("mailto:")) return StreamingService.MAIL;

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        // Only http and https links with a host go on. "golden sky" parses with no scheme and no
        // host, so it gives null.
        if (host == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) return null;

        host = host.toLowerCase();
        for (StreamingService service : StreamingService.values()) {
            for (String serviceHost : service.hosts) {
                if (host.equals(serviceHost) || host.endsWith("." + serviceHost)) return service;
            }
        }
        return StreamingService.WEBSITE;
    }

    /** As serviceFromUrl, but only the first plain website met by this parser is WEBSITE, later ones OTHER_WEBSITE. */
    public StreamingService detectService(String url) {
        StreamingService service = serviceFromUrl(url);
        // For example, a list with two plain sites gives WEBSITE and then OTHER_WEBSITE; links of
        // known services leave the flag alone.
        if (service == StreamingService.WEBSITE) {
            if (websiteFound) return StreamingService.OTHER_WEBSITE;
            websiteFound = true;
        }
        return service;
    }

    /** @return the link without its scheme, a leading "www." and a trailing slash. */
    public static String getDisplayUrl(StreamingService service, String url) {
        return url.replaceFirst("^(?i)(https?://|tel:|mailto:)", "").replaceFirst("^www\\.", "").replaceFirst("/$", "");
    }

    public static Intent createIntent(Context context, StreamingService service, String url) {
        String action = Intent.ACTION_VIEW;
        // Telephone links open the dialler without calling and mail links open a composer; every
        // other service opens with ACTION_VIEW on the same Uri.
        if (service == StreamingService.TEL) action = Intent.ACTION_DIAL;
        if (service == StreamingService.MAIL) action = Intent.ACTION_SENDTO;
        return new Intent(action, Uri.parse(url));
    }
}
