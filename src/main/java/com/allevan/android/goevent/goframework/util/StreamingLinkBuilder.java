/*
 * Turns raw link strings, each a bare URL or "title|url", into StreamingLink entries for display.
 * Each builder runs the same steps per string: it splits off an optional custom title and asks
 * StreamingUrlParser for the URL's service. It then picks an icon name and a localized title and
 * drops the entry if text, icon or title is missing. Otherwise it attaches a display URL and a
 * launch Intent. The builders differ in which services they accept, and getAudioType maps one URL
 * to an AudioType without building anything.
 */
package com.allevan.android.goevent.goframework.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.allevan.android.goevent.goframework.audio.AudioType;
import com.allevan.android.goevent.goframework.audio.spotify.SpotifyLinks;
import com.allevan.android.goevent.goframework.manager.LocalizationManager;
import com.allevan.android.goevent.goframework.manager.StreamingFlags;
import com.allevan.android.goevent.goframework.model.StreamingLink;
import com.allevan.android.goevent.modules.base.audio.streamingservice.applemusic.AppleMusicLinkResolver;
import com.allevan.android.goevent.modules.base.audio.streamingservice.deezer.DeezerUrlMatcher;
import com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz.QobuzUrlMatcher;
import com.allevan.android.goevent.modules.base.audio.streamingservice.soundcloud.SoundcloudUrlMatcher;

import java.util.ArrayList;
import java.util.List;

public class StreamingLinkBuilder {

    /**
     * Only Deezer links survive here, because every other service leaves iconFileName null and is
     * skipped, so a list of Spotify URLs yields an empty result.
     */
    public static List<StreamingLink> buildStreamingLinks(Context context, List<String> rawLinks) {
        List<StreamingLink> streamingLinkList = new ArrayList<>();
        LocalizationManager localizationManager = LocalizationManager.getInstance(context);
        // One parser instance serves the whole loop, while getDisplayUrl and createIntent are
        // called statically on its class.
        StreamingUrlParser streamingUrlParser = new StreamingUrlParser();

        for(String rawLink :rawLinks) {
            // Per-link state is reset on each pass so a title or flag from the previous link
            // cannot carry into this one.
            String customTitle = null;
            String title = null;
            String iconFileName = null;
            StreamingUrlParser.StreamingService service;
            // text starts as the whole raw string and is narrowed to the URL part when a pipe is
            // found.
            String text = rawLink;
            boolean topTracks = false;

            // Link given as "title|url"
            if(rawLink != null && rawLink.contains("|")) {
                // split takes a regex, and a bare | means alternation, hence the escape. Trailing
                // empty tokens are dropped, so "Live|" gives one token and stays unsplit, while
                // "|url" gives an empty custom title.
                String[] tokens = rawLink.split("\\|");

                // Tokens after the second are ignored, so "A|url|extra" uses "A" and "url".
                if (tokens.length >= 2) {
                    customTitle = tokens[0];
                    text = tokens[1];
                }
            }

            // Service detection sees only the URL part, never the custom title.
            service = streamingUrlParser.detectService(text);

            if(service == StreamingUrlParser.StreamingService.DEEZER && !TextUtils.isEmpty("DEEZER_APP_ID")) {
                iconFileName = "design_icon_deezer";

                // These checks run in this order and the first match wins. Live and artist-live
                // links share string 51507, and a Deezer URL that matches none keeps a null title
                // and is skipped.
                if(DeezerUrlMatcher.isPlaylistLink(text)) {
                    title = localizationManager.getString(51508);
                } else if (DeezerUrlMatcher.isAlbumLink(text)) {
                    title = localizationManager.getString(51509);
                } else if (DeezerUrlMatcher.isTopTracksLink(text)) {
                    title = localizationManager.getString(51506);
                    // Recorded now and put on the intent later as the TOP_TRACKS extra.
                    topTracks = true;
                } else if (DeezerUrlMatcher.isLiveLink(text)) {
                    title = localizationManager.getString(51507);
                } else if (DeezerUrlMatcher.isArtistLiveLink(text)) {
                    title = localizationManager.getString(51507);
                } else {
                    title = null;
                }
            }

            // A title given before the pipe replaces the computed one
            if(title != null && customTitle != null) title = customTitle;

            // The override just above applies only to a non-null computed title, so a custom title
            // cannot rescue an unrecognised link. An empty custom title from "|url" replaces the
            // title with "", and this check then drops the link.
            if(TextUtils.isEmpty(text) || iconFileName == null || TextUtils.isEmpty(title)) continue;

            // The display URL and intent are computed only for links that passed every check.
            String urlToDisplay = StreamingUrlParser.getDisplayUrl(service, text);
            Intent intent = StreamingUrlParser.createIntent(context, service, text);
            // The extra is set only when createIntent returns an intent; a null intent is still
            // stored in the StreamingLink.
            if(intent != null) intent.putExtra("com.allevan.android.goevent.args.TOP_TRACKS", topTracks);

            // Output keeps input order, and rejected strings are simply absent.
            streamingLinkList.add(new StreamingLink(service, urlToDisplay, title, iconFileName, intent));
        }
        return streamingLinkList;
    }

