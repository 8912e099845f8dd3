/*
 * Lists the news items the user collected, that is, rows of type NewsItem with collected equal to
 * 1, each opening its url.
 */
package com.daldemex.hskj.ui.activity;

import com.daldemex.hskj.common.data.DataManager;
import com.daldemex.hskj.common.data.NewsItem;
import com.daldemex.hskj.common.ui.ItemListActivity;

import java.util.List;

public class MyCollectionActivity extends ItemListActivity {
    @Override
    protected List<NewsItem> queryItems() {
        return DataManager.get().queryCollectedItems(NewsItem.class);
    }
}
