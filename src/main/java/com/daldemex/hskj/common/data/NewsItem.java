/*
 * Its class name is the type key of its rows, which are built through this public constructor.
 */
package com.daldemex.hskj.common.data;

public class NewsItem extends Item {
    public NewsItem(String title, String url) {
        super(title, url);
    }
}