    /**
     * Runs the same steps for website, social, video and music-info services. Services absent from
     * the switch, including Deezer and Spotify, leave iconFileName null and are skipped. No
     * TOP_TRACKS extra is added here.
     */
    public static List<StreamingLink> buildWebsiteLinks(Context context, List<String> rawLinks) {
        List<StreamingLink> websiteLinksList = new ArrayList<>();
        LocalizationManager localizationManager = LocalizationManager.getInstance(context);
        StreamingUrlParser streamingUrlParser = new StreamingUrlParser();

        for(String rawLink :rawLinks) {
            String customTitle = null;
            String title = null;
            String iconFileName = null;
            StreamingUrlParser.StreamingService service;
            String streamingLink = rawLink;

            if(rawLink != null && rawLink.contains("|")) {
                String[] tokens = rawLink.split("\\|");

                if (tokens.length >= 2) {
                    customTitle = tokens[0];
                    streamingLink = tokens[1];
                }
            }

            service = streamingUrlParser.detectService(streamingLink);

            // Each case sets icon and title together, so any matched case passes the icon check
            // below.
            switch (service) {
                case WEBSITE:
                    // WEBSITE and OTHER_WEBSITE share this icon but use different strings, 51523
                    // and 51524.
                    iconFileName = "design_icon_website";
                    title = localizationManager.getString(51523);
                    break;
                case FACEBOOK:
                    iconFileName = "design_icon_facebook";
                    title = localizationManager.getString(51526);
                    break;
                case INSTAGRAM:
                    iconFileName = "design_icon_instagram";
                    title = localizationManager.getString(134);
                    break;
                case MY_SPACE:
                    iconFileName = "design_icon_myspace";
                    title = localizationManager.getString(51528);
                    break;
                case TWITTER:
                    iconFileName = "design_icon_twitter";
                    title = localizationManager.getString(51527);
                    break;
                case SNAPCHAT:
                    iconFileName = "design_icon_snapchat";
                    title = localizationManager.getString(51576);
                    break;
                case OTHER_WEBSITE:
                    iconFileName = "design_icon_website";
                    title = localizationManager.getString(51524);
                    break;
                case ARTE_LIVE_WEB:
                    iconFileName = "design_icon_alw";
                    title = localizationManager.getString(51515);
                    break;
                case WAZE:
                    iconFileName = "design_icon_waze";
                    title = localizationManager.getString(51574);
                    break;
                case TEL:
                    iconFileName = "design_icon_tel";
                    // Phone and mail links use the link text itself as the title, and a custom
                    // title replaces it just as it would a localized one.
                    title = streamingLink;
                    break;
                case MAIL:
                    iconFileName = "design_icon_mail";
                    title = streamingLink;
                    break;

                case BANDCAMP:
                    iconFileName = "design_icon_bandcamp";
                    title = localizationManager.getString(51547);
                    break;
                case BANDPAGE:
                    iconFileName = "design_icon_bandpage";
                    title = localizationManager.getString(51548);
                    break;
                case BEATPORT:
                    iconFileName = "design_icon_beatport";
                    title = localizationManager.getString(51549);
                    break;
                case CULTUREBOX:
                    iconFileName = "design_icon_culturebox";
                    title = localizationManager.getString(51550);
                    break;
                case LASTFM:
                    iconFileName = "design_icon_lastfm";
                    title = localizationManager.getString(51551);
                    break;
                case MIXCLOUD:
                    iconFileName = "design_icon_mixcloud";
                    title = localizationManager.getString(51552);
                    break;
                case MUSICBRAINZ:
                    iconFileName = "design_icon_musicbrainz";
                    title = localizationManager.getString(51553);
                    break;
                case NAPSTER:
                    iconFileName = "design_icon_napster";
                    title = localizationManager.getString(51554);
                    break;
                case OPENAURA:
                    iconFileName = "design_icon_openaura";
                    title = localizationManager.getString(51555);
                    break;
                case PANDORA:
                    iconFileName = "design_icon_pandora";
                    title = localizationManager.getString(51556);
                    break;
                case REDBULLMUSICACADEMY:
                    iconFileName = "design_icon_redbullmusicacademy";
                    title = localizationManager.getString(51557);
                    break;
                case RESIDENTADVISOR:
                    iconFileName = "design_icon_residentadvisor";
                    title = localizationManager.getString(51558);
                    break;
                case VEVO:
                    iconFileName = "design_icon_vevo";
                    title = localizationManager.getString(51559);
                    break;
                case WIKIPEDIA:
                    iconFileName = "design_icon_wikipedia";
                    title = localizationManager.getString(51560);
                    break;
                case LINKEDIN:
                    iconFileName = "design_icon_linkedin";
                    title = localizationManager.getString(51575);
                    break;

                case VIMEO:
                    iconFileName = "design_icon_vimeo";
                    title = localizationManager.getString(51563);
                    break;
                case YOUTUBE:
                    iconFileName = "design_icon_youtube";
                    title = localizationManager.getString(51561);
                    break;
                case DAILYMOTION:
                    iconFileName = "design_icon_dailymotion";
                    title = localizationManager.getString(51562);
                    break;
            }

            // A title given before the pipe replaces the computed one
            if(title != null && customTitle != null) title = customTitle;

            // The same drop rule as in buildStreamingLinks applies: an empty link, no icon or an
            // empty title skips the entry.
            if(TextUtils.isEmpty(streamingLink) || iconFileName == null || TextUtils.isEmpty(title)) continue;

            String urlToDisplay = StreamingUrlParser.getDisplayUrl(service, streamingLink);
            // The intent goes in as returned, with no extra, even when it is null.
            Intent intent = StreamingUrlParser.createIntent(context, service, streamingLink);

            websiteLinksList.add(new StreamingLink(service, urlToDisplay, title, iconFileName, intent));
        }
        return websiteLinksList;
    }

