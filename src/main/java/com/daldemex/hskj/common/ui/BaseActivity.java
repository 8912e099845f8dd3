/*
 * inflateVb is shared with BaseFragment, so activities and fragments follow one binding
 * convention. A subclass's own onCreate code after super already finds vb filled and the content
 * set. A subclass without vb gets no content from here.
 */
package com.daldemex.hskj.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;

/**
 * Sets the public field vb of a subclass to its type's inflate(inflater, parent, false) and shows
 * it. A screen without vb sets its content itself.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewBinding binding = inflateVb(this, getLayoutInflater(), null);
        if (binding != null) {
            setContentView(binding.getRoot());
        }
    }

    static ViewBinding inflateVb(Object owner, LayoutInflater inflater, ViewGroup parent) {
        try {
            // getField sees only public fields, inherited ones included, so a non-public vb counts
            // as absent.
            Field field = owner.getClass().getField("vb");
            field.set(owner, field.getType().getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class).invoke(null, inflater, parent, false));
            return (ViewBinding) field.get(owner);
        } catch (NoSuchFieldException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
