/*
 * Immutable value for one link as shown in a list: the service it belongs to, the text and title
 * to show, the name of its icon file and the intent that opens it. All fields are set once in the
 * constructor and only read afterwards.
 */
package com.allevan.android.goevent.goframework.model;

import android.content.Intent;

import com.allevan.android.goevent.goframework.util.StreamingUrlParser;

public class StreamingLink {

    private final StreamingUrlParser.StreamingService service;
    private final String urlToDisplay;
    private final String title;
    /**
     * Only a file name; tests expect values such as design_icon_deezer.
     */
    private final String iconFileName;
    /**
     * Tests check its action and a boolean top-tracks extra.
     */
    private final Intent intent;

    public StreamingLink(StreamingUrlParser.StreamingService service, String urlToDisplay, String title, String iconFileName, Intent intent) {
        this.service = service;
        this.urlToDisplay = urlToDisplay;
        this.title = title;
        this.iconFileName = iconFileName;
        this.intent = intent;
    }

    public StreamingUrlParser.StreamingService getService() {
        return service;
    }

    public String getUrlToDisplay() {
        return urlToDisplay;
    }

    public String getTitle() {
        return title;
    }

    public String getIconFileName() {
        return iconFileName;
    }

    public Intent getIntent() {
        return intent;
    }
}
