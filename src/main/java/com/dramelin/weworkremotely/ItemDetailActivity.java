/*
 * Shows one job's detail by placing a single ItemDetailFragment over the whole content area, with
 * the launching intent's extras as the fragment's arguments.
 */
package com.dramelin.weworkremotely;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts ItemDetailFragment, handing it the intent's extras, ARG_ITEM_ID among them.
 */
public class ItemDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the fragment manager restores the earlier fragment itself
        // and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            ItemDetailFragment fragment = new ItemDetailFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
