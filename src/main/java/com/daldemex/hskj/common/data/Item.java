/*
 * Immutable title and url pair; toString gives the title, which list adapters show as row text.
 */
package com.daldemex.hskj.common.data;

public class Item {
    private final String title;
    private final String url;

    public Item(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return title;
    }
}
