package com.daldemex.hskj.common.data;

/**
 * Its class name is the type key of its rows, which are built through this public constructor.
 */
public class VideoItem extends Item {
    public VideoItem(String title, String url) {
        super(title, url);
    }
}
