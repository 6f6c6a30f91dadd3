/*
 * Shows one job's full details, found by the id passed in the fragment arguments. onCreate injects
 * the AppController and asks it for that job. onCreateView fills the text views only when the
 * lookup found something, and turns on the options menu so a share action can be added. getJob
 * returns null before any non-empty list has been loaded, or for an unknown id. So every later
 * step checks mItem, and in that case leaves the layout empty or the menu bare. Choosing share
 * builds a plain-text send intent from the job's company, title and id.
 */
package com.dramelin.weworkremotely;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.util.Strings;

import javax.inject.Inject;

/**
 * A fragment representing a single Item detail screen.
 */
public class ItemDetailFragment extends Fragment {

    @Inject
    AppController mController;

    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";

    /**
     * Null when the argument is missing or the controller has no job with that id, so later
     * methods test it before use.
     */
    private Job mItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ItemDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((WWRApplication) getActivity().getApplication()).getAppComponent().inject(this);

        // The injection above must come first, because the lookup goes through mController.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            mItem = mController.getJob(getArguments().getString(ARG_ITEM_ID));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Share is offered only for a job that was found.
        if (mItem != null) {
            inflater.inflate(R.menu.item_detail, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The subject carries the plain job link, and the body adds a referral query parameter to
        // the same link. The share item is only shown when mItem is non-null.
        if (item.getItemId() == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, mItem.getCompanyName() + " is hiring "+mItem.getJobTitle()+" at https://weworkremotely.com/jobs/" + mItem.getId());
            sendIntent.putExtra(Intent.EXTRA_TEXT, mItem.getCompanyName() + " is hiring "+mItem.getJobTitle()+" at https://weworkremotely.com/jobs/" + mItem.getId() + "?ref=wwrandroidapp");
            startActivity(Intent.createChooser(sendIntent, "Share"));
        }
        // The event still goes to the superclass after sharing, and its result is returned for
        // every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the share item
        // could not appear.
        setHasOptionsMenu(true);
        View rootView = inflater.inflate(R.layout.fragment_item_detail,
                container, false);

        TextView headline, date, company, location, url;
        TextView details, applyInfo;

        if (mItem != null) {
            headline = (TextView) rootView.findViewById(R.id.jd_headline);
            date = (TextView) rootView.findViewById(R.id.jd_date);
            company = (TextView) rootView.findViewById(R.id.jd_company_name);
            location = (TextView) rootView.findViewById(R.id.jd_location);
            url = (TextView) rootView.findViewById(R.id.jd_company_link);
            details = (TextView) rootView.findViewById(R.id.jd_description);
            applyInfo = (TextView) rootView.findViewById(R.id.jd_how_to_apply);

            headline.setText(mItem.getJobTitle());
            date.setText(mItem.getDate());
            company.setText(mItem.getCompanyName());
            location.setText(mItem.getHeadquaters());

            // A blank company URL hides the link view entirely instead of showing empty text.
            if (Strings.isBlank(mItem.getCompanyUrl())) {
                url.setVisibility(View.GONE);
            } else {
                url.setVisibility(View.VISIBLE);
                url.setText(mItem.getCompanyUrl());
                Linkify.addLinks(url, Linkify.WEB_URLS);
            }

            details.setTextSize(18f);
            applyInfo.setTextSize(18f);

            // The flagged fromHtml overload exists from API 24, so older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT > 23) {
                details.setText(Html.fromHtml(mItem.getDescription(), Html.FROM_HTML_MODE_COMPACT));
                applyInfo.setText(Html.fromHtml(mItem.getHowToApply(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                details.setText(Html.fromHtml(mItem.getDescription()));
                applyInfo.setText(Html.fromHtml(mItem.getHowToApply()));
            }

            // Linking runs after the HTML text is set, because addLinks scans whatever text the
            // view holds at that moment.
            Linkify.addLinks(applyInfo, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            Linkify.addLinks(details, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        }

        return rootView;
    }
}
