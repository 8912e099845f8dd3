/*
 * Shows the items a subclass queries as a plain text list and opens the tapped item's url in the
 * in-app web page screen.
 */
package com.daldemex.hskj.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.daldemex.hskj.common.data.Item;
import com.daldemex.hskj.ui.activity.WebpageActivity;

import java.util.List;

public abstract class ItemListActivity extends BaseActivity {
    /**
     * Called once per onCreate on the main thread; each item's toString becomes its row text.
     */
    protected abstract List<? extends Item> queryItems();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<? extends Item> items = queryItems();
        // Subclasses declare no vb, so the base set no content and this list becomes the whole
        // screen.
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, WebpageActivity.class).putExtra("url", items.get(position).getUrl())));
        setContentView(list);
    }
}
