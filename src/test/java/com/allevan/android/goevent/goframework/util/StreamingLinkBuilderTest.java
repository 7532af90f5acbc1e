/*
 * Checks how StreamingLinkBuilder turns lists of raw links into StreamingLink rows for three lists
 * (streaming, website and audio), how links map to audio types, and the per-service matchers that
 * decide link kinds. describe flattens each row to one string, so a whole list is checked with one
 * equality. A link may carry a title before a |, which then replaces the default title.
 */
package com.allevan.android.goevent.goframework.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.allevan.android.goevent.goframework.audio.AudioType;
import com.allevan.android.goevent.goframework.audio.spotify.SpotifyLinks;
import com.allevan.android.goevent.goframework.manager.StreamingFlags;
import com.allevan.android.goevent.goframework.model.StreamingLink;
import com.allevan.android.goevent.modules.base.audio.streamingservice.applemusic.AppleMusicLinkResolver;
import com.allevan.android.goevent.modules.base.audio.streamingservice.deezer.DeezerUrlMatcher;
import com.allevan.android.goevent.modules.base.audio.streamingservice.qobuz.QobuzUrlMatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StreamingLinkBuilderTest {

    /**
     * Intent extra that marks a top-tracks link; describe reads it with a false default.
     */
    private static final String TOP_TRACKS = "com.allevan.android.goevent.args.TOP_TRACKS";
    private final Context context = RuntimeEnvironment.getApplication();

    /** Each link as "SERVICE title (display) icon", with "+top" when its intent asks for top tracks. */
    private static List<String> describe(List<StreamingLink> links) {
        List<String> lines = new ArrayList<>();
        for (StreamingLink link : links) {
            // getService() prints the enum name, and every row needs an intent because its extra
            // is always read.
            lines.add(link.getService() + " " + link.getTitle() + " (" + link.getUrlToDisplay() + ") " + link.getIconFileName()
                    + (link.getIntent().getBooleanExtra(TOP_TRACKS, false) ? " +top" : ""));
        }
        return lines;
    }

    @Test
    public void streamingLinksAreTheDeezerOnes() {
        // Six inputs, of which only the Deezer playlist, radio and top-tracks links are expected
        // back, in input order; the |-prefixed album, the plain track and the Spotify link are
        // left out.
        List<StreamingLink> links = StreamingLinkBuilder.buildStreamingLinks(context, Arrays.asList(
                "https://www.deezer.com/fr/playlist/123",
                "Live|https://www.deezer.com/radio/5",
                "|https://www.deezer.com/album/9",
                "https://www.deezer.com/artist/7/top_track",
                "https://www.deezer.com/track/1",
                "https://open.spotify.com/playlist/abc"));
        assertEquals(Arrays.asList(
                "DEEZER Deezer playlist (deezer.com/fr/playlist/123) design_icon_deezer",
                "DEEZER Live (deezer.com/radio/5) design_icon_deezer",
                "DEEZER Deezer top tracks (deezer.com/artist/7/top_track) design_icon_deezer +top"), describe(links));
        // Streaming links open with a plain view intent.
        assertEquals(Intent.ACTION_VIEW, links.get(0).getIntent().getAction());
    }

    @Test
    public void websiteLinksKeepTheFirstWebsiteAsWebsite() {
        // Mixed links: two plain sites, a phone number, a mail address, two known services, and a
        // Spotify artist link that the website list is expected to leave out.
        List<StreamingLink> links = StreamingLinkBuilder.buildWebsiteLinks(context, Arrays.asList(
                "https://www.goldensky.example/",
                "https://tickets.example/",
                "tel:+33123456",
                "mailto:info@goldensky.example",
                "Fans|https://www.facebook.com/goldensky",
                "https://en.wikipedia.org/wiki/GoldenSky",
                "https://open.spotify.com/artist/1"));
        assertEquals(Arrays.asList(
                "WEBSITE Website (goldensky.example) design_icon_website",
                "OTHER_WEBSITE Other website (tickets.example) design_icon_website",
                "TEL tel:+33123456 (+33123456) design_icon_tel",
                "MAIL mailto:info@goldensky.example (info@goldensky.example) design_icon_mail",
                "FACEBOOK Fans (facebook.com/goldensky) design_icon_facebook",
                "WIKIPEDIA Wikipedia (en.wikipedia.org/wiki/GoldenSky) design_icon_wikipedia"), describe(links));
        // Matches createIntent: TEL dials and MAIL uses SENDTO.
        assertEquals(Intent.ACTION_DIAL, links.get(2).getIntent().getAction());
        assertEquals(Intent.ACTION_SENDTO, links.get(3).getIntent().getAction());
    }

    @Test
    public void audioLinksLeaveDeezerOutWhileTheAppPlaysIt() {
        // Ten links. The Apple station, Spotify user and Qobuz label kinds are expected to be
        // dropped, while plain SoundCloud and Tidal links stay with the service's default title.
        List<String> list = Arrays.asList(
                "https://soundcloud.com/goldensky/sets/live-2022",
                "https://soundcloud.com/goldensky",
                "https://music.apple.com/fr/album/sun/123",
                "https://music.apple.com/fr/station/x",
                "https://tidal.com/browse/album/1",
                "https://www.deezer.com/playlist/123",
                "https://open.spotify.com/artist/9",
                "https://open.spotify.com/user/9",
                "https://www.qobuz.com/fr-fr/interpreter/golden/1",
                "https://www.qobuz.com/fr-fr/label/x");
        // A Qobuz interpreter counts as an artist, a Spotify artist as top tracks with the extra
        // set, and a SoundCloud sets link as a playlist.
        List<String> expected = new ArrayList<>(Arrays.asList(
                "SOUNDCLOUD SoundCloud playlist (soundcloud.com/goldensky/sets/live-2022) design_icon_soundcloud",
                "SOUNDCLOUD SoundCloud (soundcloud.com/goldensky) design_icon_soundcloud",
                "APPLEMUSIC Apple Music album (music.apple.com/fr/album/sun/123) design_icon_itunes",
                "TIDAL Tidal (tidal.com/browse/album/1) design_icon_tidal_whitebg",
                "DEEZER Deezer playlist (deezer.com/playlist/123) design_icon_deezer",
                "SPOTIFY Spotify top tracks (open.spotify.com/artist/9) design_icon_spotify +top",
                "QOBUZ Qobuz artist (qobuz.com/fr-fr/interpreter/golden/1) qobuz_logo_small"));
        assertEquals(expected, describe(StreamingLinkBuilder.buildAudioLinks(context, list)));

        // With the app playing Deezer itself, the Deezer row disappears from the audio list.
        StreamingFlags.setDeezer(true);
        try {
            // Index 4 is the Deezer playlist row.
            expected.remove(4);
            assertEquals(expected, describe(StreamingLinkBuilder.buildAudioLinks(context, list)));
        } finally {
            // The flag is static and shared across tests, so it is reset even if an assertion
            // fails.
            StreamingFlags.setDeezer(false);
        }
    }

    @Test
    public void audioTypeOfEachPlayableLink() {
        // SoundCloud links of any kind have a type, unlike Spotify and Qobuz, where only some
        // kinds are playable.
        assertEquals(AudioType.AudioTypeSoundcloud, StreamingLinkBuilder.getAudioType("https://soundcloud.com/goldensky"));
        assertEquals(AudioType.AudioTypeSpotify, StreamingLinkBuilder.getAudioType("https://open.spotify.com/track/1"));
        // A Spotify user page has no type.
        assertNull(StreamingLinkBuilder.getAudioType("https://open.spotify.com/user/1"));
        assertEquals(AudioType.AudioTypeQobuz, StreamingLinkBuilder.getAudioType("https://www.qobuz.com/album/sun/1"));
        assertNull(StreamingLinkBuilder.getAudioType("https://www.qobuz.com/label/x"));
        // Apple Music also accepts the itunes host with a us country segment.
        assertEquals(AudioType.AudioTypeAppleMusic, StreamingLinkBuilder.getAudioType("https://itunes.apple.com/us/album/1"));
        assertEquals(AudioType.AudioTypeTidal, StreamingLinkBuilder.getAudioType("https://tidal.com/track/1"));
        assertEquals(AudioType.AudioTypeDeezerLive, StreamingLinkBuilder.getAudioType("https://www.deezer.com/radio/5"));
        assertEquals(AudioType.AudioTypeDeezerArtistLive, StreamingLinkBuilder.getAudioType("https://www.deezer.com/artist/7/radio"));
        // Deezer albums share the playlist type, while radio and artist radio each have their own.
        assertEquals(AudioType.AudioTypeDeezerPlaylist, StreamingLinkBuilder.getAudioType("https://www.deezer.com/album/9"));
        // Links of services without playback give null.
        assertNull(StreamingLinkBuilder.getAudioType("https://www.facebook.com/goldensky"));
    }

    @Test
    public void linkKindsOfEachService() {
        // Deezer matchers: the language segment is optional, a query may follow the id, and kinds
        // are kept apart, so an album is not a playlist and an artist page without /top_track is
        // not top tracks.
        assertTrue(DeezerUrlMatcher.isPlaylistLink("https://www.deezer.com/en/playlist/1"));
        assertTrue(DeezerUrlMatcher.isAlbumLink("https://deezer.com/album/2?utm=x"));
        assertTrue(DeezerUrlMatcher.isArtistLiveLink("https://www.deezer.com/fr/artist/3/radio"));
        assertFalse(DeezerUrlMatcher.isTopTracksLink("https://www.deezer.com/artist/3"));
        assertFalse(DeezerUrlMatcher.isPlaylistLink("https://www.deezer.com/album/2"));

        assertTrue(SpotifyLinks.isPlaylistLink("https://open.spotify.com/playlist/a?si=1"));
        assertTrue(SpotifyLinks.isAlbumLink("https://open.spotify.com/album/a"));
        assertFalse(SpotifyLinks.isTrackLink("https://www.spotify.com/track/a"));

        // Qobuz accepts a gb-en locale, and an artist page is not an album.
        assertTrue(QobuzUrlMatcher.isPlaylistLink("https://www.qobuz.com/gb-en/playlist/summer/9"));
        assertTrue(QobuzUrlMatcher.isArtistLink("https://www.qobuz.com/artist/9"));
        assertFalse(QobuzUrlMatcher.isAlbumLink("https://www.qobuz.com/fr-fr/artist/9"));

        // Apple Music titles come from loc_ strings resolved in the test app; the country segment
        // may be left out, as in the playlist link.
        AppleMusicLinkResolver resolver = new AppleMusicLinkResolver();
        assertEquals("Apple Music playlist", resolver.getLinkTitle("https://music.apple.com/playlist/pl.1", context));
        assertEquals("Apple Music artist", resolver.getLinkTitle("https://music.apple.com/us/artist/sun/1", context));
        assertEquals("Apple Music song", resolver.getLinkTitle("https://music.apple.com/us/song/sun/1", context));

        // Text with neither scheme nor host gives null, and so does the empty string.
        assertNull(StreamingUrlParser.serviceFromUrl("golden sky"));
        assertNull(StreamingUrlParser.serviceFromUrl(""));
    }
}
