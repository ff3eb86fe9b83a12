/*
 * Keeps its own list of every TextWatcher added, alongside the one inside TextView, so
 * clearTextChangedListeners can detach them all at once.
 */
package com.elvomex.baipuwang.widget.view;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * EditText that remembers its TextWatchers so a screen can drop them all before setting text
 * itself.
 */
public class ExtendedEditText extends AppCompatEditText {
    /**
     * Left without an initializer, which would run after super() and discard watchers already
     * recorded during the TextView constructor.
     */
    private List<TextWatcher> watchers;

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        // The super constructor may add watchers before the list field is initialised.
        if (watchers == null) {
            watchers = new ArrayList<>();
        }
        watchers.add(watcher);
        super.addTextChangedListener(watcher);
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watchers != null) {
            // A watcher added twice is listed twice; each remove drops one entry.
            watchers.remove(watcher);
        }
        super.removeTextChangedListener(watcher);
    }

    public void clearTextChangedListeners() {
        if (watchers != null) {
            for (TextWatcher watcher : watchers) {
                // Calls super directly, because the overridden remove would change the list during
                // this loop and throw ConcurrentModificationException.
                super.removeTextChangedListener(watcher);
            }
            watchers.clear();
        }
    }
}
