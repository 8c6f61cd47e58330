/*
 * Holds one lesson's title, page file name and number as plain strings set once in the
 * constructor; only the title and the page name have getters.
 */
package com.cyvalia.lenovo.projectbasedpythonprogramming;

/**
 * One lesson of a chapter: its title, the file name of its page under www/, and its 1-based
 * number as text.
 */
public class Tutorial {
    private String topic;
    private String link;
    private String number;

    public Tutorial(String topic, String link, String number) {
        this.topic = topic;
        this.link = link;
        this.number = number;
    }

    public String getTopic() {
        return topic;
    }

    public String getLink() {
        return link;
    }
}
