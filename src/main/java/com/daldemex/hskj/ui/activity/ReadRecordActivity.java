package com.daldemex.hskj.ui.activity;

import com.daldemex.hskj.common.data.DataManager;
import com.daldemex.hskj.common.data.VideoItem;
import com.daldemex.hskj.common.ui.ItemListActivity;

import java.util.List;

/**
 * Lists the video items the user visited, rows of type VideoItem with visited equal to 1;
 * collected videos and visited news never appear.
 */
public class ReadRecordActivity extends ItemListActivity {
    @Override
    protected List<VideoItem> queryItems() {
        return DataManager.get().queryVisitedItems(VideoItem.class);
    }
}
