/*
 * Maps an avatar index to its drawable resource id through the avatars array resource, read fresh
 * on each call.
 */
package com.daldemex.hskj.common.data;

import android.content.Context;
import android.content.res.TypedArray;

import com.daldemex.hskj.R;

public class AvatarManager {
    public static int getAvatarResId(Context context, int index) {
        TypedArray avatars = context.getResources().obtainTypedArray(R.array.avatars);
        // Yields 0 when the entry at index holds no resource.
        int resId = avatars.getResourceId(index, 0);
        avatars.recycle();
        return resId;
    }
}