    /**
     * Handles SoundCloud, Apple Music, Tidal, Deezer, Spotify and Qobuz links; any other service
     * leaves iconFileName null and is dropped.
     */
    public static List<StreamingLink> buildAudioLinks(Context context, List<String> rawLinks) {
        List<StreamingLink> audioLinksList = new ArrayList<>();
        LocalizationManager localizationManager = LocalizationManager.getInstance(context);
        StreamingUrlParser streamingUrlParser = new StreamingUrlParser();

        for(String rawLink :rawLinks) {
            String customTitle = null;
            String title = null;
            String iconFileName = null;
            StreamingUrlParser.StreamingService service;
            String text = rawLink;
            boolean topTracks = false;

            // Link given as "title|url"
            if(rawLink != null && rawLink.contains("|")) {
                String[] tokens = rawLink.split("\\|");

                if (tokens.length >= 2) {
                    customTitle = tokens[0];
                    text = tokens[1];
                }
            }

            service = streamingUrlParser.detectService(text);

            switch (service) {
                case SOUNDCLOUD:
                    iconFileName = "design_icon_soundcloud";

                    // A SoundCloud link that is not a playlist gets string 51505, so every
                    // SoundCloud URL receives a title.
                    if (SoundcloudUrlMatcher.isPlaylistLink(text)) title = localizationManager.getString(51504);
                    else title = localizationManager.getString(51505);

                    break;
                case APPLEMUSIC:
                    iconFileName = "design_icon_itunes";

                    // The title comes from AppleMusicLinkResolver instead of a fixed string, and a
                    // null or empty result drops the link.
                    title = new AppleMusicLinkResolver().getLinkTitle(text, context);
                    break;
                case TIDAL:
                    iconFileName = "design_icon_tidal_whitebg";
                    title = localizationManager.getString(503013);
                    break;
                case DEEZER:
                    // When this break is taken, iconFileName stays null, so the Deezer link is
                    // skipped below.
                    if(StreamingFlags.isDeezer() || TextUtils.isEmpty("DEEZER_APP_ID")) break;

                    iconFileName = "design_icon_deezer";
                    
                    if (DeezerUrlMatcher.isPlaylistLink(text)) {
                        title = localizationManager.getString(51508);
                    }
                    else if (DeezerUrlMatcher.isAlbumLink(text)) {
                        title = localizationManager.getString(51509);
                    }
                    else if (DeezerUrlMatcher.isTopTracksLink(text)) {
                        title = localizationManager.getString(51506);
                        topTracks = true;
                    } else if (DeezerUrlMatcher.isLiveLink(text)) {
                        title = localizationManager.getString(51507);
                    } else if (DeezerUrlMatcher.isArtistLiveLink(text)) {
                        title = localizationManager.getString(51507);
                    } else {
                        title = null;
                    }

                    break;
                case SPOTIFY:
                    // The icon is set only inside a matching branch, so an unmatched Spotify link
                    // fails on both icon and title. Top tracks is checked before album and track.
                    if (SpotifyLinks.isPlaylistLink(text)) {
                        iconFileName = "design_icon_spotify";
                        title = localizationManager.getString(51510);
                    } else if (SpotifyLinks.isTopTracksLink(text)) {
                        iconFileName = "design_icon_spotify";
                        title = localizationManager.getString(51513);
                        topTracks = true;
                    } else if (SpotifyLinks.isAlbumLink(text)) {
                        iconFileName = "design_icon_spotify";
                        title = localizationManager.getString(51511);
                    } else if (SpotifyLinks.isTrackLink(text)) {
                        iconFileName = "design_icon_spotify";
                        title = localizationManager.getString(51512);
                    } else {
                        title = null;
                    }

                    break;
                case QOBUZ:
                    // The icon is set up front and there is no final else, so a Qobuz link that
                    // matches none of the three patterns keeps a null title and is skipped.
                    iconFileName = "qobuz_logo_small";
                    if(QobuzUrlMatcher.isPlaylistLink(text)) {
                        title = localizationManager.getString(503012);
                    } else if(QobuzUrlMatcher.isAlbumLink(text)) {
                        title = localizationManager.getString(503010);
                    } else if(QobuzUrlMatcher.isArtistLink(text)) {
                        title = localizationManager.getString(503011);
                    }
            }

            // A title given before the pipe replaces the computed one
            if(title != null && customTitle != null) title = customTitle;

            if(TextUtils.isEmpty(text) || iconFileName == null || TextUtils.isEmpty(title)) continue;

            String urlToDisplay = StreamingUrlParser.getDisplayUrl(service, text);
            Intent intent = StreamingUrlParser.createIntent(context, service, text);
            // Only this builder and buildStreamingLinks set the TOP_TRACKS extra, and it stays
            // false except for Deezer and Spotify top-tracks links.
            if(intent != null) intent.putExtra("com.allevan.android.goevent.args.TOP_TRACKS", topTracks);

            audioLinksList.add(new StreamingLink(service, urlToDisplay, title, iconFileName, intent));
        }
        return audioLinksList;
    }

    /**
     * Maps one URL to an AudioType using the static serviceFromUrl instead of an instance's
     * detectService. Returns null for any service not listed, and for Spotify or Qobuz links that
     * match none of their patterns.
     */
    public static AudioType getAudioType(String streamingLink) {
        AudioType audioType = null;
        StreamingUrlParser.StreamingService streamingService = StreamingUrlParser.serviceFromUrl(streamingLink);

        switch (streamingService) {
            case SOUNDCLOUD:
                audioType = AudioType.AudioTypeSoundcloud;
                break;
            case SPOTIFY:
                // Pattern order does not matter here because every match gives the same type.
                if (SpotifyLinks.isTopTracksLink(streamingLink) ||
                        SpotifyLinks.isAlbumLink(streamingLink) ||
                        SpotifyLinks.isTrackLink(streamingLink) ||
                        SpotifyLinks.isPlaylistLink(streamingLink)) {
                    audioType = AudioType.AudioTypeSpotify;
                }
                break;
            case QOBUZ:
                if (QobuzUrlMatcher.isArtistLink(streamingLink) ||
                        QobuzUrlMatcher.isAlbumLink(streamingLink) ||
                        QobuzUrlMatcher.isPlaylistLink(streamingLink)) {
                    audioType = AudioType.AudioTypeQobuz;
                }
                break;
            case APPLEMUSIC:
                // Apple Music, Tidal and SoundCloud map to their types for any link of that
                // service, with no pattern checks.
                audioType = AudioType.AudioTypeAppleMusic;
                break;
            case TIDAL:
                audioType = AudioType.AudioTypeTidal;
                break;
            case DEEZER:
                // Deezer always gets a type: live first, then artist live, and anything else,
                // album or top-tracks links included, falls to AudioTypeDeezerPlaylist.
                if(DeezerUrlMatcher.isLiveLink(streamingLink)) {
                    audioType = AudioType.AudioTypeDeezerLive;
                } else if(DeezerUrlMatcher.isArtistLiveLink(streamingLink)) {
                    audioType = AudioType.AudioTypeDeezerArtistLive;
                } else {
                    audioType = AudioType.AudioTypeDeezerPlaylist;
                }
                break;
        }

        // The result is null for unmatched cases, so callers must check it before use.
        return audioType;
    }


}
